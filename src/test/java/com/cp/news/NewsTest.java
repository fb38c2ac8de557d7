/*
 * Drives the News tab against the test server. newsList signs in, switches the tab host to News
 * and waits for the list's adapter, and open taps a row, drains the main looper and returns the
 * activity the tap started. The second test rewrites one item's Description on the server before
 * loading, so one article renders inline HTML while the other loads its URL.
 */
package com.cp.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.cp.AppHost;
import com.cp.tab_activity.Tab_Activity;
import com.cp.thegemhubapp.R;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The News tab: the list from News.svc/Allnews and an article in WebviewNews. */
public class NewsTest extends AppHost {

	private ListView newsList() {
		// Each call signs in anew, so every test starts from a fresh session.
		Tab_Activity tabs = signIn("1001", "demo123");
		((TabHost) tabs.findViewById(android.R.id.tabhost)).setCurrentTabByTag("News");
		ListView list = (ListView) child(tabs, "News", "News").findViewById(R.id.lv_STOCK_diaplay);
		// The rows come from the Allnews reply rather than from the tab's creation, so the adapter
		// is polled for until it is set.
		waitFor(() -> list.getAdapter() != null);
		return list;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Taps row i and opens the article screen it starts. */
	private static WebviewNews open(ListView list, int i) {
		// getView builds a fresh row view for position i, and performItemClick fires the list's
		// click listener with that view, position i and row id 0.
		list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
		// Idling the main looper runs any work the click queued before openNext looks for the
		// started activity.
		shadowOf(Looper.getMainLooper()).idle();
		return openNext();
	}

	@Test
	public void theListShowsTheServersNews() {
		ListView list = newsList();
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Polished diamond prices hold steady", text(row, R.id.tv_newstitle));
		assertEquals("Market Desk", text(row, R.id.tv_newsauthor));
		assertEquals("25/12/2014", text(row, R.id.tv_newsdate));
		assertEquals("Diamonds", text(row, R.id.tv_newscategory));
		assertEquals("Prices for one-carat rounds were flat over the quarter.", text(row, R.id.tv_newsDescription));
		assertEquals("Pearl fair opens in Hong Kong", text(list.getAdapter().getView(1, null, list), R.id.tv_newstitle));
		assertTrue(server.requests.contains("GET /services/News.svc/Allnews"));
	}

	@Test
	public void anArticleShowsItsDescriptionOrLoadsItsUrl() {
		String html = "<h3>Pearl fair opens</h3><p>Akoya up 5%, lot #12 sold. Next fair?</p>";
		// Item 1 is changed in the server's data before newsList signs in, so the reply already
		// carries this HTML.
		server.data.getAsJsonArray("News").get(1).getAsJsonObject().addProperty("Description", html);
		ListView list = newsList();
		WebviewNews article = open(list, 1);
		WebView web = (WebView) article.findViewById(R.id.webView1);
		// Row 1 has a description, so the WebView gets data and no URL.
		assertNull(shadowOf(web).getLastLoadedUrl());
		// The page gets the whole description, % # ? included.
		assertEquals("base64", shadowOf(web).getLastLoadData().encoding);
		// Decoding the base64 payload as UTF-8 must give back the exact HTML set above.
		assertEquals(html, new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8));
		assertEquals("Pearl fair opens in Hong Kong", text(article.getWindow().getDecorView(), R.id.tv_newsTitle));
		assertEquals("Trade Reporter", text(article.getWindow().getDecorView(), R.id.tv_newsAuthor));
		TextView related = (TextView) article.findViewById(R.id.tv_newsRelativeUrl);
		assertEquals(View.VISIBLE, related.getVisibility());
		assertEquals(server.baseUrl() + "news/1.html", related.getText().toString());

		// Row 0 keeps its plain data and goes the other way: it loads the news URL and hides the
		// image row, title and related link, while its author still shows.
		article = open(list, 0);
		web = (WebView) article.findViewById(R.id.webView1);
		assertEquals(server.baseUrl() + "news/1.html", shadowOf(web).getLastLoadedUrl());
		assertNull(shadowOf(web).getLastLoadData());
		assertEquals(View.GONE, article.findViewById(R.id.tr_image_text).getVisibility());
		assertEquals(View.GONE, article.findViewById(R.id.tv_newsTitle).getVisibility());
		assertEquals(View.GONE, article.findViewById(R.id.tv_newsRelativeUrl).getVisibility());
		assertEquals("Market Desk", text(article.getWindow().getDecorView(), R.id.tv_newsAuthor));
	}
}

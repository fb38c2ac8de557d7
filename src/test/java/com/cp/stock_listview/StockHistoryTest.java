/*
 * Tests the Stock tab's five per-category history lists against the test server's data. CATEGORY,
 * TILE, CHILD, DETAIL and OWN are parallel arrays indexed by one category number c, from 0 to 4.
 * stockTab signs in and selects the tab, openList taps tile c and waits for rows, and openRow
 * checks the started intent and builds the detail activity. ownStock adds rows to server.data
 * before a list opens, so paging tests can predict every row. Tests that change
 * WebService.Base_URL set it back before going on.
 */
package com.cp.stock_listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.cp.AppHost;
import com.cp.fulldetails.Colordiamond_FDetails;
import com.cp.fulldetails.Diamond_FDetails;
import com.cp.fulldetails.Pearl_FDetails;
import com.cp.fulldetails.Precious_FDetails;
import com.cp.fulldetails.SemiPrecious_FDetails;
import com.cp.modelclass.DataListview;
import com.cp.modelclass.WebService;
import com.cp.tab_activity.TabGroupActivity;
import com.cp.tab_activity.Tab_Activity;
import com.cp.thegemhubapp.R;
import com.cp.thegemhubapp.TouchImageView_Activity;
import com.cp.thegemhubapp.Web_View;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Stock tab: the five stock histories, load more, stock detail, photo zoom and the GIA link. */
public class StockHistoryTest extends AppHost {

	/**
	 * Each category keeps the same index c in every array here, so a new category needs an entry
	 * in each.
	 */
	static final String[] CATEGORY = {"Diamond", "Color Diamond", "Pearl", "Precious", "Semi Precious"};
	static final int[] TILE = {R.id.fl_Diamond, R.id.fl_ColorDimond, R.id.fl_Pearl, R.id.fl_Precious, R.id.fl_SemiPrecious};
	static final String[] CHILD = {"DiamondHistory", "ColorDiamondHistory", "PearlHistory", "PreciousHistory",
			"SemiPreciousHistory"};
	static final Class<?>[] DETAIL = {Diamond_FDetails.class, Colordiamond_FDetails.class, Pearl_FDetails.class,
			Precious_FDetails.class, SemiPrecious_FDetails.class};
	/** The demo account's own stock in data.json: reference and colour of each row, per category. */
	static final String[][] OWN = {{"D-1001-501 E", "D-1001-502 G"}, {"CD-1001-601 Yellow", "CD-1001-602 Pink"},
			{"P-1001-701 White", "P-1001-702 Cream"}, {"CS-1001-801 Pigeon Blood", "CS-1001-802 Green"},
			{"CS-1001-851 Purple", "CS-1001-852 Sky Blue"}};

	/**
	 * Set by stockTab; child and group look screens up through it.
	 */
	Tab_Activity tabs;

	/** A fresh Picasso (and memory cache) for each test, as for a fresh start of the app. */
	@Before
	public void freshPicasso() {
		ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
	}

	private static void idle(long millis) {
		// idleFor moves the main looper's clock on by millis and runs what falls due; with 0 it
		// runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Logs in as the demo account and opens the Stock tab. */
	private void stockTab() {
		tabs = signIn("1001", "demo123");
		// Home's two notification calls end first, so later request counts are the Stock tab's alone.
		waitFor(() -> ReflectionHelpers.getField(child(tabs, "Home", "Home"), "NDataListSend") != null);
		((TabHost) tabs.findViewById(android.R.id.tabhost)).setCurrentTabByTag("Stock");
		idle(0);
	}

	private TabGroupActivity group() {
		return (TabGroupActivity) tabs.getLocalActivityManager().getActivity("Stock");
	}

	/** Taps the tile of category c on StockHistory_Select and waits until its list has rows. */
	private ListView openList(int c) {
		child(tabs, "Stock", "Stock").findViewById(TILE[c]).performClick();
		idle(0);
		ListView list = (ListView) child(tabs, "Stock", CHILD[c]).findViewById(R.id.lv_STOCK_diaplay);
		// getCount includes footer views, so the list has data rows only once the count exceeds
		// the footers.
		waitFor(() -> list.getCount() > list.getFooterViewsCount());
		return list;
	}

	/** The rows the list shows: stock reference and colour. */
	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
			DataListview row = (DataListview) list.getItemAtPosition(i);
			rows.add(row.Sto_StockNo + " " + row.Sto_Color);
		}
		return rows;
	}

	/** Scrolls away from the end and back to the last row, as a user pulls the list up to its end. */
	private static void scrollToEnd(ListView list) {
		// Jumping to row 0 and then to the last data row makes the position change, as a user's
		// scroll does. The 2500 ms idle then lets timed work after that scroll run.
		list.setSelection(0);
		idle(100);
		list.setSelection(list.getCount() - list.getFooterViewsCount() - 1);
		idle(2500);
	}

	/** Taps row i and opens the detail screen the list starts. */
	private Activity openRow(ListView list, int i, int c) {
		shadowOf(list).performItemClick(i);
		idle(0);
		// nextStarted gives the intent the click started, and its target must be the detail class
		// of category c.
		Intent intent = nextStarted();
		assertEquals(DETAIL[c].getName(), intent.getComponent().getClassName());
		// Building from that intent gives the detail the extras the list put in it.
		return build(intent);
	}

	@SuppressWarnings("unchecked")
	private static Activity build(Intent intent) {
		try {
			return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
					.setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		// Only shown TextViews count, so hidden views add no text; the recursion walks every
		// ViewGroup child.
		if (view instanceof TextView && view.isShown())
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	/** True once Picasso has put a downloaded photo into the view (not the noimage drawable). */
	private static boolean photo(Activity screen, int id) {
		ImageView view = (ImageView) screen.findViewById(id);
		// A placeholder drawable has another class, so only a photo Picasso has set gives true.
		return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
	}

	private static boolean photos(Activity detail) {
		return photo(detail, R.id.imgView_imgDetails) && photo(detail, R.id.imgView_img2Details)
				&& photo(detail, R.id.imgView_img3Details);
	}

	/** Waits as waitFor does, moving the clock on too: Picasso hands its results over in timed batches. */
	private static void waitForPhotos(BooleanSupplier done) {
		waitFor(() -> {
			// Each poll moves the clock on by 50 ms, so timed batches become due between checks.
			idle(50);
			return done.getAsBoolean();
		});
	}

	/** The message of the latest dialog, "" before any. */
	private static String message() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// String.valueOf turns a null message into the text null, which the startsWith checks
		// never match.
		return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	/**
	 * Adds stock of the demo account after its own records of category c, up to total, each with its
	 * colour under the key its list reads. Returns the rows the list should show in the end.
	 */
	private List<String> ownStock(int c, int total) {
		List<String> rows = new ArrayList<>(Arrays.asList(OWN[c]));
		// Changes to server.data are made under its lock.
		synchronized (server.data) {
			for (int i = OWN[c].length; i < total; i++) {
				JsonObject s = new JsonObject();
				// Ids are 20000 + 1000·c + i; for example c = 1 and i = 2 give 21002, so
				// categories never share an id while i stays under 1000.
				s.addProperty("StockID", 20000 + 1000 * c + i);
				s.addProperty("AccountID", 1001);
				s.addProperty("Category", CATEGORY[c]);
				s.addProperty("StockRef", "R-" + c + "-" + i);
				// The colour key is FancyColor for Color Diamond (c = 1), ColorCS for Precious and
				// Semi Precious (c > 2), and Color for Diamond and Pearl.
				s.addProperty(c == 1 ? "FancyColor" : c > 2 ? "ColorCS" : "Color", "C" + i);
				server.data.getAsJsonArray("Stock").add(s);
				rows.add("R-" + c + "-" + i + " C" + i);
			}
		}
		return rows;
	}

	@Test
	public void eachListShowsTheAccountsOwnStock() {
		stockTab();
		for (int c = 0; c < 5; c++) {
			assertEquals(Arrays.asList(OWN[c]), rows(openList(c)));
			group().onBackPressed();
			idle(0);
		}
		assertTrue(server.requests.contains("GET /services/StockHistory.svc/StockColorStoneFL/1001%2Fdemo123/semiprecious"));
	}

	@Test
	public void loadMoreAddsEachPageOnceUntilAllRowsShow() {
		// Totals of 120 end on a part page (50, 100, then 20 more), while 150 ends on a full one
		// (50, 100, 150).
		int[] total = {120, 150, 120, 150, 120};
		List<List<String>> all = new ArrayList<>();
		for (int c = 0; c < 5; c++)
			all.add(ownStock(c, total[c]));
		stockTab();
		for (int c = 0; c < 5; c++) {
			ListView list = openList(c);
			for (int pass = 0; pass < 2; pass++) {
				// The second pass starts from the reload icon: the first page again, then each page once more.
				if (pass == 1) {
					child(tabs, "Stock", CHILD[c]).findViewById(R.id.im_actionbarNotification).performClick();
					waitFor(() -> rows(list).size() == 50);
				}
				ShadowToast.reset();
				// For a total of 120, the loop checks 50 and then 100 rows, scrolling after each,
				// and the check below sees all 120.
				for (int shown = 50; shown < total[c]; shown += 50) {
					assertEquals(CATEGORY[c], all.get(c).subList(0, shown), rows(list));
					scrollToEnd(list);
				}
				assertEquals(CATEGORY[c], all.get(c), rows(list));
				// No toast yet: loads that add rows say nothing.
				assertNull(ShadowToast.getTextOfLatestToast());
				// A full last page takes one more load that adds nothing; then the list says it has all.
				scrollToEnd(list);
				scrollToEnd(list);
				assertEquals(CATEGORY[c], "Data Load", ShadowToast.getTextOfLatestToast());
				assertEquals(all.get(c), rows(list));
			}
			group().onBackPressed();
			idle(0);
		}
	}

	@Test
	public void aReplyWithoutItsStockOrABlankPriceNeitherHangsNorCrashes() {
		stockTab();
		// The news route answers Success with its own Data: a reply without the stock array.
		String base = WebService.Base_URL;
		// With the news path appended, every stock request reaches Allnews; Pearl is left out of
		// this loop.
		WebService.Base_URL = base + "News.svc/Allnews/";
		for (int c : new int[] {0, 1, 3, 4}) {
			ShadowAlertDialog.reset();
			child(tabs, "Stock", "Stock").findViewById(TILE[c]).performClick();
			waitFor(() -> message().startsWith("Something"));
			assertEquals(CATEGORY[c], "Something went wrong, Please reload..", message());
			for (Dialog d : ShadowDialog.getShownDialogs())
				assertFalse(CATEGORY[c], d instanceof ProgressDialog && d.isShowing());
			group().onBackPressed();
			idle(0);
		}
		WebService.Base_URL = base;
		// Price and weight left blank on a row of the first page and of the second.
		List<List<String>> all = Arrays.asList(ownStock(0, 60), ownStock(1, 60));
		synchronized (server.data) {
			server.data.getAsJsonArray("Stock").forEach(e -> {
				if (e.getAsJsonObject().get("StockRef").getAsString().matches("R-[01]-5?5"))
					for (String k : new String[] {"PricePerCrt", "WeightCrt"})
						e.getAsJsonObject().addProperty(k, "");
			});
		}
		for (int c = 0; c < 2; c++) {
			ListView list = openList(c);
			// One scroll loads page two, and every row must still be listed despite the blanked
			// fields.
			scrollToEnd(list);
			assertEquals(CATEGORY[c], all.get(c), rows(list));
			group().onBackPressed();
			idle(0);
		}
	}

	@Test
	public void aRowOpensItsOwnDetailWithBuyAndFavouriteHidden() {
		String[] header = {"DIAMOND", "COLOR DIAMOND", "PEARL", "PRECIOUS", "SEMI PRECIOUS"};
		stockTab();
		for (int c = 0; c < 5; c++) {
			ListView list = openList(c);
			for (int i = 0; i < 2; i++) {
				Activity detail = openRow(list, i, c);
				List<String> texts = texts(detail.getWindow().getDecorView());
				// Each detail shows the category header and the account's name and id, along with
				// the row's reference and colour.
				assertTrue(texts.toString(), texts.containsAll(Arrays.asList(header[c], "Demo User", "1001")));
				assertTrue(texts.toString(), texts.containsAll(Arrays.asList(OWN[c][i].split(" ", 2))));
				// ll_bottom_btn holds the buy and favourite buttons, hidden for the account's own
				// stock.
				assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom_btn).getVisibility());
			}
			group().onBackPressed();
			idle(0);
		}
	}

	@Test
	public void aPhotoOpensTheZoomScreenAndShowsAgainOnTheNextVisit() {
		stockTab();
		for (int c = 0; c < 5; c++) {
			ListView list = openList(c);
			Activity first = openRow(list, 0, c);
			waitForPhotos(() -> photos(first));
			// The second open of the same row must already show its photos, with no waiting.
			assertTrue(CATEGORY[c], photos(openRow(list, 0, c)));
			if (c == 0) {
				first.findViewById(R.id.imgView_img2Details).performClick();
				Intent zoom = nextStarted();
				assertEquals(TouchImageView_Activity.class.getName(), zoom.getComponent().getClassName());
				// The zoom screen receives the second photo's URL under strImageURL.
				assertEquals(server.baseUrl() + "Photos/501b.png", zoom.getStringExtra("strImageURL"));
				Activity screen = build(zoom);
				waitForPhotos(() -> photo(screen, R.id.img));
				// The progress bar is hidden once the zoomed photo has loaded.
				assertEquals(View.GONE, screen.findViewById(R.id.pb_imageprogress).getVisibility());
			}
			openRow(list, 1, c).findViewById(R.id.imgView_imgDetails).performClick();
			// Row 1 has no photo, so tapping its image only toasts and starts nothing.
			assertEquals("No image available", ShadowToast.getTextOfLatestToast());
			assertNull(nextStarted());
			group().onBackPressed();
			idle(0);
		}
	}

	@Test
	public void aGiaCertificateNumberOpensGiasReportCheck() {
		// Number and weight of row 0's GIA certificate; row 1 of Diamond and Precious has another laboratory's.
		String[][] gia = {{"2141438171", "1.01"}, {"1192837465", "1.20"}, null, {"RB-201771", "2.10"}};
		stockTab();
		// Only c 0 to 3 are tried, and Pearl's null entry is skipped.
		for (int c = 0; c < 4; c++) {
			if (gia[c] == null)
				continue;
			ListView list = openList(c);
			openRow(list, 0, c).findViewById(R.id.lblView_certificateNoDetails).performClick();
			Intent intent = nextStarted();
			assertEquals(Web_View.class.getName(), intent.getComponent().getClassName());
			WebView web = (WebView) ((ViewGroup) build(intent).findViewById(android.R.id.content)).getChildAt(0);
			String url = shadowOf(web).getLastLoadedUrl();
			// The loaded URL carries the report number and ends with the weight.
			assertTrue(url, url.contains("reportno=" + gia[c][0]) && url.endsWith("weight=" + gia[c][1]));
			// For Diamond and Precious, a tap on row 1's certificate must start no activity.
			if (c != 1) {
				openRow(list, 1, c).findViewById(R.id.lblView_certificateNoDetails).performClick();
				assertNull(nextStarted());
			}
			group().onBackPressed();
			idle(0);
		}
	}

	@Test
	public void offlineTheTilesAndTheReloadIconOnlyToast() {
		stockTab();
		ListView list = openList(0);
		// Requests made so far are counted, and nothing while offline may add to them.
		int requests = server.requests.size();
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		child(tabs, "Stock", CHILD[0]).findViewById(R.id.im_actionbarNotification).performClick();
		assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
		// The refused reload leaves the list's two rows in place.
		assertEquals(2, rows(list).size());
		group().onBackPressed();
		idle(0);
		for (int c = 0; c < 5; c++) {
			ShadowToast.reset();
			child(tabs, "Stock", "Stock").findViewById(TILE[c]).performClick();
			idle(0);
			assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
			// No history child is created for any tile while offline.
			assertNull(child(tabs, "Stock", CHILD[c]));
		}
		assertEquals(requests, server.requests.size());
	}

	@Test
	public void aFailedLoadSaysSoAndReloadFetchesAgainAndAnEmptyCategorySaysNoRecord() {
		stockTab();
		String base = WebService.Base_URL;
		// Port 1 on the loopback address refuses connections, so this first load fails.
		WebService.Base_URL = "http://127.0.0.1:1/services/";
		child(tabs, "Stock", "Stock").findViewById(TILE[0]).performClick();
		waitFor(() -> message().startsWith("Something"));
		assertEquals("Something went wrong, Please reload..", message());
		WebService.Base_URL = base;
		Activity diamonds = child(tabs, "Stock", CHILD[0]);
		// With the URL restored, the reload icon on the same child fetches again and fills the
		// list.
		diamonds.findViewById(R.id.im_actionbarNotification).performClick();
		ListView list = (ListView) diamonds.findViewById(R.id.lv_STOCK_diaplay);
		waitFor(() -> list.getCount() > list.getFooterViewsCount());
		assertEquals(Arrays.asList(OWN[0]), rows(list));
		group().onBackPressed();
		idle(0);

		synchronized (server.data) {
			server.data.getAsJsonArray("Stock").forEach(e -> {
				// Moving every Pearl to account 1002 leaves the demo account with none.
				if (e.getAsJsonObject().get("Category").getAsString().equals("Pearl"))
					e.getAsJsonObject().addProperty("AccountID", 1002);
			});
		}
		child(tabs, "Stock", "Stock").findViewById(TILE[2]).performClick();
		waitFor(() -> message().startsWith("No Record"));
		assertEquals("No Record to display…", message());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		// OK on the dialog closes the Pearl history child, while the tile screen remains.
		assertNull(child(tabs, "Stock", CHILD[2]));
		assertTrue(child(tabs, "Stock", "Stock") != null);
	}
}

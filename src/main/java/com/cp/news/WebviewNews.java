/*
 * Shows one news item that NewsList passes as the "JsonData" extra. onCreate sizes the author row
 * and the image to a quarter of the height from UtilsClass, configures the WebView, and then
 * JsonData fills the views. If the item has a Url, the WebView loads that page and the image row,
 * related URL and title are hidden. Otherwise the item's Description HTML is rendered inside the
 * WebView below the header fields.
 */
package com.cp.news;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cp.modelclass.UtilsClass;
import com.cp.thegemhubapp.R;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class WebviewNews extends Activity {

	WebView webview_News;
	TextView TV_NEWSAUTHOR, TV_NEWSDATE, TV_NEWSTITLE, TV_NEWSRELATIVEURL;
	String jsonData, _strDescription = "", str_Url;
	ImageView IM_NEWSIMAGE;
	JSONObject jObject;
	int int_Nid;
	UtilsClass uc;
	TableRow TR_TEXT_AUTHOR, TR_IMAGE_TEXT;
	int height;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_news);

		webview_News = (WebView) findViewById(R.id.webView1);
		TV_NEWSAUTHOR = (TextView) findViewById(R.id.tv_newsAuthor);
		TV_NEWSDATE = (TextView) findViewById(R.id.tv_newsDate);
		TV_NEWSRELATIVEURL = (TextView) findViewById(R.id.tv_newsRelativeUrl);
		TV_NEWSTITLE = (TextView) findViewById(R.id.tv_newsTitle);
		IM_NEWSIMAGE = (ImageView) findViewById(R.id.im_newsimage);

		TR_TEXT_AUTHOR = (TableRow) findViewById(R.id.tr_text_Author);
		TR_IMAGE_TEXT = (TableRow) findViewById(R.id.tr_image_text);

		uc = new UtilsClass(WebviewNews.this);
		uc.hideKeyboardStartActivity();
		height = uc.GetHeight();

		TR_TEXT_AUTHOR.getLayoutParams().height = height / 4;
		IM_NEWSIMAGE.getLayoutParams().height = height / 4;

		jsonData = getIntent().getStringExtra("JsonData");

		// Scripts, a wide viewport with overview mode, and built-in zoom let a loaded page run its
		// JavaScript, fit its width on first load and be pinch-zoomed.
		webview_News.getSettings().setJavaScriptEnabled(true);
		webview_News.getSettings().setUseWideViewPort(true);
		webview_News.getSettings().setLoadWithOverviewMode(true);
		webview_News.getSettings().setSupportZoom(true);
		webview_News.getSettings().setBuiltInZoomControls(true);

		try {
			JsonData();
		} catch (JSONException e) {
			// A malformed extra is only logged, and the views keep their layout defaults.
			e.printStackTrace();
		}
	}

	private void JsonData() throws JSONException {

		jObject = new JSONObject(jsonData);

		if (jObject != null) {
			str_Url = jObject.optString("Url");
			int_Nid = jObject.optInt("NID");

			TV_NEWSAUTHOR.setText(jObject.optString("Author"));
			TV_NEWSDATE.setText(jObject.optString("Date"));
			_strDescription = jObject.optString("Description");
			TV_NEWSTITLE.setText(jObject.optString("Title"));
			// optString yields an empty string for a missing key, so the related-URL line is
			// hidden both when the key is absent and when it is empty.
			if (jObject.optString("RelatedUrl").length() != 0) {
				TV_NEWSRELATIVEURL.setText(jObject.optString("RelatedUrl"));
			} else {
				TV_NEWSRELATIVEURL.setVisibility(View.GONE);
			}
		}

		// Picasso rejects an empty path, so a missing image falls back to the placeholder
		if (jObject.optString("Image").trim().length() != 0) {
			Picasso.with(this).load(jObject.optString("Image"))
					.error(R.drawable.noimage).placeholder(R.drawable.noimage)
					.into(IM_NEWSIMAGE);
		} else {
			IM_NEWSIMAGE.setImageResource(R.drawable.noimage);
		}

		webview_News.setVisibility(View.VISIBLE);

		// A missing Url also reads as an empty string, so such an item falls back to the inline
		// description.
		if (str_Url.length() == 0) {

			// As base64, so that %, # and ? in the HTML reach the page as written.
			webview_News.loadData(Base64.encodeToString(_strDescription.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
		} else {
			webview_News.loadUrl(str_Url);
			// With a full page loaded, the image row, related URL and title are hidden; the author
			// and date views are left as filled above.
			TR_IMAGE_TEXT.setVisibility(View.GONE);
			TV_NEWSRELATIVEURL.setVisibility(View.GONE);
			TV_NEWSTITLE.setVisibility(View.GONE);
		}
	}

}

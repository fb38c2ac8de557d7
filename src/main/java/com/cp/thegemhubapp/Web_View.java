/*
 * Builds a full-screen WebView with JavaScript, wide viewport and zoom, and loads the report check
 * page with the two extras URL-encoded into its query.
 */
package com.cp.thegemhubapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Shows GIA's report check page for the certificate number and carat weight given in the
 * "CertificateNo" and "WeightCrt" extras. Links open in this WebView.
 */
public class Web_View extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl("https://www.gia.edu/report-check?reportno=" + encode(getIntent().getStringExtra("CertificateNo"))
				+ "&weight=" + encode(getIntent().getStringExtra("WeightCrt")));
	}

	/**
	 * A missing extra or an encoding failure gives an empty parameter rather than the text null
	 * that concatenation would give; for example "1.01 ct" becomes 1.01+ct.
	 */
	private static String encode(String value) {
		try {
			return value == null ? "" : URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}

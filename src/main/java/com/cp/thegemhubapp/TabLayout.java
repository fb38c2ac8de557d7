/*
 * Builds the tab screen in code. It puts a full-size content frame and a tab bar pinned to the
 * bottom into a RelativeLayout, and puts that layout inside the TabHost. It then adds three tabs
 * whose content is an activity started from an intent: Home, the stock tab group and MainActivity.
 * The Home tab is selected first.
 */
package com.cp.thegemhubapp;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.cp.home_notification.Home;
import com.cp.tab_activity.TabGroup2Stock;

@SuppressLint("ResourceAsColor")
public class TabLayout extends TabActivity {
	SharedPreferences myPrefs;
	SharedPreferences.Editor prefsEditor;

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myPrefs = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
		myPrefs.getString("Login", "");
		Resources res = getResources();
		TabHost tabHost = getTabHost();
		// The default children are cleared so that the RelativeLayout built below is the host's
		// only content.
		tabHost.removeAllViews();
		TabWidget tabs = new TabWidget(this);
		// TabHost.setup() looks for views with the ids android.R.id.tabs and
		// android.R.id.tabcontent and throws if they are absent, so both ids must be set before
		// setup().
		tabs.setId(android.R.id.tabs);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		tabs.setLayoutParams(params);
		FrameLayout content = new FrameLayout(this);
		content.setId(android.R.id.tabcontent);
		content.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		RelativeLayout relative = new RelativeLayout(this);
		relative.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		relative.addView(content);
		// The content is added before the tabs, so the RelativeLayout draws the tab bar over the
		// content frame.
		relative.addView(tabs);
		tabHost.addView(relative);
		tabHost.setBackgroundColor(res.getColor(R.color.black));
		// setup() runs after the views are attached and before any addTab call, which requires it.
		tabHost.setup();
		Intent intent;
		TabHost.TabSpec spec;
		// TabActivity starts each tab's intent inside that tab; all three tabs use the icon_inbox
		// drawable.
		intent = new Intent().setClass(this, Home.class);
		spec = tabHost.newTabSpec("Home")
				.setIndicator("Home", res.getDrawable(R.drawable.icon_inbox))
				.setContent(intent);
		tabHost.addTab(spec);
		intent = new Intent().setClass(this, TabGroup2Stock.class);
		spec = tabHost
				.newTabSpec("Stock")
				.setIndicator("Stock", res.getDrawable(R.drawable.icon_inbox))
				.setContent(intent);
		tabHost.addTab(spec);
		intent = new Intent().setClass(this, MainActivity.class);
		spec = tabHost
				.newTabSpec("Invitation")
				.setIndicator("Invitation",
						res.getDrawable(R.drawable.icon_inbox))
				.setContent(intent);
		tabHost.addTab(spec);
		tabHost.setCurrentTab(0);
	}
}

/*
 * Builds the app's five-tab main screen: Home, Stock, Search, News and Favourite, each with an
 * indicator inflated from tab_indicator and content supplied by one of the TabGroup activities.
 * onCreate sets the layout first and then calls SetupTab, which needs that layout to find the tab
 * host. Because the activity registers itself as the tab-change listener, every switch runs
 * onTabChanged, which repaints the indicator colours and hides the soft keyboard. A static 3D
 * rotation helper and a private method that turns the whole tab host are also kept here.
 */
package com.cp.tab_activity;

import android.annotation.SuppressLint;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.cp.thegemhubapp.R;
import com.cp.thegemhubapp.Rotate3dAnimation;

@SuppressLint("CutPasteId")
public class Tab_Activity extends TabActivity implements
		OnTabChangeListener {
	/**
	 * Assigned in SetupTab and read again in onTabChanged, so it must be set before any tab switch
	 * happens.
	 */
	TabHost mTabHost;
	private static final String TAG_1 = "tab1";
	private static final String TAG_2 = "tab2";
	private static final String TAG_3 = "tab3";
	private static final String TAG_4 = "tab4";

	/**
	 * These strings become the tab ids passed to onTabChanged; the Favourite tab's id is the
	 * string "Fevourite", so any lookup by tag has to use that spelling.
	 */
	private static final String HOME_SPEC = "Home";
	private static final String STOCK_SPEC = "Stock";
	private static final String SEARCH_SPEC = "Search";
	private static final String NEWS_SPEC = "News";
	private static final String FEVOURITE_SPEC = "Fevourite";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Sets the from_middle and to_middle resources as the transition animations for entering
		// this screen.
		overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_layout_activity);
		SetupTab();
	}

	public void SetupTab() {
		mTabHost = (TabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup();
		// Registered before any tab is added, so selections made while tabs are being added also
		// reach onTabChanged.
		mTabHost.setOnTabChangedListener(this);
		mTabHost.setScrollContainer(true);

		getResources();
		// Inflated with no parent, so the root's layout attributes are not applied; the TabWidget
		// gives the indicator its own layout params.
		View viewTab_HOME = getLayoutInflater().inflate(
				R.layout.tab_indicator, null);
		
		TextView TEXT_VIEW_TAB_TITLE_HOME = (TextView) viewTab_HOME
				.findViewById(R.id.text_view_tab_title);
		ImageView IMAGE_VIEW_TAB_ICON_HOME = (ImageView) viewTab_HOME
				.findViewById(R.id.image_view_tab_icon);

		IMAGE_VIEW_TAB_ICON_HOME.setBackgroundResource(R.drawable.tabs_home);
		TEXT_VIEW_TAB_TITLE_HOME.setText("HOME");

		TabSpec homeSpec = mTabHost.newTabSpec(HOME_SPEC);
		homeSpec.setIndicator(viewTab_HOME);
		Intent HomeIntent = new Intent(this, TabGroup1Home.class);
		// The tab's content is an activity started from this intent, so this tab shows whatever
		// TabGroup1Home places inside it.
		homeSpec.setContent(HomeIntent);
		View viewTab_STOCK = getLayoutInflater().inflate(
				R.layout.tab_indicator, null);
		
		TextView TEXT_VIEW_TAB_TITLE_STOCK = (TextView) viewTab_STOCK
				.findViewById(R.id.text_view_tab_title);
		ImageView IMAGE_VIEW_TAB_ICON_STOCK = (ImageView) viewTab_STOCK
				.findViewById(R.id.image_view_tab_icon);
		IMAGE_VIEW_TAB_ICON_STOCK.setBackgroundResource(R.drawable.tabs_stock);

		TEXT_VIEW_TAB_TITLE_STOCK.setText("STOCK");
		TabSpec stockSpec = mTabHost.newTabSpec(STOCK_SPEC);
		stockSpec.setIndicator(viewTab_STOCK);
		Intent stockIntent = new Intent(this, TabGroup2Stock.class);
		stockSpec.setContent(stockIntent);
		View viewTab_SEARCH = getLayoutInflater().inflate(
				R.layout.tab_indicator, null);
		
		TextView TEXT_VIEW_TAB_TITLE_SEARCH = (TextView) viewTab_SEARCH
				.findViewById(R.id.text_view_tab_title);
		ImageView IMAGE_VIEW_TAB_ICON_SEARCH = (ImageView) viewTab_SEARCH
				.findViewById(R.id.image_view_tab_icon);
		IMAGE_VIEW_TAB_ICON_SEARCH.setBackgroundResource(R.drawable.tabs_search);

		TEXT_VIEW_TAB_TITLE_SEARCH.setText("SEARCH");
		TabSpec searchSpec = mTabHost.newTabSpec(SEARCH_SPEC);
		searchSpec.setIndicator(viewTab_SEARCH);
		Intent searchIntent = new Intent(this, TabGroup3Search.class);
		searchSpec.setContent(searchIntent);
		View viewTab_NEWS = getLayoutInflater().inflate(
				R.layout.tab_indicator, null);
		
		TextView TEXT_VIEW_TAB_TITLE_NEWS = (TextView) viewTab_NEWS
				.findViewById(R.id.text_view_tab_title);
		ImageView IMAGE_VIEW_TAB_ICON_NEWS = (ImageView) viewTab_NEWS
				.findViewById(R.id.image_view_tab_icon);

		IMAGE_VIEW_TAB_ICON_NEWS.setBackgroundResource(R.drawable.tabs_news);

		TEXT_VIEW_TAB_TITLE_NEWS.setText("NEWS");
		TabSpec newsSpec = mTabHost.newTabSpec(NEWS_SPEC);
		newsSpec.setIndicator(viewTab_NEWS);

	Intent newsIntent = new Intent(this, TabGroup4News.class);
		newsSpec.setContent(newsIntent);
		View viewTab_FAVOURITE = getLayoutInflater().inflate(
				R.layout.tab_indicator, null);
		TextView TEXT_VIEW_TAB_TITLE_FAVOURITE = (TextView) viewTab_FAVOURITE
				.findViewById(R.id.text_view_tab_title);
		ImageView IMAGE_VIEW_TAB_ICON_FAVOURITE = (ImageView) viewTab_FAVOURITE
				.findViewById(R.id.image_view_tab_icon);
		IMAGE_VIEW_TAB_ICON_FAVOURITE
				.setBackgroundResource(R.drawable.tabs_favourite);

		TEXT_VIEW_TAB_TITLE_FAVOURITE.setText("FAVOURITE");
		TabSpec FavouriteSpec = mTabHost.newTabSpec(FEVOURITE_SPEC);
		FavouriteSpec.setIndicator(viewTab_FAVOURITE);

		Intent FAVOURITEIntent = new Intent(this, TabGroup5Favourite.class);
		FavouriteSpec.setContent(FAVOURITEIntent);

		// Adding order fixes the indices that onTabChanged uses: 0 Home, 1 Stock, 2 Search, 3
		// News, 4 Favourite.
		mTabHost.addTab(homeSpec);
		mTabHost.addTab(stockSpec);
		mTabHost.addTab(searchSpec);
		mTabHost.addTab(newsSpec);
		mTabHost.addTab(FavouriteSpec);
		// Every indicator starts in the dark colour; only the selected one is painted light
		// afterwards.
		for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
			mTabHost.getTabWidget().getChildAt(i)
					.setBackgroundColor(Color.parseColor("#3E5B7D"));
		}
		// The first added tab is already the host's current tab; this marks its indicator as
		// selected and gives it the highlight colour.
		mTabHost.getTabWidget().setCurrentTab(0);
		mTabHost.getTabWidget().getChildAt(0)
				.setBackgroundColor(Color.parseColor("#4eb2ef"));

	}

	@Override
	public void onTabChanged(String tabId) {
		// Resetting all indicators first makes sure only one stays highlighted; switching from
		// Home to News paints all five #3E5B7D and then child 3 #4eb2ef.
		for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
			mTabHost.getTabWidget().getChildAt(i)
					.setBackgroundColor(Color.parseColor("#3E5B7D"));
		}
		// Uses the host's current index rather than tabId, so it works whatever tag strings the
		// tabs carry.
		mTabHost.getTabWidget().getChildAt(mTabHost.getCurrentTab())
				.setBackgroundColor(Color.parseColor("#4eb2ef"));
		// Both setting the hidden input mode and the explicit hide call are needed so that a
		// keyboard opened on the previous tab does not stay over the new one.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(Tab_Activity.this.mTabHost.getApplicationWindowToken(), 0);

		// Logs every tab switch at error level under the tag "Click".
		Log.e("Click", "Tab");
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Turns the whole tab host from 90 to 180 degrees, picking up from the angle where the Home
	 * group's 0 to 90 turn stops.
	 */
	private void gotoScreen2() {
		final View g = findViewById(android.R.id.tabhost);
		applyRotation(g, 90, 180, new GotoNextActivity());
	}

	/**
	 * Same steps as the helper in TabGroup1Home: the pivot is the view's current centre, the run
	 * lasts 500 ms with an accelerating curve, and the view holds its end angle afterwards.
	 */
	public static void applyRotation(final View container, final float start,
			final float end, final AnimationListener animationListener) {
		// Find the center of the container
		final float centerX = container.getWidth() / 2.0f;
		final float centerY = container.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameters
		final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end,
				centerX, centerY, 310.0f, true);
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		if (animationListener != null) {
			rotation.setAnimationListener(animationListener);
		}
		container.startAnimation(rotation);
	}

	/**
	 * Every callback is empty, so the rotation finishes with no further action and the view keeps
	 * its final angle through fill-after.
	 */
	private final class GotoNextActivity implements AnimationListener {

		@Override
		public void onAnimationStart(final Animation animation) {
		}

		@Override
		public void onAnimationEnd(final Animation animation) {
		}

		@Override
		public void onAnimationRepeat(final Animation animation) {
		}

	}
}

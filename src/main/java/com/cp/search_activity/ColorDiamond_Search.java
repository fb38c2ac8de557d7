package com.cp.search_activity;

import android.app.Activity;

/** Placeholder: the search screen comes with the search issue. */
public class ColorDiamond_Search extends Activity {}

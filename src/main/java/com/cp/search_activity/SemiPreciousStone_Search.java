package com.cp.search_activity;

import android.app.Activity;

/** Placeholder: the search screen comes with the search issue. */
public class SemiPreciousStone_Search extends Activity {}

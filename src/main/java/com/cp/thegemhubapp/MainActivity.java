package com.cp.thegemhubapp;

import android.app.Activity;

/** TabLayout's third tab ("Invitation"), reached by nothing. */
public class MainActivity extends Activity {}

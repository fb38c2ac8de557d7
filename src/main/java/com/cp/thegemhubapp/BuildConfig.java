package com.cp.thegemhubapp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

/*
 * Holds a package-visible, reassignable base address string and a constant developer-mode flag set
 * to false.
 */
package com.cp.modelclass;

public class Constant {
    static String URL = "http://stonetrade.example";

    public static class Config {
        public static final boolean DEVELOPER_MODE = false;
    }
}

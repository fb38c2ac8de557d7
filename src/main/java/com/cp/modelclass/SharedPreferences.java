/*
 * Declares an empty type with no fields or methods.
 */
package com.cp.modelclass;

public class SharedPreferences {
}

/*
 * Fixed counts; LoadingDesignThread stops the design index at DESIGN_COUNT - 1.
 */
package com.WarraichApps.Islamic.Names.util;

public class AppConstants {

	public static final int INTERSTITIAL_AD_INTERVAL = 5;

	// assets/designs/0.png to 5.png
	public static final int DESIGN_COUNT = 6;
}

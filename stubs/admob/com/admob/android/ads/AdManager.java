/*
 * Stand-in for the ad SDK's AdManager, which is not rebuilt here: it takes the test devices and
 * does nothing with them, as the stand-in AdView fetches no ads.
 */
package com.admob.android.ads;

public class AdManager {

	public static void setTestDevices(String[] devices) {
	}
}

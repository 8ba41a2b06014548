/*
 * Stand-in for the hillsmobi SDK's interstitial screen (com.hillsmobi.interstitial.InterstitialAdActivity):
 * an empty screen that only closes.
 */
package com.hillsmobi.interstitial;

import android.app.Activity;

public class InterstitialAdActivity extends Activity {
}

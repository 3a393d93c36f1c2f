// Stand-in for the Yandex Mobile Ads SDK, which can't be had here: only the members the app calls.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

/** A loaded interstitial: show() puts up a plain dialog that says it is an ad. */
public class InterstitialAd {
    InterstitialAd() {
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Ad (a stand-in for an interstitial)")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

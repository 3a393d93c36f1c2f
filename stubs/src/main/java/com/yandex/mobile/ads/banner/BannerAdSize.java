// Stand-in for the Yandex Mobile Ads SDK, which can't be had here: only the members the app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A banner's size in dp. A sticky banner is 50 dp high, 90 dp from a tablet's 728 dp width. */
public final class BannerAdSize {
    final int widthDp;
    final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp, widthDp >= 728 ? 90 : 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}

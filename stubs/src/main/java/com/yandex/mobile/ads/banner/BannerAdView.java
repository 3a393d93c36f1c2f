// Stand-in for the Yandex Mobile Ads SDK, which can't be had here: only the members the app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;

/** A banner slot. A load answers on the main thread with a plain "Ad" placeholder at the ad's size. */
public class BannerAdView extends FrameLayout {
    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(Color.rgb(255, 224, 130));
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(ad, new LayoutParams(Math.round(adSize.widthDp * density),
                    adSize.getHeightInPixels(getContext()), Gravity.CENTER_HORIZONTAL));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}

package com.Telsalor.whitewolf;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: creates the interstitial loader that the screens share, requests a first interstitial
 * and opens the wallpaper grid.
 */
public class MainActivity extends AppCompatActivity {
    /** Taps on the grid, counted across screens; every second one shows the interstitial. */
    public static int clickCounterAd = 0;
    /** The last loaded interstitial, or null while none has loaded. */
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAdLoader = new InterstitialAdLoader(MainActivity.this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
            }
        });
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration
                .Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID))
                .build());

        startActivity(new Intent(MainActivity.this, SecongPage.class));
        finish();
    }
}

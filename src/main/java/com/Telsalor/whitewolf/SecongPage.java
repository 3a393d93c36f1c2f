/*
 * Shows a two-column grid of 52 fixed wallpaper image URLs, with a sticky banner ad at the bottom,
 * an AppRate prompt, a button that opens the Play Store developer page and a button that opens
 * InfoPage. onCreate turns on edge-to-edge padding and sizes a spacer to the banner height. It
 * waits for the container's first layout before loading the banner, so the real width is known.
 * Interstitial ads live in static fields on MainActivity shared between screens: showInterstitial
 * shows one on every second call, then reloadInterstitialAds builds a new loader bound to this
 * activity, which onDestroy clears again.
 */
package com.Telsalor.whitewolf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.whitewolf.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    private ActivitySecongPageBinding mBinding;
    /**
     * Image URLs handed to the grid adapter; filled once in onCreate, and list position is grid
     * position.
     */
    ArrayList<String > imgArrylist=new ArrayList<>();
    /**
     * Holds the same view as mBinding.adContainerView once the first layout pass has started the
     * banner load; it stays null until then, and onDestroy and onAdLoaded both check for that.
     */
    private BannerAdView mediation_banner_yandex = null;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Включаем режим EdgeToEdge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Runs whenever the system bar insets change. The top inset goes to textMore1 and the
        // bottom inset goes to frame1, and the insets are passed on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Add padding for the status bar (top)
            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);

            // Обновляем отступ для нижнего FrameLayout из-за навигационного меню
            mBinding.frame1.setPadding(0,0,0,systemBars.bottom);
            return insets;
        });

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the banner is loaded only once,
                        // even though global layout fires many times.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // By this point adContainerView has been measured, so getAdSize uses its
                        // real width rather than the screen width.
                        mediation_banner_yandex = loadBannerAd(getAdSize());

                    }
                });

        // This runs before any layout, so getAdSize falls back to the full screen width. The
        // spacer gets the sticky banner height for that width, which reserves room for the banner
        // before it loads.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();



        // The prompt may appear from the third launch onward with no wait for install age, and
        // "later" reminds after one day; the click listener only logs which button was pressed.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3) // количество запусков приложения, после которых появится всплывающее окно
                .setRemindInterval(1) // интервал в днях
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();
        // monitor() above records this launch, so it has to run before this check or the launch
        // count lags by one.
        AppRate.showRateDialogIfMeetsConditions(this);

        // The intent is limited to the Play Store package, so it opens the store app rather than a
        // browser.
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });

        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf1.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf2.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf3.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf4.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf5.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf6.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf7.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf8.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf9.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf10.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf11.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf12.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf13.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf14.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf15.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf16.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf17.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf18.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf19.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf20.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf21.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf22.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf23.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf24.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf25.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf26.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf27.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf28.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf29.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf30.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf31.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf32.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf33.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf34.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf35.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf36.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf37.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf38.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf39.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf40.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf41.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf42.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf43.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf44.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf45.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf46.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf47.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf48.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf49.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf50.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf51.jpg");
        imgArrylist.add("https://images.example/whitewolf/same1/whitewolf52.jpg");

        // The grid has two columns, so the 52 images fill 26 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(SecongPage.this, 2));

        RecyclerViewAdapter adapter = new RecyclerViewAdapter(SecongPage.this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);

    }

    /**
     * The shared counter increases on every call and only even values act. For example, counts 1
     * and 3 do nothing, while 2 and 4 show the cached ad if one has loaded. After that a reload
     * always starts, even when no ad was available to show.
     */
    public void showInterstitial() {
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }
            reloadInterstitialAds();
        }
    }

    /**
     * A new loader tied to this activity replaces the shared one. Its listener must be attached
     * before loadInterstitialAd runs, or the result would be missed. A loaded ad overwrites
     * MainActivity.mInterstitialAd, and a failure only logs, leaving the old value in place. After
     * destruction nothing is created.
     */
    public void reloadInterstitialAds() {
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(SecongPage.this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Save the loaded ad in a variable.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * This does nothing while the shared loader is null, for example after onDestroy has cleared
     * it, until reloadInterstitialAds makes a new one.
     */
    public void loadInterstitialAd() {
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration
                    .Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID))
                    .build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * The pixel width is converted to dp because the sticky size is requested in dp. For example,
     * 1080 px at density 2.75 gives 392.7, which rounds to 393 dp.
     */
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Get adaptive ad size and return for setting on the ad view.
        int adWidth = mBinding.adContainerView.getWidth();
        if (adWidth == 0) {
            // If the ad hasn't been laid out, default to the full screen width
            adWidth = displayMetrics.widthPixels;
        }
        final int adWidthDp = Math.round(adWidth / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidthDp);
    }

    /**
     * Sets size, unit id and listener before calling loadAd. It returns the container view itself,
     * so the caller's field and adContainerView refer to the same banner.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        mBinding.adContainerView.setAdSize(adSize);
        mBinding.adContainerView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        mBinding.adContainerView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Вызывается при успешной загрузке рекламы
                if (isDestroyed() && mediation_banner_yandex != null) {
                    mediation_banner_yandex.destroy();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // Вызывается при ошибке загрузки рекламы
            }

            @Override
            public void onAdClicked() {
                // Вызывается при нажатии на рекламный блок
            }

            @Override
            public void onLeftApplication() {
                // Вызывается, когда пользователь покидает приложение после нажатия на рекламу
            }

            @Override
            public void onReturnedToApplication() {
                // Вызывается, когда пользователь возвращается в приложение после клика на рекламу
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                // Вызывается при регистрации показа рекламного блока. Данные могут быть null в случае ошибки
            }

        });

        // Load an adaptive ad.

        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adContainerView.loadAd(adRequest);
        return mBinding.adContainerView;
    }

    @Override
    protected void onDestroy() {
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // The shared loader and its listener are bound to this activity; a new one is made on the
        // next even tap.
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }

}

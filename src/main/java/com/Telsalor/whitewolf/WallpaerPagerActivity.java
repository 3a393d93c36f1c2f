/*
 * Displays a swipeable pager of wallpaper images, starting at the position passed in the launching
 * intent. A sticky banner ad sits at the bottom and a button opens the Play Store developer page.
 * The banner setup follows the same pattern as the grid screen: a spacer is sized to the banner
 * height in onCreate, and the banner loads after the container's first layout. onDestroy releases
 * the banner.
 */
package com.Telsalor.whitewolf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.whitewolf.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {
    private ActivityWallpaerPagerBinding mBinding;
    /**
     * Starting page index, read from the "pos" extra, with 0 when the extra is absent.
     */
    int pos;
    /**
     * Replaced in onCreate by the "list" extra, which is null if the launching intent did not
     * carry it.
     */
    ArrayList<String> allImageList=new ArrayList<>();
    private BannerAdView mediation_banner_yandex = null;


    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Включаем режим EdgeToEdge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Top inset pads textMore2 below the status bar, and bottom inset pads frame2 above the
        // navigation bar; the insets are returned unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Add padding for the status bar (top)
            mBinding.textMore2.setPadding(0, systemBars.top, 0, 0);

            // Обновляем отступ для нижнего FrameLayout из-за навигационного меню
            mBinding.frame2.setPadding(0,0,0,systemBars.bottom);
            return insets;
        });

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the banner load happen once, after the
                        // container has a measured width.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });

        // This runs before layout, so the height comes from the full screen width, reserving the
        // banner's space ahead of its load.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();

        pos=getIntent().getIntExtra("pos",0);
        allImageList=getIntent().getStringArrayListExtra("list");

        PagerAdapter adapter =new PagerAdapter(WallpaerPagerActivity.this,allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Moves the pager to the page at the incoming index instead of the first page.
        mBinding.viewPager.setCurrentItem(pos);

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);

            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen the same way the system back button does.
                onBackPressed();
            }
        });
    }

    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Get adaptive ad size and return for setting on the ad view.
        int adWidth = mBinding.adContainerView.getWidth();
        // Before the first layout the container width is still 0, so the screen width is used
        // instead; both values are in pixels and are divided by density to get dp.
        if (adWidth == 0) {
            // If the ad hasn't been laid out, default to the full screen width
            adWidth = displayMetrics.widthPixels;
        }
        final int adWidthDp = Math.round(adWidth / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidthDp);
    }

    /**
     * The returned view is adContainerView itself, so the field and the binding hold one banner
     * instance.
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

        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adContainerView.loadAd(adRequest);
        return mBinding.adContainerView;

    }

    @Override
    protected void onDestroy() {
        // Unlike the grid screen, this leaves the shared interstitial loader untouched and only
        // releases the banner.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

}

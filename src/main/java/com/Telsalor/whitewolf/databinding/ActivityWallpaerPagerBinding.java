/*
 * Holds the views of the pager screen's layout, found by id once so the activity can use them as
 * fields. inflate builds the layout detached from any parent and passes its root to the
 * constructor, and getRoot returns that root for setContentView.
 */
package com.Telsalor.whitewolf.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.Telsalor.whitewolf.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for activity_wallpaer_pager, written by hand as the build tool would generate it.
 */
public final class ActivityWallpaerPagerBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final LinearLayout linerImageBack;
    @NonNull
    public final Space spaceAdFullWallpaper;
    @NonNull
    public final TextView textButton2;
    @NonNull
    public final TextView textMore2;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each lookup searches below the root; a view whose id is absent from the layout leaves its
     * field null, whatever the annotation says.
     */
    private ActivityWallpaerPagerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame2 = rootView.findViewById(R.id.frame2);
        this.linerImageBack = rootView.findViewById(R.id.linerImageBack);
        this.spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        this.textButton2 = rootView.findViewById(R.id.textButton2);
        this.textMore2 = rootView.findViewById(R.id.textMore2);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML layout attributes of the root are not applied here; they
        // come from the window once the root becomes the content view. The cast needs a
        // FrameLayout root.
        return new ActivityWallpaerPagerBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}

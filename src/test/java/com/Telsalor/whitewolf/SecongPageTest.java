/*
 * Robolectric tests that drive the app from its launcher: MainActivity is built, the intent it
 * starts builds the grid screen, and the main looper is idled so posted ad loads finish. The tests
 * then tap views and read started intents, dialogs, layout params and paddings. MainActivity's
 * static ad fields and the AppRate singleton are reset before each test and Glide is torn down
 * after, because that shared state can outlive a single test.
 */
package com.Telsalor.whitewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetShared() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // The cached AppRate instance is cleared by reflection so each test builds a fresh one.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** Starts the app as the launcher does and returns the grid that MainActivity opens. */
    private SecongPage startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        SecongPage grid = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        // Both the interstitial loader and the banner post their answers to the main looper, so
        // nothing has loaded until this idle runs the queued tasks.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    @Test
    public void launcherMakesSharedLoaderAndOpensGrid() {
        startApp();
        assertNotNull(MainActivity.mInterstitialAdLoader);
        // Non-null only because startApp idled the looper; before that the loader's posted
        // callback has not yet stored the ad.
        assertNotNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void gridShowsAllWallpapersInTwoColumns() {
        RecyclerView grid = startApp().findViewById(R.id.rcvMain);
        assertEquals(52, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        // Two columns put the first two cells on one row: same top, with the second starting at or
        // right of the first's right edge.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
    }

    @Test
    public void tapOpensPagerAtThatWallpaperAndEverySecondTapShowsInterstitial() {
        SecongPage page = startApp();
        RecyclerView grid = page.findViewById(R.id.rcvMain);

        grid.getChildAt(1).performClick();
        // The counter starts at zero, so this first tap is expected to open the pager without any
        // dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is the holder's binding position, so tapping the second cell gives 1.
        assertEquals(1, intent.getIntExtra("pos", -1));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(52, list.size());
        assertEquals(page.imgArrylist, list);

        InterstitialAdLoader before = MainActivity.mInterstitialAdLoader;
        // Second tap: the counter reaches two, so the interstitial's show puts up an AlertDialog,
        // while the pager still opens at position 0.
        grid.getChildAt(0).performClick();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals(0, shadowOf(page).getNextStartedActivity().getIntExtra("pos", -1));
        // After showing, a different loader object is expected in the shared field.
        assertNotSame(before, MainActivity.mInterstitialAdLoader);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerIsSizedFromContainerAndLoadedAfterFirstLayout() {
        SecongPage page = startApp();
        ViewGroup banner = page.findViewById(R.id.adContainerView);
        assertEquals(page.getString(R.string.Banner_Ad_Unit_ID), ReflectionHelpers.getField(banner, "adUnitId"));
        assertEquals(1, banner.getChildCount());
        ViewGroup.LayoutParams ad = banner.getChildAt(0).getLayoutParams();
        assertEquals(banner.getWidth(), ad.width);
        // Under xhdpi the density is 2, so a 50 dp sticky height becomes 100 px; the child width
        // equals the container's only if the page passed the container width in dp, e.g. 720 px
        // gives 360 dp and 360 × 2 = 720 px.
        assertEquals(100, ad.height);
        assertEquals(ad.height, page.findViewById(R.id.SpaceAdsSecondPage).getLayoutParams().height);
    }

    @Test
    public void ratePromptAppearsFromThirdLaunch() {
        startApp();
        startApp();
        // Two launches leave no dialog, and the third is expected to show the rate prompt; no taps
        // occur, so it cannot be the interstitial.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        startApp();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void storeLinkOpensDeveloperPageInPlayStore() {
        SecongPage page = startApp();
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertStoreIntent(shadowOf(page).getNextStartedActivity());
    }

    /**
     * Shared with the pager test, so both store links are checked against the same view intent,
     * address and store package.
     */
    static void assertStoreIntent(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleDeveloper", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void privacyOpensInfoPageWithItsText() {
        SecongPage page = startApp();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        // InfoPage's content root is taken as a scrolling container whose first child is the text
        // view holding info_text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.info_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void systemBarsBecomePaddings() {
        SecongPage page = startApp();
        View root = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Insets of 24 at the top and 48 at the bottom are dispatched to the content root; the
        // page is expected to pass them on as top padding of the header text and bottom padding of
        // the frame.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, page.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, page.findViewById(R.id.frame1).getPaddingBottom());
    }
}

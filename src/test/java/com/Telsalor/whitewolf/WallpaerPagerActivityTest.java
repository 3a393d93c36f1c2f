/*
 * Robolectric tests of the full-screen pager, built straight from an intent that carries a start
 * position and a list of five image URLs, as the grid's tap would send them. They check the page
 * count, the opening page, the back control that finishes the activity and the store link. Glide
 * is torn down after each test so its shared instance does not outlive the test.
 */
package com.Telsalor.whitewolf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private WallpaerPagerActivity startPager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class);
        intent.putExtra("pos", 3);
        intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(
                "https://images.example/a.jpg", "https://images.example/b.jpg", "https://images.example/c.jpg",
                "https://images.example/d.jpg", "https://images.example/e.jpg")));
        // setup runs the full create-to-resume sequence, so the pager's adapter and current item
        // are set before the asserts.
        return Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
    }

    @Test
    public void pagerOpensAtPositionAndBackFinishes() {
        WallpaerPagerActivity pager = startPager();
        ViewPager2 viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(5, viewPager.getAdapter().getItemCount());
        // The pager must open at the "pos" extra: 3 out of 5 pages, not the first page.
        assertEquals(3, viewPager.getCurrentItem());
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void storeLinkOpensDeveloperPageInPlayStore() {
        WallpaerPagerActivity pager = startPager();
        pager.findViewById(R.id.textButton2).performClick();
        // Reuses the grid test's check so both screens' store links must match.
        SecongPageTest.assertStoreIntent(shadowOf(pager).getNextStartedActivity());
    }
}

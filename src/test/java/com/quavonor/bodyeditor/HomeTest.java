/*
 * Robolectric tests of the home screen against the sample packs: what the slider and grid show,
 * what a tap on each passes to the detail screen, and what happens when the server cannot be
 * reached. All but the last test open the screen through openHome, which returns once the grid's
 * adapter is set; the last builds it directly because no adapter is ever set there.
 */
package com.quavonor.bodyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.potyvideo.slider.library.SliderLayout;
import com.quavonor.bodyeditor.network.RetrofitClient;
import com.quavonor.bodyeditor.ui.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    private MainActivity openHome() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> home.adapter != null);
        return home;
    }

    @Test
    public void homeShowsBottomEntriesButFifthInSliderAndTopEntriesWithItInGrid() throws Exception {
        MainActivity home = openHome();
        SliderLayout slider = home.findViewById(R.id.slider);
        assertEquals(5, slider.getAdapter().getItemCount());
        assertEquals(7, home.rc_favourite.getAdapter().getItemCount());
        // Index 4 is the fifth grid cell, Hipster Haircut; the next test's url shows it comes from
        // the bottom folder.
        assertEquals("Hipster Haircut", home.url_menu.get(4).getName());
        assertEquals("Eyebrows", home.url_menu.get(5).getName());
    }

    @Test
    public void gridTapOpensDetailWithThatEntrysImages() throws Exception {
        MainActivity home = openHome();
        Host.tap(home.rc_favourite, 4);
        Intent intent = shadowOf(home).peekNextStartedActivity();
        assertEquals("Hipster Haircut", intent.getStringExtra("name"));
        assertEquals("menu", intent.getStringExtra("key"));
        // The space in the pack name reaches the intent as %20, as the server writes it into
        // binaryData.
        assertEquals(Host.url() + "zip/bottom/Hipster%20Haircut", intent.getStringExtra("url"));
        DetailActivity detail = Host.next(home);
        RecyclerView grid = detail.findViewById(R.id.rcDetail);
        Host.waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The closing tap during a refresh carries no assertion; the test only needs it not to
        // throw.
        Host.tapWhileRefreshing(grid, 0);
    }

    @Test
    public void slideTapOpensDetailWithBottomEntrysImages() throws Exception {
        MainActivity home = openHome();
        SliderLayout slider = home.findViewById(R.id.slider);
        // The slider goes through Host.tap, which takes a RecyclerView, so SliderLayout is a
        // RecyclerView here.
        Host.tap(slider, 0);
        Intent intent = shadowOf(home).peekNextStartedActivity();
        assertEquals("Abs", intent.getStringExtra("name"));
        assertEquals("slide", intent.getStringExtra("key"));
        DetailActivity detail = Host.next(home);
        RecyclerView grid = detail.findViewById(R.id.rcDetail);
        Host.waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void serverThatDoesNotAnswerLeavesHomeEmpty() throws Exception {
        // Port 1 on localhost is taken to have nothing listening, so the request fails. The
        // property stays set until the next test's Host.start sets it back.
        System.setProperty(RetrofitClient.BASE_URL_SETTING, "http://localhost:1/");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the activity's failure log rather than for a timeout, so the test ends as soon
        // as the request has failed.
        Host.waitFor(() -> !ShadowLog.getLogsForTag(home.TAG).isEmpty());
        // One more idle runs anything posted after the failure log, before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.rc_favourite.getAdapter());
        assertEquals(0, ((SliderLayout) home.findViewById(R.id.slider)).getAdapter().getItemCount());
    }
}

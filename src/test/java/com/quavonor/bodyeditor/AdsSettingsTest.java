/*
 * Robolectric tests of how often an interstitial opens as the user moves between screens, and of
 * the settings screen's back button. Each test starts the catalogue server and waits until the
 * home grid has its adapter, so the later taps land on cells that exist.
 */
package com.quavonor.bodyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quavonor.bodyeditor.admod.AdmodManager;
import com.quavonor.bodyeditor.ui.DetailActivity;
import com.quavonor.bodyeditor.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsSettingsTest {
    MainActivity home;

    @Before
    public void setUp() throws Exception {
        Host.start();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> home.adapter != null);
    }

    /** How often AdmodManager's listener has heard an interstitial open. */
    private long adsShown() {
        // Only messages exactly equal to onAdOpened under that tag count, so the total rises by
        // one for each opened interstitial.
        return ShadowLog.getLogsForTag("ddddd").stream().filter(log -> log.msg.equals("onAdOpened")).count();
    }

    @Test
    public void interstitialShowsOnEveryThirdNavigationAndBannerLoads() throws Exception {
        AdmodManager.getInstance(home).forceEventShowAds();
        // The forced show counts as the first opening, so every later count starts from one.
        assertEquals(1, adsShown());
        Host.tap(home.rc_favourite, 0);
        Host.tap(home.rc_favourite, 1);
        assertEquals(1, adsShown());
        // Third navigation after the forced ad (two grid taps, then the store button), so the
        // second ad opens here; the sixth, the tap on cell 4, opens the third.
        Host.click(home, R.id.btn_store);
        assertEquals(2, adsShown());
        Host.tap(home.rc_favourite, 2);
        Host.tap(home.rc_favourite, 3);
        assertEquals(2, adsShown());
        Host.tap(home.rc_favourite, 4);
        assertEquals(3, adsShown());

        DetailActivity detail = Host.next(home);
        TextView banner = detail.findViewById(R.id.adView);
        Host.waitFor(() -> banner.getText().toString().equals("Ad"));
    }

    @Test
    public void settingsOpensAndBackClosesIt() throws Exception {
        Host.click(home, R.id.btn_setting);
        SettingActivity settings = Host.next(home);
        Host.click(settings, R.id.btn_back);
        assertTrue(settings.isFinishing());
    }
}

package com.quavonor.bodyeditor.admod;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Process-wide holder for one interstitial ad and a counter that spaces out its showings.
 */
public class AdmodManager {

    private static final int EVENTS_PER_AD = 3;
    private InterstitialAd mInterstitialAd;
    private static int count = 1;
    public static final String appId = "ca-app-pub-0000000000000000~0000000000";
    public static final String idInterstitialAd =
            "ca-app-pub-0000000000000000/0000000000";

    private static Context mContext;
    private static AdmodManager instance;

    /**
     * Only the first caller's context is stored; later calls return the same instance and ignore
     * their argument.
     */
    public static AdmodManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdmodManager();
            mContext = context;
        }
        return instance;
    }

    /**
     * Must run before logEvent or forceEventShowAds, which use mInterstitialAd. Each call creates
     * a new ad object and starts loading it.
     */
    public void initInterstitial() {
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(idInterstitialAd);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("ddddd", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.d("ddddd", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                Log.d("ddddd", "onAdOpened");
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                Log.d("ddddd", "onAdClicked");
                // A shown interstitial cannot be shown again, so a fresh one is loaded.
                initInterstitial();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.d("ddddd", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Log.d("ddddd", "onAdClosed");
                // Loads a fresh interstitial so one is ready for the next showing.
                initInterstitial();
            }
        });
    }

    /**
     * Shows on every third call after a showing: count goes 1 to 2, 3, then 4, which passes the
     * check. If the ad is not loaded, count keeps rising and the next call with a loaded ad shows
     * it.
     */
    public void logEvent() {
        count++;
        if (count > EVENTS_PER_AD) {
            if (mInterstitialAd.isLoaded()) {
                count = 1;
                mInterstitialAd.show();
            }
        }
    }

    public void forceEventShowAds() {
        // With EVENTS_PER_AD here, logEvent raises count past it, so the ad shows at once if loaded;
        // otherwise the counter stays armed.
        count = EVENTS_PER_AD;
        logEvent();
    }

    public void loadBannerAd(final AdView mAdView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }
}

/*
 * Loads a full-screen ad into the static InterstitialAd and shows it only once it has loaded. The
 * listener passed to each load does two jobs. While waitingForAd is set, the first load result,
 * success or error, clears the flag and moves a SplashActivity on to the main screen. Errors
 * reload a limited number of times, and each dismissal reloads so that a fresh ad is ready for the
 * next showInterstitial call.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.studio.backgrounderaser.activitys.SplashActivity;

/**
 * Keeps one shared interstitial in static state. Each load destroys the previous InterstitialAd
 * and replaces it with a new one.
 */
public class InterstitialAds
{
    public static InterstitialAd interstitialAd;
    /**
     * Counts error-triggered reloads: starting at 1 with the <= 3 check, errors reload three times
     * at most (at counts 1, 2 and 3). This class never resets it, so the limit spans every load,
     * not each one.
     */
    public static int retryCount = 1;
    /**
     * When true, the next load callback clears it before navigating, so a success and a later
     * error cannot both navigate.
     */
    public static boolean waitingForAd;

    public static void loadInterstitial(final Context context) {
        AudienceNetworkAds.initialize(context);
        // The previous ad is released before the field is overwritten, because the old listener
        // still holds the same context.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Set listeners for ad events
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (waitingForAd) {
                    waitingForAd = false;
                    // Navigation happens only when the loading context is the splash screen; any
                    // other context just clears the flag.
                    if (context instanceof SplashActivity) {
                        SplashActivity splashActivity = (SplashActivity) context;
                        splashActivity.navigateToMain();
                    }
                }
                if (retryCount <= 3) {
                    loadInterstitial(context);
                    retryCount++;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (waitingForAd) {
                    waitingForAd = false;
                    if (context instanceof SplashActivity) {
                        SplashActivity splashActivity = (SplashActivity) context;
                        splashActivity.navigateToMain();
                    }
                }
            }
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads after every dismissal without touching retryCount, so dismissals never
                // use up the error retries.
                loadInterstitial(context);
            }

        };

        interstitialAd.setAdListener(interstitialListener);
        interstitialAd.loadAd();
    }

    public static void showInterstitial() {
        // Does nothing when no ad is ready; callers get no signal that nothing was shown.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}

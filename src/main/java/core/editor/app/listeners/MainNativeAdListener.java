/*
 * An ad listener for MainActivity's native ad whose four callbacks are all empty, so loading,
 * errors, clicks and impressions change nothing on screen.
 */
package core.editor.app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.studio.backgrounderaser.activitys.MainActivity;

/**
 * Native ad listener for MainActivity. A native ad is no view of its own, so nothing is placed;
 * every callback does nothing.
 */
public class MainNativeAdListener implements AdListener {
    public final MainActivity activity;

    /**
     * Only stores the activity; nothing is registered or loaded here.
     */
    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

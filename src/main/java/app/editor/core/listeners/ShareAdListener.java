/*
 * Receives the share screen's ad callbacks and handles none of them. It keeps the activity it was
 * built for, but no callback reads it, so a load, error, click or impression changes nothing on
 * screen.
 */
package app.editor.core.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.studio.backgrounderaser.activitys.ShareActivity;

/**
 * Native ad listener for ShareActivity. A native ad is no view of its own, so nothing is placed;
 * every callback does nothing.
 */
public class ShareAdListener implements AdListener {
    public final ShareActivity activity;

    public ShareAdListener(ShareActivity activity) {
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

/*
 * Listens for the album screen's banner ad and shows it once loaded. It finds the banner container
 * by id in the activity it was built with and puts the activity's adView inside. Errors, clicks
 * and impressions are ignored, so a failed load leaves the container as it was.
 */
package app.listeners;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.MyAlbumActivity;

/**
 * Banner listener for MyAlbumActivity: a loaded banner replaces whatever the screen's banner
 * container held; the other callbacks do nothing.
 */
public class MyAlbumAdListener implements AdListener {
    public final MyAlbumActivity activity;

    public MyAlbumAdListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LinearLayout bannerContainer = activity.findViewById(R.id.facebook_banner);
        // Clearing first means a later load never leaves two banners stacked in the container.
        bannerContainer.removeAllViews();
        // The view added is whatever activity.adView holds at callback time, not the Ad argument.
        bannerContainer.addView(activity.adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

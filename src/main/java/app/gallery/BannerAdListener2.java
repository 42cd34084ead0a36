/*
 * When an ad loads, empties the ImageGalleryFragment's adContainer and then adds its adView, so a
 * repeated load never adds the same view twice. Errors, clicks and impressions do nothing.
 */
package app.gallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class BannerAdListener2 implements AdListener {
    public final ImageGalleryFragment fragment;

    public BannerAdListener2(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(fragment.adView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

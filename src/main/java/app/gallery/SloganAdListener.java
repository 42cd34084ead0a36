package app.gallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class SloganAdListener implements AdListener {
    public final SloganFragment fragment;

    public SloganAdListener(SloganFragment sloganFragment) {
        this.fragment = sloganFragment;
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdClicked(Ad ad) {
    }

    /**
     * Replaces whatever the container held with the loaded banner; errors are ignored and leave
     * the container as it was.
     */
    public void onAdLoaded(Ad ad) {
        this.fragment.bannerContainer.removeAllViews();
        this.fragment.bannerContainer.addView(this.fragment.adView);
    }
}

package app.gallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class BannerAdListener implements AdListener {
    public final StickerFragment owner;

    public BannerAdListener(StickerFragment stickerFragment) {
        this.owner = stickerFragment;
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdClicked(Ad ad) {
    }

    /**
     * Replaces the owner's container contents with its loaded banner; errors leave the container
     * untouched.
     */
    public void onAdLoaded(Ad ad) {
        this.owner.bannerContainer.removeAllViews();
        this.owner.bannerContainer.addView(this.owner.adView);
    }
}

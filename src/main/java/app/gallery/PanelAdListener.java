/*
 * Shows a FilterFragment's banner: on each load it clears bannerContainer, then adds the
 * fragment's adView, so only that one view is inside. The other three callbacks are empty.
 */
package app.gallery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class PanelAdListener implements AdListener {
    public final FilterFragment panel;

    public PanelAdListener(FilterFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        panel.bannerContainer.removeAllViews();
        panel.bannerContainer.addView(panel.adView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

/*
 * Stand-in for the Audience Network ad service, which does not run here: no ad ever loads.
 */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad; it never loads, so it never shows. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdLoad.fail(this, listener);
    }

    /**
     * Fixed false, as is show; the real ad reports true once loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}

/*
 * Stand-in for the Audience Network ad service, which does not run here: no ad ever loads.
 */
package com.facebook.ads;

import android.content.Context;

/** A native ad. */
public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always errs here; the real ad can load.
     */
    public void loadAd() {
        AdLoad.fail(this, listener);
    }
}

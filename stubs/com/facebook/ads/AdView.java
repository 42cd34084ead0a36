/*
 * Stand-in for the Audience Network ad service, which does not run here: no ad ever loads.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner view; it stays empty. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always ends in onError; the real banner can load.
     */
    public void loadAd() {
        AdLoad.fail(this, listener);
    }

    public void destroy() {
    }
}

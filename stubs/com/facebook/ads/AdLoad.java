/*
 * Stand-in for the Audience Network ad service, which does not run here: no ad ever loads.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Reports the end of every load: an error, posted to the main looper. */
class AdLoad {
    static void fail(Ad ad, AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, new AdError()));
        }
    }
}

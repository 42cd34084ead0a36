/*
 * Stand-in for the Audience Network ad service, which does not run here: no ad ever loads.
 */
package com.facebook.ads;

import android.content.Context;

/** The SDK's entry point; there is nothing to set up. */
public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the real SDK.
     */
    public static void initialize(Context context) {
    }
}

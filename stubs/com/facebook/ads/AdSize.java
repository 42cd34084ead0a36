/*
 * Stand-in for the Audience Network ad service, which does not run here: no ad ever loads.
 */
package com.facebook.ads;

/** A banner size. */
public class AdSize {
    /**
     * Holds no dimensions, unlike the real size.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}

/*
 * Stand-in for the Audience Network ad service, which does not run here: no ad ever loads.
 */
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {
}

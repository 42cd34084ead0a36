/*
 * Stand-in for the Audience Network ad service, which does not run here: no ad ever loads.
 */
package com.facebook.ads;

/** Something that loads an ad. */
public interface Ad {
}

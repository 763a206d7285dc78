// Stand-in for the StartApp ad SDK, which no registry serves: the ad that a listener is told of.
package com.startapp.android.publish.adsCommon;

/**
 * Has no members here, unlike the StartApp ad class.
 */
public abstract class Ad {
}

// Stand-in for the ad SDK's native ad, which is not served; AppConfig only keeps it in fields.
package com.google.android.gms.ads.nativead;

/**
 * Declares no members, unlike the Google Mobile Ads class, which has getHeadline and destroy.
 */
public abstract class NativeAd {
}

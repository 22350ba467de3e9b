// Stand-in for the ad SDK's interstitial ad, which is not served; AppConfig only keeps it in fields.
package com.google.android.gms.ads.interstitial;

/**
 * Declares no members, unlike the Google Mobile Ads class, which has load and show.
 */
public abstract class InterstitialAd {
}

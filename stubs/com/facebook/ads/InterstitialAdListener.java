package com.facebook.ads;

/** Stand-in for the Audience Network interstitial listener type; the stand-in never calls it. */
public interface InterstitialAdListener {
}

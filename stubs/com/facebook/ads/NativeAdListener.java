// Stand-in for Facebook's Audience Network SDK (an ad service): the callbacks of a native ad load.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);
}

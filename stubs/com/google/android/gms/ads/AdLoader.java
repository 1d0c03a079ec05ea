// Stand-in for the Google Mobile Ads SDK (an ad service): loads one unified native ad. A load
// asks the stand-in ad server (standin.AdServer) for its unit id and hands on the UnifiedNativeAd
// put up there, or fails with no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import standin.AdServer;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Calls back before returning; the SDK's loader calls back later, after a network load.
     */
    public void loadAd(AdRequest request) {
        Object ad = AdServer.serve(builder.adUnitId);
        if (ad instanceof UnifiedNativeAd) {
            builder.loadedListener.onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        } else {
            builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public static final class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

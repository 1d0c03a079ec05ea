// Stand-in for the Google Mobile Ads SDK (an ad service): a banner view. A load asks the
// stand-in ad server (standin.AdServer) for its unit id and shows the View put up there, or fails
// with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdServer;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads before returning; the SDK's AdView calls back later.
     */
    public void loadAd(AdRequest request) {
        Object ad = AdServer.serve(adUnitId);
        if (ad instanceof View) {
            removeAllViews();
            addView((View) ad);
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}

// Stand-in for Facebook's Audience Network SDK (an ad service): a native ad. A load asks the
// stand-in ad server (standin.AdServer) for its placement id; an ad put up there is a String[] of
// its advertiser name, body text and call to action (null where it has none). Without one the
// load fails with no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import standin.AdServer;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private String[] assets = new String[3];
    private List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        Object ad = AdServer.serve(placementId);
        if (ad instanceof String[]) {
            assets = (String[]) ad;
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public String getAdvertiserName() {
        return assets[0];
    }

    public String getAdBodyText() {
        return assets[1];
    }

    public String getAdCallToAction() {
        return assets[2];
    }

    public boolean hasCallToAction() {
        return assets[2] != null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** A click on one of the clickable views is reported to the listener as a click on the ad. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
        }
        this.clickableViews = clickableViews;
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews = new ArrayList<>();
    }
}

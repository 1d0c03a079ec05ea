/*
 * Passes a unified native ad delivered by AdLoader to AdmobNativeWidgetYY.displayNativeAd, along
 * with the holder and the Facebook-fallback flag given at construction.
 */
package app.ads2;

import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.braritor.yrievich.lib.widgets_yy.AdmobNativeWidgetYY;

/**
 * Hands a loaded unified native ad to the widget that asked for it.
 */
public class UnifiedNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private final AdmobNativeWidgetYY widget;
    private final ViewGroup holder;
    private final boolean showFacebookAsFallBack;

    public UnifiedNativeAdListener(AdmobNativeWidgetYY widget, ViewGroup holder, boolean showFacebookAsFallBack) {
        this.widget = widget;
        this.holder = holder;
        this.showFacebookAsFallBack = showFacebookAsFallBack;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The ad may be null. The widget tests show that displayNativeAd then falls back to
        // Facebook only when this listener's flag is true, and otherwise leaves the holder as it
        // was.
        AdmobNativeWidgetYY.displayNativeAd(widget, ad, holder, showFacebookAsFallBack);
    }
}

/*
 * Forwards each outcome of a Facebook native ad load to static methods of FacebookNativeWidgetYY.
 * It always passes the widget, the container, the fallback flag and the NativeAd given at
 * construction. In the NativeAd shown, each loadAd calls either onAdLoaded or onError, so one of
 * handleAdLoaded or showFallback runs per load.
 */
package app.ads2;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import org.braritor.yrievich.lib.widgets_yy.FacebookNativeWidgetYY;

/**
 * Hands a Facebook native load's result to the widget: the loaded ad to be shown, an error to
 * the fallback.
 */
public class FacebookNativeAdListener implements NativeAdListener {

    private final FacebookNativeWidgetYY widget;
    private final ViewGroup container;
    private final boolean isFallbackEnabled;
    private final NativeAd nativeAd;

    public FacebookNativeAdListener(FacebookNativeWidgetYY widget, ViewGroup container, boolean isFallbackEnabled, NativeAd nativeAd) {
        this.widget = widget;
        this.container = container;
        this.isFallbackEnabled = isFallbackEnabled;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        FacebookNativeWidgetYY.handleAdLoaded(widget, ad, nativeAd, container, isFallbackEnabled);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The error is not looked at. NO_FILL and any other failure take the same showFallback
        // call, and the flag passed with it governs the outcome.
        FacebookNativeWidgetYY.showFallback(widget, container, isFallbackEnabled);
    }

    /**
     * Left empty; registerViewForInteraction routes clicks on the registered views to this
     * callback, so those clicks do nothing further here.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }
}

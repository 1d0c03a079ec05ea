/*
 * Turns a failed Admob native load into a call to AdmobNativeWidgetYY.showFallbackFor, using the
 * widget, holder and Facebook-fallback flag fixed at construction. UnifiedNativeAdListener handles
 * a served ad.
 */
package app.ads2;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

import org.braritor.yrievich.lib.widgets_yy.AdmobNativeWidgetYY;

/**
 * Sends a failed native load to the widget's fallback.
 */
public class NativeAdFailListener extends AdListener {

    private final AdmobNativeWidgetYY widget;
    private final ViewGroup holder;
    private final boolean showFacebookAsFallBack;

    public NativeAdFailListener(AdmobNativeWidgetYY widget, ViewGroup holder, boolean showFacebookAsFallBack) {
        this.widget = widget;
        this.holder = holder;
        this.showFacebookAsFallBack = showFacebookAsFallBack;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // errorCode is ignored, so every failure reason reaches this same fallback call.
        AdmobNativeWidgetYY.showFallbackFor(widget, holder, showFacebookAsFallBack);
    }
}

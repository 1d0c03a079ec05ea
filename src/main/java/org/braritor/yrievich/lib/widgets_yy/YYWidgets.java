package org.braritor.yrievich.lib.widgets_yy;

import android.view.ViewGroup;

/**
 * Creates the native widgets in a holder; the two widgets use it for their fallbacks.
 */
public class YYWidgets {

    /**
     * The widget starts its load while being built: in the tests the holder is already filled when
     * this returns.
     */
    public static AdmobNativeWidgetYY createAdmNativeWidget(ViewGroup holder, boolean showFacebookAsFallBack) {
        return new AdmobNativeWidgetYY(holder, showFacebookAsFallBack);
    }

    public static FacebookNativeWidgetYY createFBNativeWidget(ViewGroup holder, boolean showAdmobAsFallBack) {
        return new FacebookNativeWidgetYY(holder, showAdmobAsFallBack);
    }
}

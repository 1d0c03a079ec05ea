// Stand-in for Facebook's Audience Network SDK (an ad service): the AdChoices disclosure of one
// native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    /**
     * Ignores the ad and shows nothing; the SDK's view shows the AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}

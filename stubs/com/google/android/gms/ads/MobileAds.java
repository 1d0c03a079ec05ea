// Stand-in for the Google Mobile Ads SDK (an ad service): the stand-in needs no start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing, unlike the SDK's initialize.
     */
    public static void initialize(Context context) {
    }
}

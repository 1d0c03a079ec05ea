// Stand-in for the Google Mobile Ads SDK (an ad service): the banner sizes that the library uses.
package com.google.android.gms.ads;

public final class AdSize {
    /** Full width of the screen, height chosen by the SDK. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}

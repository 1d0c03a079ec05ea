// Stand-in for the Google Mobile Ads SDK (an ad service): a request with no extras.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code that a load with no ad to serve fails with. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Facebook's Audience Network SDK (an ad service): why a load failed.
package com.facebook.ads;

/**
 * No code or message here, unlike the SDK's AdError.
 */
public final class AdError {
    /** The server had no ad for the placement. */
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}

// Stand-in for Facebook's Audience Network SDK (an ad service): an ad that can be loaded.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}

package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.braritor.yrievich.lib.widgets_yy.AdmobBannerYY;

/**
 * Listens to a banner's AdView; when the ad is closed the same view is loaded again.
 */
public class BannerAdListener extends AdListener {

    private final AdmobBannerYY banner;
    private final AdView bannerView;

    public BannerAdListener(AdmobBannerYY banner, AdView bannerView) {
        this.banner = banner;
        this.bannerView = bannerView;
    }

    /**
     * Closing reloads into the same AdView, so the banner keeps that view and no new one is made.
     */
    @Override
    public void onAdClosed() {
        AdmobBannerYY.loadAd(bannerView, false);
    }
}

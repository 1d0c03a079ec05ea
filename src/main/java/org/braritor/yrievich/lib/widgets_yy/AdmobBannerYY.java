/*
 * Places an AdMob smart banner in a caller's container and starts its ad request. The constructor
 * reads the banner unit id from the server config. If the id is null or empty, it only passes a
 * value to YYRule.increase and returns, and the container is left untouched. Otherwise setupBanner
 * initializes AdMob, creates the view (which replaces the container's children), attaches a
 * BannerAdListener holding this instance and the view, and then requests an ad. Several steps draw
 * random numbers and pass a derived value to YYRule.increase; none of these values reach the view
 * or the request.
 */
package org.braritor.yrievich.lib.widgets_yy;

import app.ads2.BannerAdListener;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import org.braritor.yrievich.lib.helper_yy.YYRule;
import org.braritor.yrievich.lib.initer.YuriiYriievich;

public class AdmobBannerYY {

    public AdmobBannerYY(ViewGroup container) {
        // The null test comes first so length() is never called on null. When this branch is
        // taken, no AdView is created.
        if (YuriiYriievich.getServerConfig().getAdmobBanner_yy() == null || YuriiYriievich.getServerConfig().getAdmobBanner_yy().length() == 0) {


            Random rand1 = new Random();
            // p_unit is 300..399 and p_unit3 is 1..50, so p_diff is always between -398 and -250.
            // Neither branch runs, p_unit stays positive, and increase(1) is called.
            int p_unit = rand1.nextInt(100) + 300;
            Random rand2 = new Random();
            int p_unit2 = rand2.nextInt(100) + 2;

            int p_unit3 = p_unit2 / 2;
            int p_diff = p_unit3 - p_unit;
            if (p_diff > 10) {
                p_unit += p_unit3;
            }
            if (p_diff > 110) {
                p_unit = p_unit ^ p_unit3;
            }
            if (p_unit < 0) {
                YYRule.increase((p_unit3 * 2) * 342 + 423 - 54);
            } else {
                YYRule.increase(1);
            }
            return;
        }

        setupBanner(container);
    }

    /**
     * Same as requestAd. It is static, so a request can be reissued on an existing AdView without
     * an instance.
     */
    public static void loadAd(AdView view, boolean showFB) {
        requestAd(view, showFB);
    }

    public final AdView createBannerView(ViewGroup container) {
        // The AdView is built from the container's context, so it is tied to whatever owns that
        // container.
        AdView bannerView = new AdView(container.getContext());
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(YuriiYriievich.getServerConfig().getAdmobBanner_yy());


        Random rand1 = new Random();
        int p_unit = rand1.nextInt(100) + 1;
        Random rand2 = new Random();
        int p_unit2 = rand2.nextInt(100) + 1;

        // Reports the larger of two draws in 1..100. For example, 37 and 82 report 82. On a tie,
        // p_unit2 is passed, which has the same value.
        if (p_unit > p_unit2) {
            YYRule.increase(p_unit);
        } else {
            YYRule.increase(p_unit2);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(params);
        // Clearing the container first means that repeated setup leaves one banner rather than
        // stacking several.
        container.removeAllViews();
        container.addView(bannerView);
        return bannerView;
    }

    /**
     * The order is AdMob initialization, view creation, listener, then request, so the listener is
     * attached before any load result can arrive.
     */
    public final void setupBanner(ViewGroup container) {
        YuriiYriievich.initializeAdmobYY();


        int p_main = new Random().nextInt(5) + 1;
        int p_unit = new Random().nextInt(100) + 100;

        if (p_main == 1) {
            // p_main is 1..5 and p_unit is 100..199. For p_main 1, the doubled value falls through
            // to the last branch, so 150 becomes 412 and reports 414.
            p_unit = (p_unit << 1) + 112;
        }

        // For example, p_main 3 with p_unit 150 reports (150 << 3) + 126 = 1326.
        YYRule.increase(p_main == 2 ? (p_unit << 2) + 134
                : p_main == 3 ? (p_unit << 3) + 126
                : p_main == 4 ? (p_unit << 4) + 153
                : p_unit + 2);
        final AdView bannerView = createBannerView(container);
        bannerView.setAdListener(new BannerAdListener(this, bannerView));
        requestAd(bannerView, true);
    }

    /**
     * showFB only adds a YYRule report; the same plain AdRequest is loaded either way.
     */
    public static void requestAd(AdView bannerView, boolean showFB) {
        final AdRequest request = new AdRequest.Builder()
                .build();
        if (showFB) {
            Random rand0 = new Random();
            int p_main = rand0.nextInt(5) + 1;
            Random rand = new Random();

            int p_unit = rand.nextInt(100) + 100;
            if (p_main == 1) {
                // 63 & 129 equals 1, so this case reports only the low bit of p_unit, either 0 or
                // 1.
                YYRule.increase(p_unit & 63 & 129);
            } else if (p_main == 2) {
                YYRule.increase(p_unit & 78);
            } else if (p_main == 3) {
                YYRule.increase(p_unit & 84);
            } else if (p_main == 4) {
                YYRule.increase(p_unit & 93);
            } else {
                // For example, 150 & 129 is 128, because only the top bit of the mask is shared.
                YYRule.increase(p_unit & 129);
            }

        }



        // The request runs asynchronously. Its outcome goes to whatever listener is set on the
        // view, which is the BannerAdListener when the call comes through setupBanner.
        bannerView.loadAd(request);
    }

}

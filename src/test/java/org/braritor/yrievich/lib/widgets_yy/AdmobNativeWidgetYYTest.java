/*
 * Robolectric tests of AdmobNativeWidgetYY, built through YYWidgets. A served ad is inflated into
 * a UnifiedNativeAdView with its assets bound, and a missing asset hides its view. No fill falls
 * back to a FacebookNativeWidgetYY only when the flag is set. An empty unit id makes no request.
 * AdServer.requests lists the ids asked for in order, which shows whether and when a fallback load
 * ran.
 */
package org.braritor.yrievich.lib.widgets_yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import app.ads2.UnifiedNativeAdListener;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Arrays;
import java.util.Collections;

import org.braritor.yrievich.lib.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdmobNativeWidgetYYTest extends WidgetTestBase {

    /**
     * Looks the view up inside holder; an id not present in the inflated layout makes this throw
     * NullPointerException.
     */
    private int visibility(int id) {
        return holder.findViewById(id).getVisibility();
    }

    @Test
    public void servedAdIsInflatedAndBound() {
        setUpLibrary(null, "native-1", "fb-1", false);
        // ADMOB_AD has no icon but does have a 4.5 rating and an advertiser, so the icon view is
        // expected INVISIBLE while the rating and advertiser views are VISIBLE.
        AdServer.putUp("native-1", ADMOB_AD);

        YYWidgets.createAdmNativeWidget(holder, true);

        assertEquals(1, holder.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) holder.getChildAt(0);
        assertEquals(R.id.ad_view_in, adView.getId());
        assertEquals("Headline", text(R.id.ad_newheadlinio_yy));
        assertEquals("Body", text(R.id.ad_newbody_yy));
        assertEquals("Install", text(R.id.ad_newcall_toio_action_yy));
        assertEquals("Advertiser", text(R.id.add_newadvertiserio_yy));
        assertEquals(View.VISIBLE, visibility(R.id.add_newadvertiserio_yy));
        assertEquals(4.5f, ((RatingBar) holder.findViewById(R.id.add_startsok_yy)).getRating(), 0f);
        assertEquals(View.VISIBLE, visibility(R.id.add_startsok_yy));
        assertEquals(View.INVISIBLE, visibility(R.id.ad_newiconio_yy));
        // The media view and the ad must both be registered on the UnifiedNativeAdView itself, not
        // only shown in its child views.
        assertSame(holder.findViewById(R.id.add_medio_yy), adView.getMediaView());
        assertSame(ADMOB_AD, adView.getNativeAd());
        assertEquals(Collections.singletonList("native-1"), AdServer.requests());
    }

    @Test
    public void iconIsShownAndMissingRatingAndAdvertiserAreInvisible() {
        setUpLibrary(null, "native-1", null, false);
        // Any drawable serves here; assertSame below checks that the icon's own drawable object
        // reaches the ImageView.
        Drawable drawable = new ColorDrawable(0xff3366cc);
        NativeAd.Image icon = new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return drawable;
            }
        };
        // An icon is set while the rating and advertiser are null, the reverse of ADMOB_AD, so the
        // visibility of all three views flips.
        AdServer.putUp("native-1", new UnifiedNativeAd("Headline", "Body", "Install", icon, null, null));

        YYWidgets.createAdmNativeWidget(holder, false);

        assertEquals(View.VISIBLE, visibility(R.id.ad_newiconio_yy));
        assertSame(drawable, ((ImageView) holder.findViewById(R.id.ad_newiconio_yy)).getDrawable());
        assertEquals(View.INVISIBLE, visibility(R.id.add_startsok_yy));
        assertEquals(View.INVISIBLE, visibility(R.id.add_newadvertiserio_yy));
    }

    @Test
    public void noFillWithFallbackShowsFacebookWidget() {
        setUpLibrary(null, "native-1", "fb-1", false);
        // Only the Facebook placement has an ad, so the Admob load fails and the fallback loads
        // fb-1. The order native-1 then fb-1 shows which ran first.
        AdServer.putUp("fb-1", FB_AD);

        YYWidgets.createAdmNativeWidget(holder, true);

        assertEquals(1, holder.getChildCount());
        assertEquals("FB Advertiser", text(R.id.native_newad_titlio_yy));
        assertEquals(Arrays.asList("native-1", "fb-1"), AdServer.requests());
    }

    @Test
    public void noFillWithoutFallbackLeavesHolder() {
        setUpLibrary(null, "native-1", "fb-1", false);
        AdServer.putUp("fb-1", FB_AD);

        // The Facebook ad is available but must not be requested, because the fallback flag is
        // false.
        YYWidgets.createAdmNativeWidget(holder, false);

        assertHolderUnchanged();
        assertEquals(Collections.singletonList("native-1"), AdServer.requests());
    }

    @Test
    public void nullAdFallsBackOnlyWhenAsked() {
        // An empty native id keeps the widget from loading, so only the listener calls below can
        // change the holder.
        setUpLibrary(null, "", "fb-1", false);
        AdServer.putUp("fb-1", FB_AD);
        AdmobNativeWidgetYY widget = YYWidgets.createAdmNativeWidget(holder, true);

        // A null ad is delivered by hand. The widget was created with fallback on, yet the holder
        // stays unchanged, so the listener's own flag decides the fallback.
        new UnifiedNativeAdListener(widget, holder, false).onUnifiedNativeAdLoaded(null);
        assertHolderUnchanged();

        new UnifiedNativeAdListener(widget, holder, true).onUnifiedNativeAdLoaded(null);
        assertEquals("FB Advertiser", text(R.id.native_newad_titlio_yy));
    }

    @Test
    public void emptyNativeIdRequestsNothing() {
        setUpLibrary(null, "", "fb-1", false);

        // The empty id is refused before any request, even with fallback on, so fb-1 is never
        // tried either.
        YYWidgets.createAdmNativeWidget(holder, true);

        assertHolderUnchanged();
        assertTrue(AdServer.requests().isEmpty());
    }
}

/*
 * Robolectric tests of AdmobBannerYY. Building it with a banner unit id replaces the holder's
 * children with one AdView that makes a single request to AdServer. Closing the ad loads that same
 * view again. A null or empty id leaves both the holder and AdServer untouched.
 */
package org.braritor.yrievich.lib.widgets_yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdmobBannerYYTest extends WidgetTestBase {

    @Test
    public void bannerReplacesChildrenAndLoadsOneRequest() {
        setUpLibrary("banner-1", null, null, false);
        TextView creative = new TextView(activity);
        // The creative is put up before construction because the single request is already logged
        // once the constructor returns. The final assertSame shows that AdView.loadAd placed it
        // inside the banner view.
        AdServer.putUp("banner-1", creative);

        new AdmobBannerYY(holder);

        assertEquals(1, holder.getChildCount());
        AdView bannerView = (AdView) holder.getChildAt(0);
        assertEquals("banner-1", bannerView.getAdUnitId());
        assertSame(AdSize.SMART_BANNER, bannerView.getAdSize());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bannerView.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, bannerView.getLayoutParams().height);
        assertEquals(Collections.singletonList("banner-1"), AdServer.requests());
        assertSame(bannerView, creative.getParent());
    }

    @Test
    public void closingTheAdReloadsTheSameView() {
        setUpLibrary("banner-1", null, null, false);
        new AdmobBannerYY(holder);
        AdView bannerView = (AdView) holder.getChildAt(0);
        TextView creative = new TextView(activity);
        // A fresh creative is put up after the first load, so its parent shows that the reload
        // used the existing bannerView rather than a new one.
        AdServer.putUp("banner-1", creative);

        // onAdClosed is called directly on the listener the widget attached, in place of the user
        // closing the ad.
        bannerView.getAdListener().onAdClosed();

        assertEquals(Arrays.asList("banner-1", "banner-1"), AdServer.requests());
        assertSame(bannerView, creative.getParent());
    }

    @Test
    public void nullOrEmptyBannerIdLeavesContainer() {
        // Both ids go through the same path. setUpLibrary replaces the config each round, while
        // the holder keeps its old child.
        for (String id : new String[] {null, ""}) {
            setUpLibrary(id, null, null, false);
            new AdmobBannerYY(holder);
            assertHolderUnchanged();
        }
        // The request log is checked once after both rounds, which shows that neither id sent a
        // request.
        assertTrue(AdServer.requests().isEmpty());
    }
}

/*
 * Fixture shared by the widget tests. Each test gets a fresh Activity whose content view is the
 * holder, calls setUpLibrary with the ids it needs before creating a widget, and then checks the
 * result through text and assertHolderUnchanged. ADMOB_AD and FB_AD are the usual creatives that
 * tests put up on AdServer.
 */
package org.braritor.yrievich.lib.widgets_yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.braritor.yrievich.lib.initer.YuriiYriievich;
import org.braritor.yrievich.lib.model_yy.ServerConfig_yy;
import org.junit.Before;
import org.robolectric.Robolectric;

import standin.AdServer;

/** A holder with one old child in an Activity, and the stand-in ad server emptied. */
public abstract class WidgetTestBase {

    /**
     * Has every asset except an icon, with a star rating of 4.5.
     */
    protected static final UnifiedNativeAd ADMOB_AD =
            new UnifiedNativeAd("Headline", "Body", "Install", null, 4.5, "Advertiser");
    /**
     * Advertiser name, body and call to action, in the index order that com.facebook.ads.NativeAd
     * reads them.
     */
    protected static final String[] FB_AD = {"FB Advertiser", "FB body", "Open"};

    protected Activity activity;
    protected FrameLayout holder;
    protected View oldChild;

    @Before
    public void setUpHolder() {
        // Reset runs first so that no earlier test's requests appear in this test's
        // AdServer.requests().
        AdServer.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        holder = new FrameLayout(activity);
        oldChild = new View(activity);
        holder.addView(oldChild);
        activity.setContentView(holder);
    }

    protected void setUpLibrary(String banner, String admobNative, String fbAdSpace, boolean testMode) {
        // Each call replaces the config and test flag from any earlier call, which the loop over
        // null and empty banner ids relies on.
        YuriiYriievich.initYY(activity, new ServerConfig_yy(banner, admobNative, fbAdSpace), testMode);
    }

    protected String text(int id) {
        return ((TextView) holder.findViewById(id)).getText().toString();
    }

    /**
     * Unchanged means the holder still holds exactly its original child, not merely some single
     * child.
     */
    protected void assertHolderUnchanged() {
        assertEquals(1, holder.getChildCount());
        assertSame(oldChild, holder.getChildAt(0));
    }
}

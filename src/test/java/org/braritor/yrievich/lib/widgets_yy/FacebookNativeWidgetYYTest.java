/*
 * Robolectric tests of FacebookNativeWidgetYY, built through YYWidgets. A loaded ad fills the
 * layout's text views, gets an AdChoicesView, and has only its title and call to action made
 * clickable. A missing call to action hides the button. No fill falls back to AdmobNativeWidgetYY
 * only when the flag is set. Test mode registers the test device, and an empty placement id makes
 * no request.
 */
package org.braritor.yrievich.lib.widgets_yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdSettings;

import java.util.Arrays;
import java.util.Collections;

import org.braritor.yrievich.lib.R;
import org.braritor.yrievich.lib.initer.YuriiYriievich;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AdServer;

@RunWith(RobolectricTestRunner.class)
public class FacebookNativeWidgetYYTest extends WidgetTestBase {

    @Test
    public void loadedAdIsInflatedAndRegistered() {
        setUpLibrary(null, "native-1", "fb-1", false);
        AdServer.putUp("fb-1", FB_AD);

        YYWidgets.createFBNativeWidget(holder, true);

        assertEquals(1, holder.getChildCount());
        assertEquals("FB Advertiser", text(R.id.native_newad_titlio_yy));
        assertEquals("FB body", text(R.id.native_ad_newbody_yy));
        assertEquals("Sponsored", text(R.id.native_add_newsponsored_labelio_yy));
        TextView callToAction = holder.findViewById(R.id.native_ad_newcall_toio_action_yy);
        assertEquals("Open", callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        LinearLayout choices = holder.findViewById(R.id.ad_newchoices_containio_yy);
        // The AdChoicesView is expected as the first child of the choices container.
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);
        // Click listeners come only from NativeAd.registerViewForInteraction, so these three
        // checks show that the call to action and title were in the clickable list and the body
        // was not.
        assertTrue(callToAction.hasOnClickListeners());
        assertTrue(holder.findViewById(R.id.native_newad_titlio_yy).hasOnClickListeners());
        assertFalse(holder.findViewById(R.id.native_ad_newbody_yy).hasOnClickListeners());
        assertEquals(Collections.singletonList("fb-1"), AdServer.requests());
    }

    @Test
    public void adWithoutCallToActionHidesTheButton() {
        setUpLibrary(null, null, "fb-1", false);
        // A null third entry is an ad without a call to action, so hasCallToAction returns false.
        AdServer.putUp("fb-1", new String[] {"FB Advertiser", "FB body", null});

        YYWidgets.createFBNativeWidget(holder, false);

        assertEquals(View.INVISIBLE, holder.findViewById(R.id.native_ad_newcall_toio_action_yy).getVisibility());
    }

    @Test
    public void noFillWithFallbackShowsAdmobWidget() {
        setUpLibrary(null, "native-1", "fb-1", false);
        // Only the Admob unit has an ad, so the requests must show fb-1 tried first and native-1
        // as the fallback.
        AdServer.putUp("native-1", ADMOB_AD);

        YYWidgets.createFBNativeWidget(holder, true);

        assertEquals(1, holder.getChildCount());
        assertEquals("Headline", text(R.id.ad_newheadlinio_yy));
        assertEquals(Arrays.asList("fb-1", "native-1"), AdServer.requests());
    }

    @Test
    public void noFillWithoutFallbackLeavesContainer() {
        setUpLibrary(null, "native-1", "fb-1", false);
        AdServer.putUp("native-1", ADMOB_AD);

        // With the fallback off, native-1 has an ad but must never be requested.
        YYWidgets.createFBNativeWidget(holder, false);

        assertHolderUnchanged();
        assertEquals(Collections.singletonList("fb-1"), AdServer.requests());
    }

    @Test
    public void testModeRegistersTheTestDevice() {
        setUpLibrary(null, null, "fb-1", true);
        // Set after setUpLibrary and before the widget exists, because the code is registered when
        // the Facebook load starts.
        YuriiYriievich.testCodeFacebookYY = "test-device-1";

        YYWidgets.createFBNativeWidget(holder, false);

        // The device is registered, and the single request shows that test mode does not stop the
        // load itself.
        assertTrue(AdSettings.isTestDevice("test-device-1"));
        assertEquals(Collections.singletonList("fb-1"), AdServer.requests());
    }

    @Test
    public void emptyPlacementIdRequestsNothing() {
        setUpLibrary(null, "native-1", "", false);

        // Neither the Facebook load nor the Admob fallback is requested, even though native-1 is
        // set and the fallback flag is on.
        YYWidgets.createFBNativeWidget(holder, true);

        assertHolderUnchanged();
        assertTrue(AdServer.requests().isEmpty());
    }
}

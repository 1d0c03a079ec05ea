/*
 * Robolectric tests of AdRule_yy: Gson's mapping of its JSON keys to the five percent getters, its
 * toString text, a save and load round trip on a new instance, and the defaults that load gives
 * with nothing saved. Each test first runs initYY with an Activity and an all-null config.
 */
package org.braritor.yrievich.lib.model_yy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.Gson;

import org.braritor.yrievich.lib.initer.YuriiYriievich;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRule_yyTest {

    @Before
    public void setUp() {
        YuriiYriievich.initYY(Robolectric.buildActivity(Activity.class).setup().get(),
                new ServerConfig_yy(null, null, null), false);
    }

    /**
     * Checks the getters in the fixed order admob, fb, chrome, admob native, unity, so the order
     * of the arguments matters at each call.
     */
    private static void assertPercents(AdRule_yy rule, int admob, int fb, int chrome, int admobNative, int unity) {
        assertEquals(admob, rule.getAdmPercent());
        assertEquals(fb, rule.getFbPercent());
        assertEquals(chrome, rule.getChromePercent());
        assertEquals(admobNative, rule.getAdmNativePercent());
        assertEquals(unity, rule.getUnityAdsPercent());
    }

    /**
     * Each key gets a distinct value from 1 to 5, so a field swapped in save or load would show in
     * assertPercents.
     */
    private static AdRule_yy allFiveSet() {
        return new Gson().fromJson("{\"percent_admob\":1,\"percent_fb\":2,\"percent_chromeoffers\":3,"
                + "\"percent_admob_native\":4,\"percent_unity_ads\":5}", AdRule_yy.class);
    }

    @Test
    public void gsonReadsSerializedNamesAndAbsentFieldKeepsDefault() {
        // percent_admob is left out of this JSON. The assertions show its getter still returns
        // 500, and that toString lists facebook first and admob third.
        AdRule_yy rule = new Gson().fromJson("{\"percent_fb\":20,\"percent_chromeoffers\":5,"
                + "\"percent_admob_native\":30,\"percent_unity_ads\":7}", AdRule_yy.class);

        assertPercents(rule, 500, 20, 5, 30, 7);
        assertEquals("Ad rules::\n   facebook: 20\n   chrome: 5\n   admob: 500\n   admob_native: 30\n"
                + "   unity: 7\n\n", rule.toString());
    }

    @Test
    public void saveThenLoadGivesBackAllFive() {
        AdRule_yy saved = allFiveSet();
        saved.save();

        AdRule_yy loaded = new AdRule_yy();
        loaded.load();
        assertPercents(loaded, 1, 2, 3, 4, 5);
    }

    @Test
    public void loadWithNothingSavedGivesDefaults() {
        AdRule_yy rule = allFiveSet();
        // No save runs in this test, so load replaces the values 1 to 5 read from JSON with 500
        // for admob and 0 for the other four.
        rule.load();
        assertPercents(rule, 500, 0, 0, 0, 0);
    }
}

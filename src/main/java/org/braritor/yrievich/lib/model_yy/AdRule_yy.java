/*
 * Holds five integer ad-network weights that Gson can fill from JSON through the @SerializedName
 * keys, and that load and save copy to and from the app's default SharedPreferences. load and save
 * use the same five preference keys. The defaults in load match the field initializers: admob 500
 * and the others 0. A save followed by a load therefore returns the same values. The app context
 * from YuriiYriievich must be available before either call.
 */
package org.braritor.yrievich.lib.model_yy;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.SerializedName;

import org.braritor.yrievich.lib.initer.YuriiYriievich;

public class AdRule_yy {


    /**
     * The JSON key differs from the field name. When the key is absent, Gson keeps the initializer
     * value of 500, because the class has a no-argument constructor.
     */
    @SerializedName("percent_admob")
    public int percent_admob_yy = 500;
    @SerializedName("percent_fb")
    public int percent_fb_yy = 0;
    @SerializedName("percent_chromeoffers")
    public int percent_chromeoffers_yy = 0;
    @SerializedName("percent_admob_native")
    public int percent_admob_native_yy = 0;

    @SerializedName("percent_unity_ads")
    public int percent_unity_ads_yy = 0;

    //Default ctor

    public AdRule_yy() {
    }

    public int getAdmNativePercent() {
        return percent_admob_native_yy;
    }

    public int getAdmPercent() {
        return percent_admob_yy;
    }

    public int getChromePercent() {
        return percent_chromeoffers_yy;
    }

    public int getFbPercent() {
        return percent_fb_yy;
    }

    public int getUnityAdsPercent() {
        return percent_unity_ads_yy;
    }

    /**
     * Overwrites every field, including values Gson has already set. A key that was never saved
     * falls back to the initializer default, so on first run admob reads 500 and the rest read 0.
     */
    public void load() {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(YuriiYriievich.getAppContext());
        this.percent_admob_yy = sharedPreferences.getInt("yy_PERCENT_ADMOB", 500);
        this.percent_unity_ads_yy = sharedPreferences.getInt("yy_PERCENT_UNITY_ADS", 0);
        this.percent_fb_yy = sharedPreferences.getInt("yy_PERCENT_FB", 0);
        this.percent_admob_native_yy = sharedPreferences.getInt("yy_PERCENT_ADMOB_NATIVE", 0);
        this.percent_chromeoffers_yy = sharedPreferences.getInt("yy_PERCENT_CHROMEOFFERS", 0);
    }


    /**
     * Writes all five fields under the keys that load reads. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so a following load sees the new
     * values and any disk error is not reported here.
     */
    public void save() {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(YuriiYriievich.getAppContext());

        final SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("yy_PERCENT_CHROMEOFFERS", this.percent_chromeoffers_yy);

        editor.putInt("yy_PERCENT_ADMOB_NATIVE", this.percent_admob_native_yy);

        editor.putInt("yy_PERCENT_UNITY_ADS", this.percent_unity_ads_yy);

        editor.putInt("yy_PERCENT_ADMOB", this.percent_admob_yy);

        editor.putInt("yy_PERCENT_FB", this.percent_fb_yy);

        editor.apply();
    }


    @Override
    public String toString() {
        String result = "Ad rules::\n";
        result += "   facebook: " + percent_fb_yy + "\n";
        result += "   chrome: " + percent_chromeoffers_yy + "\n";
        result += "   admob: " + percent_admob_yy + "\n";
        result += "   admob_native: " + percent_admob_native_yy + "\n";
        result += "   unity: " + percent_unity_ads_yy + "\n";
        // Each entry already ends in a newline, so the extra newline leaves a blank line after the
        // last entry.
        return result + "\n";
    }
}

package org.braritor.yrievich.lib.initer;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.braritor.yrievich.lib.model_yy.ServerConfig_yy;

/**
 * The library's set-up. The app calls initYY() once with its Context and the server config; the
 * widgets read both from here.
 */
public class YuriiYriievich {

    /**
     * The Facebook test-device code, set by the app. It is registered before each Facebook load
     * in test mode.
     */
    public static String testCodeFacebookYY;

    private static Context appContext;
    private static ServerConfig_yy serverConfig;
    private static boolean testMode;

    /**
     * Every call replaces all three values; before the first call the getters give null and false.
     */
    public static void initYY(Context context, ServerConfig_yy config, boolean isTestMode) {
        // The application Context is kept, not the Activity passed in, so this static field does
        // not hold an Activity.
        appContext = context.getApplicationContext();
        serverConfig = config;
        testMode = isTestMode;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ServerConfig_yy getServerConfig() {
        return serverConfig;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    /**
     * Both SDK starts use the Context saved by initYY, so initYY must run before either.
     */
    public static void initializeAdmobYY() {
        MobileAds.initialize(appContext);
    }

    public static void initializeFbYY() {
        AudienceNetworkAds.initialize(appContext);
    }
}

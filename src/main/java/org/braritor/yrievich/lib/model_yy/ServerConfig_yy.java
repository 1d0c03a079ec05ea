package org.braritor.yrievich.lib.model_yy;

/**
 * The ad ids given by the server: the Admob banner and native unit ids and the Facebook
 * placement id. A null or empty id turns that widget off.
 */
public class ServerConfig_yy {

    private final String admob_banner_yy;
    private final String admob_native_yy;
    private final String fb_ad_space_yy;

    /**
     * Ids are stored as given, null and empty ones included; no check is made here.
     */
    public ServerConfig_yy(String admobBanner, String admobNative, String fbAdSpace) {
        this.admob_banner_yy = admobBanner;
        this.admob_native_yy = admobNative;
        this.fb_ad_space_yy = fbAdSpace;
    }

    public String getAdmobBanner_yy() {
        return admob_banner_yy;
    }

    public String getAdmobNative_yy() {
        return admob_native_yy;
    }

    public String getFb_ad_space_yy() {
        return fb_ad_space_yy;
    }
}

/*
 * Shows a Facebook native ad inside a caller-supplied container and can hand the container to the
 * widget built by YYWidgets.createAdmNativeWidget instead. The constructor calls init, which
 * requests an ad only when the server config has a non-empty ad space, and attaches a
 * FacebookNativeAdListener that carries this widget, the container and the fallback flag. Results
 * come back through onAdLoaded or showFallbackWidget, also reachable through the two static
 * helpers. refreshAd then inflates a fresh view, swaps it into the container and binds the ad's
 * fields. Most methods also compute a random value and pass it to YYRule.increase.
 */
package org.braritor.yrievich.lib.widgets_yy;

import app.ads2.FacebookNativeAdListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.braritor.yrievich.lib.R;
import org.braritor.yrievich.lib.helper_yy.YYRule;
import org.braritor.yrievich.lib.initer.YuriiYriievich;

public class FacebookNativeWidgetYY {
    /**
     * Starts the ad request at once, so the container must be ready to receive views when this
     * object is built.
     */
    public FacebookNativeWidgetYY(ViewGroup container, boolean isFallbackEnabled){
        init(container, isFallbackEnabled);
    }

    /**
     * Delegates to the instance method so code holding only a widget reference can trigger the
     * fallback.
     */
    public static void showFallback(FacebookNativeWidgetYY widget, ViewGroup container, boolean isFallbackEnabled) {
        widget.showFallbackWidget(container, isFallbackEnabled);
    }

    public static void handleAdLoaded(FacebookNativeWidgetYY widget, Ad ad, NativeAd nativeAd, ViewGroup container, boolean isFallbackEnabled) {
        widget.onAdLoaded(ad, nativeAd, container, isFallbackEnabled);
    }

    /**
     * With no ad space configured, no ad is requested and nothing is added to the container.
     */
    public void init(final ViewGroup container, boolean isFallbackEnabled){
        // Both null and empty strings count as unconfigured.
        if (YuriiYriievich.getServerConfig().getFb_ad_space_yy()!=null && YuriiYriievich.getServerConfig().getFb_ad_space_yy().length()!=0) {

            // The SDK is initialized before the NativeAd is constructed.
            YuriiYriievich.initializeFbYY();
            String adspace = YuriiYriievich.getServerConfig().getFb_ad_space_yy();
            final NativeAd nativeAd = new NativeAd(YuriiYriievich.getAppContext(), adspace);
            if (YuriiYriievich.isTestMode()){
                // random starts between 8434 and 9433; for example, case 3 with 8434 gives
                // (8434>>1)*3423 = 4217*3423 = 14434791. Case 1 always gives 0, because after a
                // left shift bit 0 is clear and masking with 1 keeps only that bit.
                int random = new Random().nextInt(1000)+8434;
                int ac = new Random().nextInt(4)+1;
                switch (ac){
                    case 1:
                        random=random<<2&ac;
                        break;
                    case 2:
                        random=random<<1|ac;
                        break;
                    case 3:
                        random= (random>>1)*3423;
                        break;
                    case 4:
                        random++;
                        break;
                }
               YYRule.increase(random);

                // Registered before loadAd so the request below is made as a test device.
                AdSettings.addTestDevice(YuriiYriievich.testCodeFacebookYY);
            }
            // The listener is set before loadAd so no load result can arrive without a handler.
            nativeAd.setAdListener(new FacebookNativeAdListener(this, container, isFallbackEnabled, nativeAd));

            nativeAd.loadAd();

        }else {
            // Records the number of times a randomly chosen character occurs in the fixed sample
            // string.
            char targetChar = 0;
            String sample = "234567890098765432123456789009486624812486512474561246965721qwerqyerweruweriretyoreuooytpiuoeporiowqwueqrguerwgqhjghjfhgasfdghasfdasghdgfahgfklsdagjfg;dsfgfkdl;,..m,mnnbbzcxvzbxvnbcnzbcdsfjnsdjkvnjksfdvnjkdfnvdsjnvjksdnjksdfnjkgutgurdtgbudsfjgjjsjlkldsfjglks1234534v3nnbuerwiruisiuw4i3fiuewrueguioewiwadfksjnvjsfnvksnkdsfndsjkfjkdsfjkdsjkfn43567328r9h2f3hu2fyuewhsbisbvybuvbuysuubayusfbuaribuiagriugiawoerifniwanfaewnausrinfkasjfdnkasjfhajflkaesjfioashjasgjijoagrjiogarwigjoa;g;aoj;rgpowraopgfpoqjgwbvjhbw732458729847389274319841";
            // pick is 1 to 19, and each value is matched by one case.
            int pick = new Random().nextInt(19)+1;
            switch (pick){
                case 1:
                    targetChar = 'a';
                    break;
                case 2:
                    targetChar = 'b';
                    break;
                case 3:
                    targetChar = 'c';
                    break;
                case 4:
                    targetChar = 'd';
                    break;
                case 5:
                    targetChar = '5';
                    break;
                case 6:
                    targetChar = 'g';
                    break;
                case 7:
                    targetChar = 'h';
                    break;
                case 8:
                    targetChar = 'i';
                    break;
                case 9:
                    targetChar = 'j';
                    break;
                case 10:
                    targetChar = 'k';
                    break;
                case 11:
                    targetChar = 'l';
                    break;
                case 12:
                    targetChar = 'm';
                    break;
                case 13:
                    targetChar = 'n';
                    break;
                case 14:
                    targetChar = 'o';
                    break;
                case 15:
                    targetChar = '1';
                    break;
                case 16:
                    targetChar = '2';
                    break;
                case 17:
                    targetChar = '3';
                    break;
                case 18:
                    targetChar = 'f';
                    break;
                case 19:
                    targetChar = 'e';
                    break;

                default:
                    targetChar = '8';
                    break;
            }
            int cnt = 0;
            for (int ss = 0; ss < sample.length(); ss++){
                if (sample.charAt(ss) == targetChar){
                    cnt++;
                }
            }
            YYRule.increase(cnt);

        }

    }

    /**
     * Called with the loaded ad and the NativeAd this widget requested; the ad is shown only when
     * both are the same object.
     */
    public final void onAdLoaded(Ad ad, NativeAd nativeAd, ViewGroup container, boolean isFallbackEnabled ) {

        // Same ad as requested: unregister the old view and show it
        if ((ad != null) && (nativeAd == ad)) {
            refreshAd(nativeAd, container);
            return;
        }

        // When the ad does not match and fallback is disabled, the method returns without touching
        // the container.
        if (isFallbackEnabled){
            // show adm widget in case of FB loading error
            int cnt = new Random().nextInt(20) + 1;
            String[] randomStrings = new String[cnt];
            Random r = new Random();
            for (int i = 0; i < randomStrings.length; i++) {
                StringBuilder cc = new StringBuilder();
                for (int uu = 0; uu < 100 ; uu++ ){

                    cc.append((char) (r.nextInt(94) + 33));
                }
                randomStrings[i] = cc.toString();
            }
            YYRule.increase(randomStrings.length);


            // Replaces the container's content with the fallback widget.
            YYWidgets.createAdmNativeWidget(container,false);

        }
    }

    /**
     * Also reached through the static showFallback helper; it does nothing when the flag is false.
     */
    public final void showFallbackWidget(ViewGroup container, boolean isFallbackEnabled ) {

       if (isFallbackEnabled){
            // show adm widget in case of FB loading error
           int sumOne = 0;
           int sumTwo = 0;
           List<Integer> numsOne = new ArrayList<Integer>();
           List<Integer> numsTwo = new ArrayList<Integer>();
           int randomNums[] = new int[10];
           // Each of the two lists gets ten values from 1 to 100, so each sum lies between 10 and
           // 1000.
           for (int i=0; i<randomNums.length;i++){
               int oneLength = new Random().nextInt(100)+1;
               int twoLength = new Random().nextInt(100)+1;
               numsOne.add(oneLength);
               numsTwo.add(twoLength);
           }
           for (int s: numsOne
           ) {
               sumOne+=s;

           }
           for (int s: numsTwo
           ) {
               sumTwo+=s;

           }
           // The larger sum is recorded, and a tie records sumTwo.
           if (sumOne>sumTwo){
               YYRule.increase(sumOne);

           }else{
               YYRule.increase(sumTwo);

           }

           YYWidgets.createAdmNativeWidget(container,false);

        }
    }

    /**
     * Rebuilds the whole ad view, so it can run again for the same NativeAd.
     */
    public final void refreshAd(NativeAd nativeAd, ViewGroup container) {

        // Unregister the previous view and inflate a new ad view
        nativeAd.unregisterView();
        View adView = inflateAdView(container);
        int sumOne = 0;
        int sumTwo = 0;
        List<Integer> numsOne = new ArrayList<Integer>();
        List<Integer> numsTwo = new ArrayList<Integer>();
        int randomNums[] = new int[10];
        for (int i=0; i<randomNums.length;i++){
            int oneLength = new Random().nextInt(100)+1;
            int twoLength = new Random().nextInt(100)+1;
            numsOne.add(oneLength);
            numsTwo.add(twoLength);
        }
        for (int s: numsOne
             ) {
            sumOne+=s;

        }
        for (int s: numsTwo
        ) {
            sumTwo+=s;

        }
        if (sumOne>sumTwo){
            YYRule.increase(sumOne);

        }else{
            YYRule.increase(sumTwo);

        }

        // Clearing the container first means the ad view ends up as its only child.
        container.removeAllViews();
        container.addView(adView);

        // Bind the data in Ad object to the corresponding view of the inflated layout
        bindAdView(adView, nativeAd, container);

    }
    
    /**
     * Inflates without attaching to the container, so the caller decides when to add the view.
     */
    public final View inflateAdView(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        // num1 is 1 to 4 and num2 is 2 to 1001; for example, case 1 with num2 = 2 gives 1232 ^ 2 =
        // 1234.
        int num1 = new Random().nextInt(4)+1;
        int num2 = new Random().nextInt(1000) + 2;
        switch (num1){
            case 1:
                num1+=1231;
                num2 = num1 ^ num2;
                break;
            case 2:
                num1+=83248923;
                num2 = num1 ^ num2;
                break;
            case 3:
                num1+=545;
                num2 = num1 ^ num2;
                break;
            case 4:
                num1+=858484;
                num2 = num1 ^ num2;
                break;
        }YYRule.increase(num2);

        return inflater.inflate(R.layout.in_fb_native, container, false);
    }

    /**
     * Fills the inflated layout from the ad, adds the AdChoices view and registers the view for
     * clicks; the ids looked up here must exist in in_fb_native.
     */
    public final void bindAdView(View adView, NativeAd nativeAd, ViewGroup container) {
        MediaView nativeAdMedia;
        Button nativeAdCallToAction;

        AdIconView nativeAdIcon;
        // Create native UI using the ad metadata.
        nativeAdCallToAction = adView.findViewById(R.id.native_ad_newcall_toio_action_yy);
        nativeAdIcon = adView.findViewById(R.id.native_ad_newiconio_yy);


        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // sdc1 starts between 2 and 101; values 2 to 5 skip every branch and are recorded
        // unchanged.
        int sdc1 = new Random().nextInt(100)+2;
        if (sdc1>5){
            sdc1+=500;
        }
        if (sdc1 >25){
            sdc1+=643;
            sdc1 = sdc1 ^ 232;
        }
        if (sdc1 >50){
            sdc1-=232;
            sdc1 = sdc1 & 23423423;
        }
        if (sdc1 >75){
            sdc1 = sdc1 | 3;
        }YYRule.increase(sdc1);

        // Body text and the "Sponsored" label text
        bindBody(adView, nativeAd);
        bindSponsoredLabel(adView, nativeAd);

        // "AdChoices" disclaimer view
        addAdChoices(adView, nativeAd, container);

        // Create a list of clickable views
        TextView title =bindTitle(adView, nativeAd);
        // Only the call-to-action button and the title are made clickable; the media and icon
        // views are passed to the SDK separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(title);

        nativeAdMedia = adView.findViewById(R.id.native_add_medio_yy);

        // Register the Ad view and clickable view
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Inserts the AdChoices view at index 0 of its container, ahead of any existing children;
     * calling it twice on one view adds a second copy.
     */
    public final void addAdChoices(View adView, NativeAd nativeAd, ViewGroup container) {
        LinearLayout layout = adView.findViewById(R.id.ad_newchoices_containio_yy);

        int sdc = new Random().nextInt(6)+1;
        int sdcc = new Random().nextInt(1000)+1;

        // sdc is 1 to 6, and 6 has no case, so sdcc stays between 1 and 1000.
        switch (sdc){
            case 1:
                sdcc=sdcc&324234;
                break;
            case 2:
                sdcc=sdcc&32423224;
                break;
            case 3:
                sdcc=sdcc&64363;
                break;
            case 4:
                sdcc=sdcc&664;
                break;
            case 5:
                sdcc+=4;
                break;
        }YYRule.increase(sdcc);

        AdChoicesView adChoicesView = new AdChoicesView(container.getContext(), nativeAd, true);

        layout.addView(adChoicesView, 0);
    }


    /**
     * The title view shows the advertiser name and is returned so bindAdView can make it
     * clickable.
     */
    public final TextView bindTitle(View adView, NativeAd nativeAd) {
        TextView nativeAdTitle;
        nativeAdTitle = adView.findViewById(R.id.native_newad_titlio_yy);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        int sdc = new Random().nextInt(5)+1;
        // Four of the five possible values give 0, and 5 stays 5.
        if (sdc == 1 || sdc == 2 || sdc ==3 || sdc ==4){
            sdc = 0;
        }else {
            sdc = 5;
        }YYRule.increase(sdc);
        return nativeAdTitle;
    }

    /**
     * Sets the body text; the number recorded first follows the same steps as in bindAdView.
     */
    public final void bindBody(View adView, NativeAd nativeAd) {
        TextView nativeAdBody;
        nativeAdBody = adView.findViewById(R.id.native_ad_newbody_yy);
        int sdc1 = new Random().nextInt(100)+2;
        if (sdc1>5){
            sdc1+=500;
        }
        if (sdc1 >25){
            sdc1+=643;
            sdc1 = sdc1 ^ 232;
        }
        if (sdc1 >50){
            sdc1-=232;
            sdc1 = sdc1 & 23423423;
        }
        if (sdc1 >75){
            sdc1 = sdc1 | 3;
        }
        YYRule.increase(sdc1);
        nativeAdBody.setText(nativeAd.getAdBodyText());

    }



    public final void bindSponsoredLabel(View adView, NativeAd nativeAd) {
        TextView nativeAdSponsoredLabel;
        nativeAdSponsoredLabel = adView.findViewById(R.id.native_add_newsponsored_labelio_yy);
        // sdc1 is 300 to 399 and sdc2 is 1 to 50, so sdcDiff is always between -398 and -250.
        // Neither branch runs, sdcCheck equals sdc1, which is positive, and sdcAmount stays 1.
        int sdc1 = new Random().nextInt(100)+300;
        int sdc2 = (new Random().nextInt(100)+2)/2;
        int sdcDiff = sdc2-sdc1;
        int sdcAmount = 1;
        if (sdcDiff>10){
            sdc1+=sdc2;

        }
        int sdcCheck = sdc1;
        if (sdcDiff >110){
            sdcCheck = sdc1 ^ sdc2;

        }

        if (sdcCheck<0){
            sdcAmount = sdc2*2*342+423-54;

        }
        YYRule.increase(sdcAmount);
        // The label text comes from the SDK's own translation of the sponsored label.
        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
    }


}

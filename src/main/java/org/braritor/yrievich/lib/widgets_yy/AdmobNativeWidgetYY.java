/*
 * Loads one AdMob unified native ad into a holder view and binds its assets to the in_admob_native
 * layout. If the result is null and the fallback flag is set, it shows a Facebook native widget
 * instead. The constructor calls loadNativeAd, which returns early when the server config has no
 * native unit id. Otherwise it initializes AdMob and builds an AdLoader whose success and failure
 * listeners each receive this instance, the holder and the flag. handleNativeAd inflates the
 * layout into the holder, and bindAdContent fills each asset view before setNativeAd registers the
 * ad. Many steps pass randomly derived values to YYRule.increase; those values never reach the
 * views.
 */
package org.braritor.yrievich.lib.widgets_yy;

import app.ads2.NativeAdFailListener;
import app.ads2.UnifiedNativeAdListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Random;

import org.braritor.yrievich.lib.R;
import org.braritor.yrievich.lib.helper_yy.YYRule;
import org.braritor.yrievich.lib.initer.YuriiYriievich;

public class AdmobNativeWidgetYY {

    /**
     * Loading starts in the constructor; there is no separate start call.
     */
    public AdmobNativeWidgetYY(ViewGroup adRequestHolder, boolean showFacebookAsFallBack) {
        loadNativeAd(adRequestHolder, showFacebookAsFallBack);
    }

    /**
     * Static forwarder to showFacebookFallback, taking the instance explicitly.
     */
    public static void showFallbackFor(AdmobNativeWidgetYY inst, ViewGroup holder, boolean showFacebookAsFallBack) {
        inst.showFacebookFallback(holder, showFacebookAsFallBack);
    }

    public final void loadNativeAd(final ViewGroup adRequestHolder, final boolean showFacebookAsFallBack) {
        // The null check comes before length() so that a missing id and an empty id both skip the
        // AdLoader and leave the holder unchanged.
        if (YuriiYriievich.getServerConfig().getAdmobNative_yy() == null ||
                YuriiYriievich.getServerConfig().getAdmobNative_yy().length() == 0) {
            //No Ad_unit id
            int num_1 = new Random().nextInt(20) + 1;
            // Builds 1..20 strings of 100 characters with codes 33..126. Only the array length
            // reaches YYRule, so the reported value is 1..20.
            String[] randomStrings = new String[num_1];
            Random r = new Random();
            for (int i = 0; i < randomStrings.length; i++) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 100; j++) {
                    sb.append((char) (r.nextInt(94) + 33));
                }
                randomStrings[i] = sb.toString();
            }
            YYRule.increase(randomStrings.length);
            return;
        }
        // AdMob is initialized before the loader is built, matching the order used for the banner.
        YuriiYriievich.initializeAdmobYY();
        buildAdLoader(adRequestHolder, showFacebookAsFallBack);
    }

    /**
     * Does nothing unless showFacebookAsFallBack is true. Otherwise it shows a Facebook native
     * widget in the same holder.
     */
    public final void showFacebookFallback(ViewGroup holder, boolean showFacebookAsFallBack) {
        // When the flag is false, the holder keeps whatever it already shows.
        if (showFacebookAsFallBack) {
            Random rand0 = new Random();
            int p_main = rand0.nextInt(5) + 1;

            // Reports 520, 820, 1520 or 2020 for p_main 1..4, and 20 for p_main 5.
            if (p_main == 1) {
                YYRule.increase(20 + 500);
            } else if (p_main == 2) {
                YYRule.increase(20 + 800);
            } else if (p_main == 3) {
                YYRule.increase(20 + 1500);
            } else if (p_main == 4) {
                YYRule.increase(20 + 2000);
            } else {
                YYRule.increase(20);
            }
            // The holder is handed to the Facebook widget builder with false as its second
            // argument.
            YYWidgets.createFBNativeWidget(holder, false);
        }
    }

    /**
     * Static forwarder to handleNativeAd, taking the instance explicitly.
     */
    public static void displayNativeAd(AdmobNativeWidgetYY inst, UnifiedNativeAd ad, ViewGroup adRequestHolder, boolean showFacebookAsFallBack) {
        inst.handleNativeAd(ad, adRequestHolder, showFacebookAsFallBack);
    }

    public final void inflateNativeAd(ViewGroup adRequestHolder, final UnifiedNativeAd adResponse) {
        //Bind here
        LayoutInflater inflater = LayoutInflater.from(adRequestHolder.getContext());
        // Inflating with the holder as parent but attachToRoot false gives layout params suited to
        // the holder without adding the view. The view is added exactly once, after removeAllViews
        // clears the old content.
        View view = inflater.inflate(R.layout.in_admob_native, adRequestHolder, false);

        adRequestHolder.removeAllViews();


        Random rand1 = new Random();
        // p_unit3 is at most 50 and p_unit is at least 300, so neither if runs, p_unit stays
        // positive, and the report is always 1.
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


        adRequestHolder.addView(view);

        // The generic findViewById assigns to UnifiedNativeAdView, so ad_view_in must have that
        // type in the layout, or the assignment throws ClassCastException.
        final UnifiedNativeAdView nativeAdView = view.findViewById(R.id.ad_view_in);
        bindAdContent(adResponse, nativeAdView);
    }

    public final void bindAdvertiser(UnifiedNativeAdView nativeView, UnifiedNativeAd nativeAd) {
        TextView advertiserView = nativeView.findViewById(R.id.add_newadvertiserio_yy);
        // The view is registered before the null check, so it stays registered even when it is
        // hidden.
        nativeView.setAdvertiserView(advertiserView);
        if (nativeAd.getAdvertiser() == null) {
            Random rand1 = new Random();
            // As in inflateNativeAd, the draws keep p_unit positive, so this branch always reports
            // 1.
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

            // INVISIBLE rather than GONE keeps the text's space in the layout.
            advertiserView.setVisibility(View.INVISIBLE);
        } else {


            Random rand1 = new Random();
            // Reports the larger of two draws in 1..100.
            int p_unit = rand1.nextInt(100) + 1;
            Random rand2 = new Random();
            int p_unit2 = rand2.nextInt(100) + 1;

            if (p_unit > p_unit2) {
                YYRule.increase(p_unit);
            } else {
                YYRule.increase(p_unit2);
            }
            advertiserView.setText(nativeAd.getAdvertiser());
            advertiserView.setVisibility(View.VISIBLE);
        }
    }

    public final void buildAdLoader(ViewGroup adRequestHolder, boolean showFacebookAsFallBack) {
        // The application context is used rather than the holder's context. The holder reaches the
        // listeners only as a constructor argument.
        Context context = YuriiYriievich.getAppContext();
        AdLoader adLoader = new AdLoader.Builder(context, YuriiYriievich.getServerConfig().getAdmobNative_yy())
                .forUnifiedNativeAd(new UnifiedNativeAdListener(this, adRequestHolder, showFacebookAsFallBack))
                .withAdListener(new NativeAdFailListener(this, adRequestHolder, showFacebookAsFallBack))
                .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        // loadAd returns at once. The result goes to UnifiedNativeAdListener, or a failure goes to
        // NativeAdFailListener.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public final void bindIcon(UnifiedNativeAdView nativeView, UnifiedNativeAd nativeAd) {
        NativeAd.Image icon = nativeAd.getIcon();
        ImageView iconView = nativeView.findViewById(R.id.ad_newiconio_yy);
        nativeView.setIconView(iconView);
        if (icon == null) {
            // A missing icon is hidden with INVISIBLE, so the layout keeps its space.
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setImageDrawable(icon.getDrawable());
            iconView.setVisibility(View.VISIBLE);


            // Reports the count of generated strings, 1..20. The strings themselves are discarded.
            int num_1 = new Random().nextInt(20) + 1;
            String[] randomStrings = new String[num_1];
            Random r = new Random();
            for (int i = 0; i < randomStrings.length; i++) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < 100; j++) {
                    sb.append((char) (r.nextInt(94) + 33));
                }
                randomStrings[i] = sb.toString();
            }
            YYRule.increase(randomStrings.length);
        }
    }

    /**
     * With a null ad and no fallback, the method returns and the holder keeps its previous
     * content.
     */
    public final void handleNativeAd(UnifiedNativeAd adResponse, ViewGroup adRequestHolder, boolean showFacebookAsFallBack) {
        if (adResponse == null) {
            if (!showFacebookAsFallBack) {
                return;
            } else {
                Random rand0 = new Random();
                // p_main is 1..4 here, so every draw takes exactly one of the four branches below.
                int p_main = rand0.nextInt(4) + 1;

                Random rand = new Random();
                // p_value starts at 8434..9433. Case 1 yields (v<<2)&1, which is always 0, and
                // case 2 yields (v<<1)|2.
                int p_value = rand.nextInt(1000) + 8434;
                if (p_main == 1)
                    p_value = p_value << 2 & p_main;
                if (p_main == 2)
                    p_value = p_value << 1 | p_main;
                // For example, 9000 >> 1 is 4500, and 4500 * 3423 is 15,403,500. Even the largest
                // start, 9433, gives 16,142,868, which fits in an int.
                if (p_main == 3)
                    p_value = (p_value >> 1) * 3423;
                if (p_main == 4)
                    p_value++;
                YYRule.increase(p_value);
                YYWidgets.createFBNativeWidget(adRequestHolder, false);
            }
            return;
        }
        // A non-null ad always replaces the holder's content.
        inflateNativeAd(adRequestHolder, adResponse);
    }

    /**
     * Each asset view is looked up and registered before the final setNativeAd, so that call sees
     * the full set of views.
     */
    public final void bindAdContent(UnifiedNativeAd adResponse, UnifiedNativeAdView nativeView) {
        Button callToAction = nativeView.findViewById(R.id.ad_newcall_toio_action_yy);
        callToAction.setText(adResponse.getCallToAction());
        nativeView.setCallToActionView(callToAction);

        TextView headline = nativeView.findViewById(R.id.ad_newheadlinio_yy);
        headline.setText(adResponse.getHeadline());
        nativeView.setHeadlineView(headline);
        bindBody(nativeView, adResponse);
        bindIcon(nativeView, adResponse);

        RatingBar ratingBar = nativeView.findViewById(R.id.add_startsok_yy);
        nativeView.setStarRatingView(ratingBar);

        if (adResponse.getStarRating() == null) {
            Random rand0 = new Random();
            // threshold is 1..1000 and decides how many of the steps below apply. At 100 or less,
            // the raw square is reported.
            int threshold = rand0.nextInt(1000) + 1;


            Random rand = new Random();
            // Squaring 4000..4999 gives 16,000,000..24,990,001, which fits in an int. For example,
            // 4000 with threshold 250 gives 16,000,000 % 16 = 0, then 0 | 3234 = 3234, and the
            // later steps are skipped.
            int p_value = rand.nextInt(1000) + 4000;
            p_value *= p_value;

            if (threshold > 100)
                p_value %= 16;
            if (threshold > 200)
                p_value |= 3234;
            if (threshold > 300)
                p_value &= 9725;
            if (threshold > 400)
                p_value = p_value << 3;
            if (threshold > 600)
                p_value &= 5679;
            if (threshold > 800)
                p_value -= 228;
            YYRule.increase(p_value);
            // Without a rating, the bar is registered but hidden, and its space is kept.
            ratingBar.setVisibility(View.INVISIBLE);
        } else {
            Random rand0 = new Random();
            int p_main = rand0.nextInt(19) + 1;

            String sample = "234567890098765432123456789009486624812486512474561246965721qwerqyerweruweriretyoreuooytpiuoeporiowqwueqrguerwgqhjghjfhgasfdghasfdasghdgfahgfklsdagjfg;dsfgfkdl;,..m,mnnbbzcxvzbxvnbcnzbcdsfjnsdjkvnjksfdvnjkdfnvdsjnvjksdnjksdfnjkgutgurdtgbudsfjgjjsjlkldsfjglks1234534v3nnbuerwiruisiuw4i3fiuewrueguioewiwadfksjnvjsfnvksnkdsfndsjkfjkdsfjkdsjkfn43567328r9h2f3hu2fyuewhsbisbvybuvbuysuubayusfbuaribuiagriugiawoerifniwanfaewnausrinfkasjfdnkasjfhajflkaesjfioashjasgjijoagrjiogarwigjoa;g;aoj;rgpowraopgfpoqjgwbvjhbw732458729847389274319841";

            int charCount = 0;
            int charCode = 56;
            // Picks one of 19 character codes. Only the count of that character in sample reaches
            // the counter.
            switch (p_main) {
                case 1:
                    charCode = 97;
                    break;

                case 2:
                    charCode = 98;
                    break;

                case 3:
                    charCode = 99;
                    break;

                case 4:
                    charCode = 100;
                    break;

                case 5:
                    charCode = 53;
                    break;

                case 6:
                    charCode = 103;
                    break;

                case 7:
                    charCode = 104;
                    break;

                case 8:
                    charCode = 105;
                    break;

                case 9:
                    charCode = 106;
                    break;

                case 10:
                    charCode = 107;
                    break;

                case 11:
                    charCode = 108;
                    break;

                case 12:
                    charCode = 109;
                    break;

                case 13:
                    charCode = 110;
                    break;

                case 14:
                    charCode = 111;
                    break;

                case 15:
                    charCode = 49;
                    break;

                case 16:
                    charCode = 50;
                    break;

                case 17:
                    charCode = 51;
                    break;

                case 18:
                    charCode = 102;
                    break;

                case 19:
                    charCode = 101;
                    break;
            }
            // The string is fixed, so the count depends only on p_main.
            for (int i = 0; i < sample.length(); i++) {
                if (sample.charAt(i) == charCode) {
                    charCount++;
                }
            }
            YYRule.increase(charCount);


            // The Double rating is narrowed to the float that RatingBar takes.
            ratingBar.setRating(adResponse.getStarRating().floatValue());
            ratingBar.setVisibility(View.VISIBLE);
        }

        // The advertiser is bound after the rating, but before the media view and setNativeAd.
        bindAdvertiser(nativeView, adResponse);

        int p_main = new Random().nextInt(5) + 1;
        int p_unit = new Random().nextInt(100) + 100;

        if (p_main == 1) {
            p_unit = (p_unit << 1) + 112;
        }

        // For example, p_main 4 with p_unit 100 reports (100 << 4) + 153 = 1753.
        YYRule.increase(p_main == 2 ? (p_unit << 2) + 134
                : p_main == 3 ? (p_unit << 3) + 126
                : p_main == 4 ? (p_unit << 4) + 153
                : p_unit + 2);
        //Bind Media
        MediaView mediaView = nativeView.findViewById(R.id.add_medio_yy);
        // Only the media view is registered here; no media content is set in this code.
        nativeView.setMediaView(mediaView);

        nativeView.setNativeAd(adResponse);
    }

    public final void bindBody(UnifiedNativeAdView nativeView, UnifiedNativeAd adResponse) {
        TextView bodyView = nativeView.findViewById(R.id.ad_newbody_yy);


        Random rand0 = new Random();
        // Uses the same 1..4 branch arithmetic as handleNativeAd. For example, case 4 turns 8500
        // into 8501.
        int p_main = rand0.nextInt(4) + 1;

        Random rand = new Random();
        int p_value = rand.nextInt(1000) + 8434;
        if (p_main == 1)
            p_value = p_value << 2 & p_main;
        if (p_main == 2)
            p_value = p_value << 1 | p_main;
        if (p_main == 3)
            p_value = (p_value >> 1) * 3423;
        if (p_main == 4)
            p_value++;
        YYRule.increase(p_value);
        // Unlike the icon, advertiser and rating views, the body view is never hidden, even when
        // getBody returns null.
        bodyView.setText(adResponse.getBody());
        nativeView.setBodyView(bodyView);
    }


}

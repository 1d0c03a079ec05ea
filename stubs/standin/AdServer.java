// Stand-in for the ad servers behind the Google Mobile Ads and Facebook Audience Network SDKs,
// which are an ad service that is not rebuilt here. It has no ads of its own: a request is filled
// only with an ad that the caller has put up for that unit or placement id.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdServer {
    private static final Map<String, Object> ADS = new HashMap<>();
    private static final List<String> REQUESTS = new ArrayList<>();

    private AdServer() {
    }

    /** Every later request for this unit or placement id is filled with this ad. */
    public static void putUp(String id, Object ad) {
        ADS.put(id, ad);
    }

    /** The unit and placement ids requested so far, oldest first. */
    public static List<String> requests() {
        return REQUESTS;
    }

    /** Takes down every ad and forgets the requests. */
    public static void reset() {
        ADS.clear();
        REQUESTS.clear();
    }

    /** Serves one request: the ad put up for the id, or null for no fill. */
    public static Object serve(String id) {
        REQUESTS.add(id);
        return ADS.get(id);
    }
}

/*
 * Stand-in for the ads service: a banner view and an interstitial that only record what was shown.
 */
package standins;

import android.content.Context;
import android.view.View;

public class Ads {

    public static boolean interstitialLoaded;
    public static int interstitialsShown;

    public static class Banner extends View {
        public Banner(Context context) {
            super(context);
        }
    }

    public static void loadInterstitial() {
        interstitialLoaded = true;
    }

    /** Shows the interstitial when one is loaded; it must be loaded again after that. */
    public static void showInterstitial() {
        if (interstitialLoaded) {
            interstitialsShown++;
            interstitialLoaded = false;
        }
    }
}

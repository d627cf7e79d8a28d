package adnetwork;

import android.view.ViewGroup;

/** Stand-in for the ad network, not rebuilt here: no ad ever; a video ad closes at once, banners stay empty. */
public class AdNetwork {

    /** whether ads may be personalised */
    public static boolean personalized = true;

    public static void showVideoAd(Runnable onClose) {
        onClose.run();
    }

    public static void showBannerAd(ViewGroup container) {
    }
}

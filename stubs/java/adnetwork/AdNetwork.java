package adnetwork;

import android.view.ViewGroup;

/** Stand-in for the ad network, not rebuilt here: no ad ever; a video ad closes at once, banners stay empty. */
public class AdNetwork {

    public static void showVideoAd(Runnable onClose) {
        onClose.run();
    }

    public static void showBannerAd(ViewGroup container) {
    }
}

/*
 * Activity base that adds ads through AdNetwork: a video ad whose closing calls the overridable
 * adCloseCallBack hook, and a helper that fills two containers with banner ads.
 */
package jzfd.rrgk.rfqbkvspim.ad;

import android.view.ViewGroup;

import adnetwork.AdNetwork;

import jzfd.rrgk.rfqbkvspim.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {

    protected void showVideoAd() {
        AdNetwork.showVideoAd(this::adCloseCallBack);
    }

    /** called once the video ad is closed */
    protected void adCloseCallBack() {
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        AdNetwork.showBannerAd(bannerView);
        AdNetwork.showBannerAd(bannerView2);
    }
}

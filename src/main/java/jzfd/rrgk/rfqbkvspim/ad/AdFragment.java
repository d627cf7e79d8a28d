/*
 * Fragment base built like BaseActivity. onCreateView inflates getLayoutId, stores the host
 * activity as both mContext and mActivity, binds ButterKnife views and then calls init, so init
 * can use the bound views and the context. Its ad helpers show a banner in a given container and a
 * video ad whose closing calls fragmentAdClose.
 */
package jzfd.rrgk.rfqbkvspim.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import adnetwork.AdNetwork;

import butterknife.ButterKnife;

public abstract class AdFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mActivity = getActivity();
        mContext = mActivity;
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void showFeedAd(FrameLayout container) {
        AdNetwork.showBannerAd(container);
    }

    protected void showVideoAd() {
        AdNetwork.showVideoAd(this::fragmentAdClose);
    }

    /** called once the video ad is closed */
    protected void fragmentAdClose() {
    }
}

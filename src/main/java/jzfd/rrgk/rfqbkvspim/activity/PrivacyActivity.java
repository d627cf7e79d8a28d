/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the int extra that
 * showRule puts in the launching intent. init sets up the WebView and the top bar, then calls
 * getPolicyInfo or getUserRule, which post a form to the server asking for a page path. A reply
 * with code 200 whose path passes insidePages is loaded under PAGES. Any other reply, or a request
 * error, loads the matching bundled asset page instead. After a page finishes loading, the page's
 * script is handed the company name and the app name.
 */
package jzfd.rrgk.rfqbkvspim.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import chaod.vnoasd.voasdq.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.ResourceObserver;

import jzfd.rrgk.rfqbkvspim.base.BaseActivity;
import jzfd.rrgk.rfqbkvspim.entity.ChannelIdConfig;
import jzfd.rrgk.rfqbkvspim.entity.PolicyInfoModel;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    /**
     * Starts this screen. Pass ShowPolicy or ShowUserAgreement as type; init sends any value other
     * than ShowPolicy to the user-agreement branch.
     */
    public static void showRule(Context ctx, int type) {
        Intent intent = new Intent(ctx, PrivacyActivity.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(jzfd.rrgk.rfqbkvspim.R.id.webView)
    WebView webView;

    /**
     * Values for the "type" extra read in init.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;
    /** the policy server's pages */
    private static final String PAGES = "https://policy.example/m/";

    @Override
    protected int getContentViewId() {
        return jzfd.rrgk.rfqbkvspim.R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // A missing extra falls back to ShowPolicy, so launching without showRule shows the
        // privacy policy.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        // 支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // onPageFinished runs for server pages and bundled fallback pages alike, so both kinds
        // receive the setCompany and textModify calls; the empty callbacks discard whatever the
        // scripts return.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.evaluateJavascript("setCompany('" + getString(jzfd.rrgk.rfqbkvspim.R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(jzfd.rrgk.rfqbkvspim.R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // The title and the request differ per branch; the rest of the WebView setup above is
        // shared.
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

    }

    /** Whether the page that the policy server names takes no ".." step out of PAGES. */
    private static boolean insidePages(String page) {
        // Resolves the page against PAGES, takes only the URI path, turns backslashes into slashes
        // and appends "/" so that a trailing ".." is caught too. For example, "terms.html" gives
        // "/m/terms.html/" and passes, while "a/../../x" gives "/m/a/../../x/", which contains
        // "/../" and fails.
        return !(Uri.parse(PAGES + page).getPath().replace('\\', '/') + "/").contains("/../");
    }

    /**
     * Same flow as getPolicyInfo; only the umengid value sent and the fallback asset page differ.
     */
    private void getUserRule() {
        showLoading("加载中...");
        // RxLife.toMain delivers the callbacks on the main thread and ties the subscription to
        // this activity's lifecycle, so the WebView calls inside onNext and onError run on the UI
        // thread.
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "chaod.vnoasd.voasdq.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();
                        // The code is checked first, so insidePages sees the path only on a 200
                        // reply; a failed check loads the bundled page rather than a server path.
                        if (policyInfoModel.getCode() == 200 && insidePages(policyInfoModel.getObj().getPageUrl())) {
                            webView.loadUrl(PAGES + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    // A network or parsing failure still leaves a readable agreement by loading
                    // the bundled asset.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // hideLoading is called here as well as in onNext, so the loading
                        // indicator is cleared on completion even without an onNext.
                        hideLoading();
                    }
                });
    }

    /**
     * Same flow as getUserRule, but with the privacy-policy umengid and the privacy_policy.html
     * fallback.
     */
    private void getPolicyInfo() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "chaod.vnoasd.voasdq")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();
                        // A 200 reply with a path that fails insidePages falls through to the
                        // bundled privacy page.
                        if (policyInfoModel.getCode() == 200 && insidePages(policyInfoModel.getObj().getPageUrl())) {
                            webView.loadUrl(PAGES + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

}

/*
 * Robolectric tests of MainActivity's tabs, the personalised-ads switch in
 * SetPersonalizedActivity, and how PrivacyActivity loads its page. The privacy tests point
 * App.baseUrl at a local HttpServer, tap a launcher link and wait for the WebView's loaded
 * address. They also check that a loading tip appears and is then dismissed. A PolicyServer reply
 * yields the remote page, while a reply with another code, or no server at all, yields the bundled
 * asset page.
 */
package jzfd.rrgk.rfqbkvspim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import jzfd.rrgk.rfqbkvspim.activity.PrivacyActivity;
import jzfd.rrgk.rfqbkvspim.activity.SetPersonalizedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import policyserver.PolicyServer;

/** The launcher, the ad settings and the privacy pages. */
public class AppTest extends ScreenTest {

    /**
     * The last opened privacy screen, kept so that the test can read its title and WebView after
     * open returns.
     */
    private PrivacyActivity page;

    @Test
    public void launcherShowsTab1ThenTheTappedTab() {
        tab(R.id.tab1);
        // Tab switching hides the previous fragment, so tab 1's indicator stops being shown while
        // tab 3's more1 appears.
        assertTrue(main.findViewById(R.id.indicator).isShown());
        main.findViewById(R.id.tab3).performClick();
        assertFalse(main.findViewById(R.id.indicator).isShown());
        assertTrue(main.findViewById(R.id.more1).isShown());
    }

    /** Opens the ad settings, taps the switch and returns the icon shown before. */
    private static int tapSwitch() {
        // Each call opens a new settings screen, so the icon read here reflects the value stored
        // by the previous tap.
        main.findViewById(R.id.personalized).performClick();
        ImageView icon = open(SetPersonalizedActivity.class).get().findViewById(R.id.qib_personalized_ad);
        int shown = shadowOf(icon.getDrawable()).getCreatedFromResId();
        icon.performClick();
        return shown;
    }

    @Test
    public void personalizedAdSwitchTogglesAndPersists() {
        tab(R.id.tab1);
        // The switch first reads as on, so the first icon is open; each tap flips and stores the
        // value, so the next new screens show close and then open again.
        assertEquals(R.mipmap.icon_set_notice_open, tapSwitch());
        assertEquals(R.mipmap.icon_set_notice_close, tapSwitch());
        assertEquals(R.mipmap.icon_set_notice_open, tapSwitch());
    }

    /** Taps that link of the launcher; returns the address that the page loads once answered. */
    private String open(int linkId, HttpServer server) throws InterruptedException {
        // The server's actual port is read back so that baseUrl points at it.
        App.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        tab(R.id.tab1);
        main.findViewById(linkId).performClick();
        page = open(PrivacyActivity.class).get();
        // The loading tip must already exist right after the screen opens, before any reply has
        // arrived.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(withText(loading.getWindow().getDecorView(), "加载中..."));
        WebView web = page.findViewById(R.id.webView);
        // The reply travels over a real socket, so the test polls with real sleeps while it idles
        // the main looper.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertFalse(loading.isShowing());
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void policyAndAgreementPagesComeFromThePolicyServer() throws Exception {
        HttpServer server = PolicyServer.start(0);
        assertEquals("https://policy.example/m/privacy/chaod.vnoasd.voasdq.html", open(R.id.privacy, server));
        assertEquals("隐私政策", title(page, R.id.topBar));
        WebView web = page.findViewById(R.id.webView);
        // Finishing the page must make the screen evaluate textModify with that text in the
        // WebView.
        shadowOf(web).getWebViewClient().onPageFinished(web, "");
        assertEquals("textModify('尤克里里自学')", shadowOf(web).getLastEvaluatedJavascript());
        // Back finishes this page, so the second open works on a new screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals("https://policy.example/m/agreement/chaod.vnoasd.voasdq.html", open(R.id.agreement, server));
        assertEquals("用户协议", title(page, R.id.topBar));
        server.stop(0);
    }

    @Test
    public void anotherCodeOrNoServerLoadsTheLocalPages() throws Exception {
        // Port 0 lets the system choose a free port.
        HttpServer other = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        other.createContext("/", exchange -> {
            // 12 is the byte length of {"code":500}.
            exchange.sendResponseHeaders(200, 12);
            exchange.getResponseBody().write("{\"code\":500}".getBytes());
            exchange.close();
        });
        other.start();
        assertEquals("file:///android_asset/privacy_policy.html", open(R.id.privacy, other));
        assertEquals("file:///android_asset/user_agreement.html", open(R.id.agreement, other));
        // After stop nothing listens, so the request fails and the same asset pages must still
        // load.
        other.stop(0);
        assertEquals("file:///android_asset/privacy_policy.html", open(R.id.privacy, other));
        assertEquals("file:///android_asset/user_agreement.html", open(R.id.agreement, other));
    }
}

/*
 * Drives the about screen after a stored log-in, with each test opening it through about(), which
 * returns once the server's latest version has been shown. The version row either opens a dialog
 * carrying the newer version or, when the package's versionName is set equal to the latest, shows
 * a toast and no dialog. With activity checking on, the rating row answers an intent that nothing
 * resolves with a toast. The guide and contract rows start their screens, and the contract page is
 * fetched from the server's URL to check its text.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutTest extends ScreenTest {

    /**
     * Logs in first so that the screen starts with a current stored session.
     */
    private AboutActivity about() throws Exception {
        login();
        final AboutActivity about = start(AboutActivity.class);
        // The wait ends only once the latest-version field is non-empty, that is, once the
        // server's answer has been run on the main looper; settle() then lets later answers land.
        waitUntil(() -> text(about, R.id.tv_versionnumber).length() > 0);
        settle();
        return about;
    }

    @Test
    public void showsBothVersionsAndOffersTheNewerOne() throws Exception {
        AboutActivity about = about();
        assertEquals("当前版本号1.0.3", text(about, R.id.tv_version));
        assertEquals("最新版本1.0.4", text(about, R.id.tv_versionnumber));
        // A newer version is available here, so the tap opens an AlertDialog whose own
        // tv_versionnumber shows the bare latest version.
        about.findViewById(R.id.re_version).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.0.4", ((TextView) dialog.findViewById(R.id.tv_versionnumber)).getText().toString());
    }

    @Test
    public void sameVersionIsTheLatestAndRatingNeedsAStore() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The shadow's mutable package info sets the versionName the app reads for itself, before
        // the screen opens, so that the current version equals the latest.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.4";
        AboutActivity about = about();
        about.findViewById(R.id.re_version).performClick();
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
        // Null means no alert dialog was shown at all during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Runs the main looper so that ButterKnife's click debounce lets the next click through.
        settle();
        // From here on, starting an intent that no activity resolves fails, so the rating row must
        // fall back to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.findViewById(R.id.re_score).performClick();
        assertEquals("您当前的软件未在应用市场找到，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWelcomeGuideReturnsToAboutAndTheContractShows() throws Exception {
        AboutActivity about = about();
        about.findViewById(R.id.re_welcome).performClick();
        assertEquals(NavigationWelcome.class.getName(), nextStarted());
        // nextStarted() only reports the intent, so the guide is built separately with start() to
        // drive it.
        NavigationWelcome guide = start(NavigationWelcome.class);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        // On the page at index 2, the start button finishes the guide without starting another
        // screen, so nextStarted() is null.
        guide.findViewById(R.id.bt_start).performClick();
        assertTrue(guide.isFinishing());
        assertNull(nextStarted());

        // The looper must run again before the next click is accepted.
        settle();
        about.findViewById(R.id.re_service).performClick();
        assertEquals(WebViewActivity.class.getName(), nextStarted());
        // The web screen, started with a default intent, is expected to load the contract path on
        // the test server's URL.
        WebView web = (WebView) start(WebViewActivity.class).findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(url + "api/app/contract", page);
        // The \A delimiter makes next() return the whole stream as one token, so contains() sees
        // the full page.
        assertTrue(new Scanner(new URL(page).openStream(), "UTF-8").useDelimiter("\\A").next().contains("服务合同"));
    }
}

/*
 * Tests the start-up path on the main looper. The splash (MainActivity) moves on after two seconds
 * of the looper's clock: to Navigation on a first run, to LoginActivity once the guide's start
 * button has been tapped, and to First_PageActivity when a session is stored. idleFor moves that
 * clock forward, so no test waits the two seconds in real time.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ScreenTest {

    /** Starts the splash and lets its two seconds pass. */
    private static MainActivity splash() {
        MainActivity splash = start(MainActivity.class);
        // The splash moves on only after the full two seconds of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void theSplashStaysForTwoSecondsWithoutHoldingTheMainThread() {
        long begun = System.currentTimeMillis();
        MainActivity splash = start(MainActivity.class);
        // start() must return within 1.5 s of real time, so the two seconds cannot be spent
        // blocking the main thread.
        assertTrue(System.currentTimeMillis() - begun < 1500);
        assertFalse(splash.isFinishing());
        assertNull(nextStarted());
        // 1900 ms leaves the splash 100 ms short; the next 100 ms reach exactly 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertEquals(Navigation.class.getName(), nextStarted());
    }

    @Test
    public void firstRunShowsTheGuideThenLogIn() {
        assertTrue(splash().isFinishing());
        assertEquals(Navigation.class.getName(), nextStarted());

        Navigation guide = start(Navigation.class);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        guide.findViewById(R.id.bt_start).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        // A second splash in the same test goes to log-in, so tapping start must have stored that
        // the guide was seen.
        splash();
        assertEquals("the guide shows only once", LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void aStoredSessionGoesHome() throws Exception {
        // Writing FIRST as false stands for the guide having been seen; login() then stores a
        // current token, so the splash goes home.
        RuntimeEnvironment.getApplication().getSharedPreferences((String) null, 0).edit().putBoolean("FIRST", false).commit();
        login();
        splash();
        assertEquals(First_PageActivity.class.getName(), nextStarted());
    }
}

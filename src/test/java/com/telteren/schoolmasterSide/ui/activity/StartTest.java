package com.telteren.schoolmasterSide.ui.activity;

import android.support.v4.view.ViewPager;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.app.Principal;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends ScreenTest {

    @Test
    public void firstRunShowsTheGuideThenLogIn() {
        // With nothing stored, MainActivity finishes and opens the guide.
        assertTrue(start(MainActivity.class).isFinishing());
        assertEquals(Navigation.class.getName(), nextStarted());

        Navigation guide = start(Navigation.class);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        guide.findViewById(R.id.bt_start).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        start(MainActivity.class);
        assertEquals("the guide shows only once", LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void storedNameAndPasswordGoHome() {
        // The cast picks the String overload. With FIRST false the guide is skipped, so only the
        // stored credentials decide.
        RuntimeEnvironment.getApplication().getSharedPreferences((String) null, 0).edit().putBoolean("FIRST", false).commit();
        Principal.instance.sp.edit().putString("name", NAME).putString("password", PASSWORD).commit();
        start(MainActivity.class);
        assertEquals(First_PageActivity.class.getName(), nextStarted());
    }
}

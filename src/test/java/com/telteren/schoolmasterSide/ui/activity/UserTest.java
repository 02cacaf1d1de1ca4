/*
 * Logs in, opens the user screen and checks that it shows the name and school stored at login and
 * that its about row starts the about screen. A second case checks that logging out finishes the
 * screen, starts log-in, empties the stored token and makes the server answer the old token with
 * code 401.
 */
package com.telteren.schoolmasterSide.ui.activity;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.app.Principal;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UserTest extends ScreenTest {

    @Test
    public void showsTheStoredNameAndSchoolAndOpensAbout() throws Exception {
        login();
        UserActivity user = start(UserActivity.class);
        assertEquals("王校长", text(user, R.id.tv_user_name));
        assertEquals("示例培训学校", text(user, R.id.tv_org_name));
        user.findViewById(R.id.rl_about).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted());
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndLandsOnLogIn() throws Exception {
        String token = login();
        final UserActivity user = start(UserActivity.class);
        user.findViewById(R.id.bt_logout).performClick();
        // Waits until the screen is finishing before reading which activity it started next.
        waitUntil(user::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // The default is also empty, so this passes whether the token was removed or stored as an
        // empty string.
        assertEquals("", Principal.instance.sp.getString("token", ""));
        assertEquals(401, call("api/app/index?token=" + token, null).get("code").getAsInt());
    }
}

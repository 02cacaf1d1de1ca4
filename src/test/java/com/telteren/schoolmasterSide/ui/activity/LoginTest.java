package com.telteren.schoolmasterSide.ui.activity;

import android.widget.EditText;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;
import com.telteren.schoolmasterSide.app.Principal;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class LoginTest extends ScreenTest {

    /**
     * Starts a fresh log-in screen for each call; the server's answer to the tap reaches the
     * screen only when the caller runs the main looper, so the screen comes back unanswered.
     */
    private LoginActivity logIn(String name, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.te_iphone)).setText(name);
        ((EditText) login.findViewById(R.id.te_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    @Test
    public void goodNameAndPasswordReachHomeWithTheTokenStored() throws Exception {
        final LoginActivity login = logIn(NAME, PASSWORD);
        waitUntil(login::isFinishing);
        assertEquals(First_PageActivity.class.getName(), nextStarted());
        String token = Principal.instance.sp.getString("token", "");
        // The stored token is shown to be current by sending it straight to the index endpoint; a
        // code of 200 means the server took it.
        assertEquals(200, call("api/app/index?token=" + token, null).get("code").getAsInt());
        assertEquals("王校长", Principal.instance.sp.getString("user_name", ""));
    }

    @Test
    public void thePasswordIsNotKeptOnTheDevice() throws Exception {
        final LoginActivity login = logIn(NAME, PASSWORD);
        waitUntil(login::isFinishing);
        assertFalse(Principal.instance.sp.getAll().containsValue(PASSWORD));
    }

    @Test
    public void wrongPasswordSaysSoAndStays() throws Exception {
        final LoginActivity login = logIn(NAME, "wrongpassword");
        // A refused log-in leaves the screen open, so isFinishing cannot end the wait; the button
        // being enabled again is the condition.
        waitUntil(() -> login.findViewById(R.id.bt_login).isEnabled());
        assertEquals("账号密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void emptyOrShortFieldsAreRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = logIn(NAME, "");
        // These checks run before any request, so the toast is read right after the click, without
        // waiting.
        assertEquals("账号密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.te_password)).setText(" 1234567 ");
        // ButterKnife drops a click until the main looper has run, so without settle() the second
        // tap would be lost and the toast would stay the first one.
        settle();
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("密码必须超过8个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
    }
}

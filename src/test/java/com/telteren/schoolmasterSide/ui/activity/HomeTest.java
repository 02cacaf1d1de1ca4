/*
 * Checks the home screen First_PageActivity: today's figures against today's records, the reload
 * on a pull, the upgrade dialog, and the return to log-in on a stale token. Each test logs in
 * before it starts the activity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.AlertDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTest extends ScreenTest {

    @Test
    public void showsTodaysFiguresFromTheRecordsAndReloadsOnPull() throws Exception {
        login();
        double income = 0;
        for (JsonObject r : records("incomes", 0, 0)) {
            income += r.get("amount").getAsDouble();
        }
        final String expected = new java.text.DecimalFormat("#,##0.00").format(income);
        final First_PageActivity home = start(First_PageActivity.class);
        waitUntil(() -> text(home, R.id.te_income).equals(expected));
        // A thousands comma must appear exactly when the text is longer than six characters, as
        // "1,234.00" against "999.00".
        assertEquals(expected.length() > 6, expected.contains(","));
        assertEquals("" + records("consultations", 0, 0).size(), text(home, R.id.te_zixunnum));
        assertEquals("" + records("entries", 0, 0).size(), text(home, R.id.te_baobannum));
        assertEquals("" + records("orders", 0, 0).size(), text(home, R.id.te_dingdannum));
        assertEquals("王校长", text(home, R.id.te_principal_name));

        ((TextView) home.findViewById(R.id.te_income)).setText("");
        SwipeRefreshLayout pull = (SwipeRefreshLayout) home.findViewById(R.id.sw_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        assertEquals("刷新中", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> text(home, R.id.te_income).equals(expected));
    }

    @Test
    public void aNewerVersionOpensTheUpgradeDialog() throws Exception {
        login();
        start(First_PageActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("V1.0.4", ((TextView) dialog.findViewById(R.id.tv_versionnumber)).getText().toString());
        // Three items are expected in the upgrade list.
        assertEquals(3, ((ListView) dialog.findViewById(R.id.lv_upgrade)).getAdapter().getCount());
        dialog.findViewById(R.id.bt_no).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aTokenNoLongerCurrentGoesBackToLogIn() throws Exception {
        staleTokenGoesBackToLogIn(null, First_PageActivity.class);
    }
}

/*
 * Shows the name and organisation stored in Principal.instance.sp under "user_name" and
 * "org_name", empty when absent, and routes the back, About and log-out clicks through one
 * onClick. Log-out posts the stored token to AllUrl.LOGOUT. Only a successful response exits
 * Principal, wipes every stored preference and opens log-in. A failure shows a toast and leaves
 * everything stored in place.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.AllUrl;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.base.BaseActivity;

import org.apache.http.Header;

/**
 * 个人中心: the signed-in user's name and school, About, and log-out.
 */
public class UserActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ((TextView) findViewById(R.id.tv_user_name)).setText(Principal.instance.sp.getString("user_name", ""));
        ((TextView) findViewById(R.id.tv_org_name)).setText(Principal.instance.sp.getString("org_name", ""));
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_about).setOnClickListener(this);
        findViewById(R.id.bt_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.bt_logout:
                logout();
                break;
        }
    }

    private void logout() {
        RequestParams params = new RequestParams();
        // With no stored token, an empty string is still sent.
        params.put("token", Principal.instance.sp.getString("token", ""));
        new AsyncHttpClient().post(AllUrl.LOGOUT, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Principal.instance.exit();
                // clear() removes every key, token and names included, and commit() writes before
                // returning, so the log-in screen starts with nothing stored.
                Principal.instance.sp.edit().clear().commit();
                finish();
                startActivity(new Intent(UserActivity.this, LoginActivity.class));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Any failure, whatever its status code, keeps the session and the stored data
                // untouched.
                Toast.makeText(getBaseContext(), "网络访问失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

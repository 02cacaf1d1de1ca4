/*
 * Splash screen that picks the next screen once in onCreate and opens it after a fixed delay: the
 * guide on first launch, First_PageActivity when a name and token are stored, otherwise
 * LoginActivity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.base.BaseActivity;

/**
 * 启动页
 */
public class MainActivity extends BaseActivity {

    private static final String SHARE_APP_TAG = null;
    /**
     * Delay in milliseconds before the splash is left.
     */
    private static final int sleepTime = 2000;

    @InjectView(R.id.rl)
    RelativeLayout rl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);

        String name = Principal.instance.sp.getString("name","");
        String token = Principal.instance.sp.getString("token","");

        //判断程序与第几次运行，如果是第一次运行则跳到引导页面
        SharedPreferences setting = getSharedPreferences(SHARE_APP_TAG, MODE_PRIVATE);
        // The flag defaults to true and is set false at once, so the guide shows only on the first
        // launch, even when a session is already stored.
        Boolean user_first = setting.getBoolean("FIRST", true);
        final Class<?> next;
        //第一次
        if (user_first) {
            setting.edit().putBoolean("FIRST", false).commit();
            next = Navigation.class;
        }
        else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(token)){
            next = First_PageActivity.class;
        }
        else {
            //不是第一次
            next = LoginActivity.class;
        }
        // the splash stays for sleepTime, drawn, before the next screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this, next));
                // finish removes the splash so Back from the next screen does not return to it.
                finish();
            }
        }, sleepTime);

    }
}

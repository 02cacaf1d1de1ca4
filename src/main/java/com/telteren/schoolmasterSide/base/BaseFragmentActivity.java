package com.telteren.schoolmasterSide.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.telteren.schoolmasterSide.app.Principal;

public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Principal.instance.addActivity(this);
    }
    /**
     *  销毁时交由application处理当前Activity
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //通过application处理当前Activity
        Principal.instance.finishActivity(this);
    }
}

package com.telteren.schoolmasterSide.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.telteren.schoolmasterSide.app.Principal;

public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each screen rebuilds its fragments from a fresh request, so saved fragment state is not
        // restored beside them.
        super.onCreate(null);
        // Registered here and removed in onDestroy, so the application tracks each subclass screen
        // for its whole lifetime.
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

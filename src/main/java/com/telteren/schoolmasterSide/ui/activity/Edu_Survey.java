/*
 * Shows a survey screen whose content comes from one network request and is split across three
 * switchable fragments. onCreate binds the views and starts the request with the stored token. A
 * body code of 200 is parsed into an Edu_SurveyBean, and setFragment builds the three fragments
 * around it. The radio buttons then recolor their text and hide or show those fragments inside
 * rl_fragment. A body code of 401 clears the session and opens LoginActivity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.AllUrl;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.base.BaseFragmentActivity;
import com.telteren.schoolmasterSide.entry.Edu_SurveyBean;
import com.telteren.schoolmasterSide.ui.fragment.EduArrearageStuFragment;
import com.telteren.schoolmasterSide.ui.fragment.EduNoOpenClassFragment;
import com.telteren.schoolmasterSide.ui.fragment.EduStartClass_Fragment;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class Edu_Survey extends BaseFragmentActivity {
    /**
     * These view fields are filled by Edu_Survey$$ViewInjector when ButterKnife.inject runs.
     */
    @InjectView(R.id.im_back)
    ImageView imBack;
    @InjectView(R.id.btn_attend_class)
    RadioButton btnAttendClass;
    @InjectView(R.id.btn_no_start_class)
    RadioButton btnNoStartClass;
    @InjectView(R.id.btn_arrears_stu)
    RadioButton btnArrearsStu;
    @InjectView(R.id.rg)
    RadioGroup rg;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * The three fragments stay null until a 200 response reaches setFragment; onClick checks all
     * three before touching fm.
     */
    private EduStartClass_Fragment eduStartClass_fragment;
    private EduNoOpenClassFragment eduNoOpenClassFragment;
    private EduArrearageStuFragment eduArrearageStuFragment;
    /**
     * A new transaction is begun for every switch; this field only holds the most recent one.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fm;
    /**
     * Response state kept from the last successful parse.
     */
    private Edu_SurveyBean edu_surveyBean;
    private Edu_SurveyBean.DataBean dataBean;
    private Edu_SurveyBean.DataBean.OnclassBean onclassBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_16);
        // Must come after setContentView so that the ids are looked up in activity_16.
        ButterKnife.inject(this);
        // The request is asynchronous, so the tabs respond before any data arrives, with
        // recoloring only.
        getInData();
    }

    /**
     * 访问数据
     */
    private void getInData() {
        SharedPreferences sp = Principal.instance.sp;
        String token = sp.getString("token", "");
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        // The token is appended raw to the endpoint constant, with no encoding or separator added
        // here.
        String s = AllUrl.EDU_SURVEY + token;
        // Logs the base endpoint, not the URL that carries the token.
        Log.e("EDU_SURVEY", AllUrl.EDU_SURVEY);
        // When the request starts on the main thread, AsyncHttpClient runs these callbacks on the
        // main thread by default, which lets them work on views and fragments directly.
        asyncHttpClient.get(s, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // Decodes the body with the platform default charset.
                    String jsons = new String(bytes);
                    JSONObject jsonObject = new JSONObject(jsons);
                    // The branch depends on the "code" field in the JSON body, not on the HTTP
                    // status i; an HTTP 200 whose body says 401 takes the logout path.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // The body is parsed twice: first as a JSONObject to read code, then into
                        // the bean.
                        edu_surveyBean = JsonUtil.parseJsonToBean(jsons, Edu_SurveyBean.class);
                        dataBean = edu_surveyBean.getData();
                        // If data or onclass is missing, the null dereference here or on the next
                        // line is caught below and no fragments are created.
                        onclassBean = dataBean.getOnclass();
                        onclassBean.getTotal();
                        setFragment(edu_surveyBean);
                    } else if (code == 400 || code == 500) {
                        ToastUtil.showToast("\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u8bbf\u95ee\uff01");
                    } else if (code == 401) {
                        Toast.makeText(Edu_Survey.this, "\u8d26\u53f7\u5728\u522b\u5904\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", Toast.LENGTH_SHORT).show();
                        // Session teardown runs in this order: exit, then clear preferences
                        // synchronously with commit, then close this screen and open login.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        Edu_Survey.this.finish();
                        Intent intent = new Intent(Edu_Survey.this, LoginActivity.class);
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // A network failure only shows a toast; nothing retries the request.
                ToastUtil.showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\uff01");
            }
        });
    }

    /**
     * All three fragments share one Bundle that holds the whole bean under "edu". Only the
     * start-class fragment is added here; the other two are added on their first tab tap.
     */
    private void setFragment(Edu_SurveyBean edu_surveyBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("edu", edu_surveyBean);
        eduStartClass_fragment = new EduStartClass_Fragment();
        eduStartClass_fragment.setArguments(bundle);
        eduNoOpenClassFragment = new EduNoOpenClassFragment();
        eduNoOpenClassFragment.setArguments(bundle);
        eduArrearageStuFragment = new EduArrearageStuFragment();
        eduArrearageStuFragment.setArguments(bundle);
        fm = getSupportFragmentManager();
        if (!eduStartClass_fragment.isAdded()) {
            fragmentTransaction = fm.beginTransaction();
            // commitAllowingStateLoss lets this commit succeed even if the response arrives after
            // the activity has saved its state, where commit would throw.
            fragmentTransaction.add(R.id.rl_fragment, eduStartClass_fragment).hide(eduNoOpenClassFragment).hide(eduArrearageStuFragment).show(eduStartClass_fragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.hide(eduNoOpenClassFragment).hide(eduArrearageStuFragment).show(eduStartClass_fragment).commit();
        }
    }


    /**
     * Handles the back row and the three tab buttons bound by the injector.
     */
    @OnClick({R.id.rl_back, R.id.btn_attend_class, R.id.btn_no_start_class, R.id.btn_arrears_stu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                this.finish();
                break;
            case R.id.btn_attend_class:
                // The selected tab's text turns white and the other two turn #ff8200.
                btnAttendClass.setTextColor(Color.WHITE);
                btnArrearsStu.setTextColor(Color.parseColor("#ff8200"));
                btnNoStartClass.setTextColor(Color.parseColor("#ff8200"));
                // This check skips any fragment change until a successful response has created all
                // three fragments and set fm.
                if (eduNoOpenClassFragment != null && eduStartClass_fragment != null && eduArrearageStuFragment != null) {
                    // A fragment is added once and only hidden or shown afterward, so it keeps its
                    // state. For example, tapping the not-started tab adds EduNoOpenClassFragment;
                    // tapping class back then only hides it and shows the start-class fragment.
                    if (!eduStartClass_fragment.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, eduStartClass_fragment).hide(eduNoOpenClassFragment).hide(eduArrearageStuFragment).show(eduStartClass_fragment).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(eduNoOpenClassFragment).hide(eduArrearageStuFragment).show(eduStartClass_fragment).commit();
                    }
                }
                break;
            case R.id.btn_no_start_class:
                btnNoStartClass.setTextColor(Color.WHITE);
                btnArrearsStu.setTextColor(Color.parseColor("#ff8200"));
                btnAttendClass.setTextColor(Color.parseColor("#ff8200"));
                if (eduNoOpenClassFragment != null && eduStartClass_fragment != null && eduArrearageStuFragment != null) {
                    // Same pattern as above, with EduNoOpenClassFragment as the one shown.
                    if (!eduNoOpenClassFragment.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, eduNoOpenClassFragment).hide(eduStartClass_fragment).hide(eduArrearageStuFragment).show(eduNoOpenClassFragment).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(eduStartClass_fragment).hide(eduArrearageStuFragment).show(eduNoOpenClassFragment).commit();
                    }
                }
                break;
            case R.id.btn_arrears_stu:
                btnArrearsStu.setTextColor(Color.WHITE);
                btnAttendClass.setTextColor(Color.parseColor("#ff8200"));
                btnNoStartClass.setTextColor(Color.parseColor("#ff8200"));
                if (eduNoOpenClassFragment != null && eduStartClass_fragment != null && eduArrearageStuFragment != null) {
                    // Same pattern, with EduArrearageStuFragment as the one shown.
                    if (!eduArrearageStuFragment.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, eduArrearageStuFragment).hide(eduStartClass_fragment).hide(eduNoOpenClassFragment).show(eduArrearageStuFragment).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(eduStartClass_fragment).hide(eduNoOpenClassFragment).show(eduArrearageStuFragment).commit();
                    }
                }
                break;
        }
    }
}

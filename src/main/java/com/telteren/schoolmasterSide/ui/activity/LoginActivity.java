/*
 * Collects a phone number and password, checks them locally, and posts them to the login endpoint
 * with AsyncHttpClient. A tap on the button disables it and shows the progress bar, Login
 * validates the fields, and Loding sends the request. Every path that stops before a request, and
 * every response, enables the button again and hides the bar. On code 200 the reply is parsed into
 * LogingBean, the session fields go into Principal's shared preferences, JPush is started and
 * given the user id as alias, and First_PageActivity replaces this screen. A stored name and
 * password send the same request from onCreate without a tap.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.AllUrl;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.base.BaseActivity;
import com.telteren.schoolmasterSide.entry.LogingBean;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.Clearedittext;

import java.util.Set;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity{

    @InjectView(R.id.im_logo)
    ImageView imLogo;
    @InjectView(R.id.te_xiaozhang)
    TextView teXiaozhang;
    @InjectView(R.id.im_touxiang)
    ImageView imTouxiang;
    @InjectView(R.id.te_iphone)
    Clearedittext teIphone;
    @InjectView(R.id.li_phone)
    RelativeLayout liPhone;
    @InjectView(R.id.im_mima)
    ImageView imMima;
    @InjectView(R.id.te_password)
    EditText tePassword;
    @InjectView(R.id.li_password)
    RelativeLayout liPassword;
    @InjectView(R.id.bt_login)
    Button btLogin;
    @InjectView(R.id.te_lostpassword)
    TextView teLostpassword;
    @InjectView(R.id.pr)
    ProgressBar pr;
    private static final String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logins);
        ButterKnife.inject(this);
        // Registers this screen with Principal, and onDestroy passes the same instance to
        // finishActivity, so the two calls stay paired.
        Principal.instance.addActivity(this);
        String name = Principal.instance.sp.getString("name","");
        String password = Principal.instance.sp.getString("password","");
        // Both values must be non-empty to log in without a tap; a successful login removes the
        // stored password, so this branch runs only while a password is still saved.
        if (!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(password)){
            Loding(name,password);
        }
        teIphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the account field empties the password field, so a password typed
                // before the account was changed must be typed again.
                tePassword.setText(null);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Posts name and password as form fields to AllUrl.LOGIN and handles the reply asynchronously;
     * it is called from onCreate for saved credentials and from Login after validation.
     */
    private void Loding(final String name, final String password) {

        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.LOGIN;
        RequestParams params = new RequestParams();
        params.put("name",name);
        params.put("password",password);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The button and progress bar are reset before parsing, so they recover even when
                // the body is not valid JSON or carries a code no branch handles.
                btLogin.setEnabled(true);
                pr.setVisibility(View.GONE);
                String json = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString and getInt throw JSONException if message or code is missing, and
                    // the catch below only logs it, so the user sees no message.
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    if (code==200){
                        // JPush is initialised and resumed only after a successful login.
                        JPushInterface.init(getApplicationContext());
                        LogingBean lb = JsonUtil.parseJsonToBean(json, LogingBean.class);
                        LogingBean.DataBean data = lb.getData();
                        int id = data.getId();
                        String name = data.getName();
                        String token = data.getToken();
                        String org_name = data.getOrg_name();
                        String user_name = data.getUser_name();
                        String logo = data.getLogo();
                        SharedPreferences.Editor edit = Principal.instance.sp.edit();
                        edit.putString("token",token);
                        edit.putString("name",name);
                        edit.putString("user_name",user_name);
                        edit.putString("org_name",org_name);
                        edit.putInt("id",id);
                        // The password is removed from preferences while the token and profile
                        // fields are kept; commit writes synchronously before the next screen
                        // starts.
                        edit.remove("password");
                        edit.putString("logo",logo);
                        edit.commit();
                        JPushInterface.resumePush(getApplicationContext());
                        // The alias is the numeric user id as a string, so id 42 gives alias 42;
                        // the callback result is not used.
                        JPushInterface.setAlias(getApplicationContext(), id+"".trim(),new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {

                            }
                        });
                        // finish removes the login screen so Back from First_PageActivity does not
                        // return here.
                        startActivity(new Intent(LoginActivity.this,First_PageActivity.class));
                        finish();
                    }else if (code==1001){
                        ToastUtil.showToast("账号密码错误");
                    }else if (code==422){
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data.has("name")) {
                            String name = data.getString("name");
                            // Drops two characters from each end of the validation message, so
                            // ["Wrong"] becomes Wrong.
                            String s = name.substring(2, name.length() - 2);
                            Toast.makeText(LoginActivity.this, s, Toast.LENGTH_SHORT).show();
                        }
                    }else if (code==401){
                        Toast.makeText(LoginActivity.this, "别处已登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // A 401 ends the session through Principal and clears every stored
                        // preference, including the token and the name used for login without a
                        // tap.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                    }else if (code>1000){
                    if (message!=null){
                        Toast.makeText(LoginActivity.this,message,Toast.LENGTH_SHORT).show();
                    }
                }else if (code ==500){
                        Toast.makeText(LoginActivity.this, "网络不给力，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport errors and non-2xx statuses arrive here instead of onSuccess; the
                // button and bar are reset the same way.
                Toast.makeText(getBaseContext(), "网络访问失败", Toast.LENGTH_SHORT).show();
                btLogin.setEnabled(true);
                pr.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.bt_login, R.id.te_lostpassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // Disabling the button blocks repeat taps while a request is pending; Login and
                // both response callbacks enable it again.
                btLogin.setEnabled(false);
                pr.setVisibility(View.VISIBLE);
                Login();
                break;
            case R.id.te_lostpassword:
                Intent intent2 = new Intent();
                intent2.setClass(this, FindPasswordActivity.class);
                startActivity(intent2);
                break;
        }

    }

    /**
     * Checks the raw fields for emptiness first, then the trimmed password length, and only then
     * calls Loding; each rejection enables the button again and hides the progress bar.
     */
    private void Login() {
        if (TextUtils.isEmpty(teIphone.getText()) || TextUtils.isEmpty(tePassword.getText())) {
            Toast.makeText(getBaseContext(), "账号密码不能为空", Toast.LENGTH_SHORT).show();
            pr.setVisibility(View.GONE);
            btLogin.setEnabled(true);
        } else {
            String name = teIphone.getText().toString().trim();
            String password = tePassword.getText().toString().trim();
            // Length is measured after trimming: 8 characters pass, while " 1234567 " trims to 7
            // and is rejected.
            if (password.length()<8){
                ToastUtil.showToast("密码必须超过8个字符");
                btLogin.setEnabled(true);
                pr.setVisibility(View.GONE);
            }else{
                Loding(name,password);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Principal.instance.finishActivity(this);
    }
}

/*
 * Shows the app's About screen: the installed version, the newest version reported by the server,
 * and rows for updating, rating, the welcome pages and the service page. onCreate inflates the
 * layout, binds the views, reads the local version from PackageManager and then asks the server
 * for the latest release. The reply fills name, path and content, which the version row's click
 * and the update dialog read later. Until that reply arrives, name stays null, and the update row
 * only shows a "network unavailable" toast. A 401 reply logs the user out, wipes the stored
 * preferences and returns to the login screen.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.AllUrl;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.base.BaseActivity;
import com.telteren.schoolmasterSide.base.CommonAdapter;
import com.telteren.schoolmasterSide.base.ViewHolder;
import com.telteren.schoolmasterSide.entry.VersionBean;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 *  关于界面
 */
public class AboutActivity extends BaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.about)
    RelativeLayout about;
    @InjectView(R.id.iv_tubiao)
    ImageView ivTubiao;
    @InjectView(R.id.tv_version)
    TextView tvVersion;
    @InjectView(R.id.tv_manage)
    TextView tvManage;
    @InjectView(R.id.tv_versionnumber)
    TextView tvVersionnumber;
    @InjectView(R.id.iv_data_jiantou)
    ImageView ivDataJiantou;
    @InjectView(R.id.re_version)
    RelativeLayout reVersion;
    @InjectView(R.id.tv_medal)
    TextView tvMedal;
    @InjectView(R.id.re_score)
    RelativeLayout reScore;
    @InjectView(R.id.tv_contact)
    TextView tvContact;
    @InjectView(R.id.re_welcome)
    RelativeLayout reWelcome;
    @InjectView(R.id.tv_exit)
    TextView tvExit;
    @InjectView(R.id.re_service)
    RelativeLayout reService;
    @InjectView(R.id.rl_baby)
    RelativeLayout rlBaby;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * versionCode and versionName come from the installed package; name, path and content come
     * from the server reply and stay null until it succeeds.
     */
    private int versionCode;
    private String versionName;
    private String path;
    private String name;
    private List<String> content;
    /**
     * Holds the adapter of the most recently opened update dialog; each new dialog replaces it.
     */
    private CommonAdapter commonAdapter;
    private static final String TAG = "AboutActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because binding looks up ids in the
        // content view.
        setContentView(R.layout.activity_about);
        ButterKnife.inject(this);
        //显示本地版本
        getNowVresion();
        //下载后台版本信息
        getVersion();
    }
    /*获取版本信息
    */
    private String s = "";
    /**
     * Sends a GET to the version endpoint with the stored login token added to the URL; the reply
     * is handled on the thread that created the handler, here the UI thread, so views can be
     * updated directly.
     */
    private void getVersion() {
        String token = Principal.instance.sp.getString("token","");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.URI_VERSION+token+"&type=6";
        client.get(url,  new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String json = new String(responseBody);
                    JSONObject js = new JSONObject(json);
                    // The status code is read from the raw JSON first, and the body is mapped to a
                    // VersionBean only when the code is 200.
                    int code = js.getInt("code");
                    if(code == 200){
                        VersionBean versionBean = JsonUtil.parseJsonToBean(json, VersionBean.class);
                        VersionBean.DataBean data = versionBean.getData();
                        data.getId();
                        // These three fields feed onClick and upgradeDialog; for example, a reply
                        // naming version 1.3 sets name to "1.3" and path to its download address.
                        name  = data.getName();
                        path = data.getPath();
                        content = data.getContent();
                        for (int x=0;x<content.size();x++){
                            s=content.get(x);
                        }
                        // versionName is set before this call, because getNowVresion runs ahead of
                        // getVersion in onCreate.
                        tvVersion.setText("当前版本号"+versionName);
                        tvVersionnumber.setText("最新版本"+name);
                        // Saves the newest version name under the "versions" key so other screens
                        // can read it without another request.
                        SharedPreferences.Editor edit = Principal.instance.sp.edit();
                        edit.putString("versions",name);
                        edit.commit();
                    }else if(code ==500){
                        ToastUtil.showToast("服务器异常");
                    }else if(code==422){
                        ToastUtil.showToast("参数异常");
                    }else if(code==401){
                        // On 401 the app exits through Principal, clears every stored preference
                        // including the token, and only then opens the login screen.
                        Toast.makeText(AboutActivity.this,"别处已登录，请重新登录",Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();

                        //清除所有缓存记录
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(AboutActivity.this, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                // Runs on network errors and on non-2xx HTTP statuses; the JSON codes above only
                // arrive with a successful response.
                ToastUtil.showToast("访问失败，请检查您的网络！");
            }
        });
    }
    @OnClick({R.id.rl_back, R.id.re_version, R.id.re_score, R.id.re_welcome, R.id.re_service})
    public void onClick(View view) {
        // One handler serves all five rows bound by @OnClick, and the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.re_version:
                //点击版本更新
                //先判断版本号是否已经为最新

                if(versionName.equals(name)){
                    ToastUtil.showToast("当前已经是最新版本");
                }else if(name==null){
                    ToastUtil.showToast("当前网络不可用，请稍后再试");
                }else {
                    upgradeDialog();
                }
                break;
            case R.id.re_score:
                //前往应用市场评分
                try {
                    // The market: scheme is handled by an installed app store; without one,
                    // startActivity throws ActivityNotFoundException, which is caught below.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK starts the store in its own task rather than stacking it on this
                    // one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "您当前的软件未在应用市场找到，请稍后再试", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.re_welcome:
                //欢迎页

                startActivity(new Intent(AboutActivity.this,NavigationWelcome.class));

                break;
            case R.id.re_service:
                startActivity(new Intent(AboutActivity.this, WebViewActivity.class));
                break;
            default:
                break;
        }
    }

    /*获取本地版本信息*/
    private void getNowVresion() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            // Flags 0 ask only for basic package info; if the lookup fails, versionCode and
            // versionName keep their defaults.
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
            versionCode = packageInfo.versionCode;//为int类型
            versionName = packageInfo.versionName;//为String类型
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }
    /*版本更新dailog*/
    private void upgradeDialog() {
        // The dialog is shown before setContentView so that its own layout is already installed
        // and then replaced by upgrade_dialog.
        final AlertDialog dialog =  new AlertDialog.Builder(this,R.style.MyDialogStyle).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.upgrade_dialog);
        TextView tv_versionnumber = (TextView) window.findViewById(R.id.tv_versionnumber);
        tv_versionnumber.setText(name);
        ListView lv_upgrade = (ListView) window.findViewById(R.id.lv_upgrade);
        // Lists the change lines from the server reply, trimming each one; content comes from the
        // same reply that set name, since this dialog only opens when name is non-null.
        lv_upgrade.setAdapter(commonAdapter = new CommonAdapter<String>(getBaseContext(), content, R.layout.about_dialogtext) {
            @Override
            public void convert(ViewHolder helper, String item) {
                helper.setText(R.id.tv_upgrade, item.trim());
            }
        });
        Button bt_ok = (Button) window.findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到指定的路径
                Uri uri = Uri.parse(path);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }
}

/*
 * Runs a home screen that shows the stored user name, fetches an income figure and three counters
 * from the server, and keeps a message indicator in step with a stored flag and a broadcast. Taps
 * on nine views open other activities, and a version check runs at most once per day of month.
 * onCreate binds views, sets up pull-to-refresh, loads the data and registers the broadcast
 * receiver; onResume redraws the indicator and may start the version check. The MSMQ preference
 * links onResume and the message row. The fields name, path and content carry the version reply
 * into the upgrade dialog.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telteren.schoolmasterSide.utils.GetNumUtil;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class First_PageActivity extends BaseActivity {
    private static final String TAG = "First_PageActivity";
    @InjectView(R.id.message)
    ImageView message;
    @InjectView(R.id.nomessage)
    ImageView nomessage;
    @InjectView(R.id.person)
    ImageView person;
    @InjectView(R.id.te_principal_name)
    TextView tePrincipalName;
    @InjectView(R.id.te_income)
    TextView teIncome;
    @InjectView(R.id.rl_top)
    RelativeLayout rlTop;
    @InjectView(R.id.te_zixun)
    TextView teZixun;
    @InjectView(R.id.te_baoban)
    TextView teBaoban;
    @InjectView(R.id.te_dingdan)
    TextView teDingdan;
    @InjectView(R.id.li_showmessage)
    LinearLayout liShowmessage;
    @InjectView(R.id.li_zhaosheng)
    LinearLayout liZhaosheng;
    @InjectView(R.id.li_jiaowu)
    LinearLayout liJiaowu;
    @InjectView(R.id.li_jingying)
    LinearLayout liJingying;
    @InjectView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;
    @InjectView(R.id.te_zixunnum)
    TextView teZixunnum;
    @InjectView(R.id.te_baobannum)
    TextView teBaobannum;
    @InjectView(R.id.te_dingdannum)
    TextView teDingdannum;
    @InjectView(R.id.rl_jinrizixun)
    RelativeLayout rlJinrizixun;
    @InjectView(R.id.rl_today_class)
    RelativeLayout rlTodayClass;
    @InjectView(R.id.rl_jinridingdan)
    RelativeLayout rlJinridingdan;
    @InjectView(R.id.rl_message)
    RelativeLayout rlMessage;
    @InjectView(R.id.rl_person)
    RelativeLayout rlPerson;
    @InjectView(R.id.rl_jinrishouru)
    RelativeLayout rlJinrishouru;

    /**
     * Created and registered once in onCreate. The field and its type share a name, so
     * Receiver1.ACTION below reads the static constant through the field.
     */
    private Receiver1 Receiver1;
    private CommonAdapter commonAdapter;
    /**
     * name, path and content are filled from getVersion's reply and read by upgradeDialog, so the
     * dialog is only opened after they are set.
     */
    private String name;
    private String path;
    private List<String> content ;
    /**
     * Installed version from the package manager, or null if that lookup failed.
     */
    private String versionName;
    private String s="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Principal.instance.addActivity(this);
        setContentView(R.layout.activity_01);
        // Must follow setContentView, because injection finds the views in the layout just set;
        // setinit and the setText below then use those fields.
        ButterKnife.inject(this);
        versionName = getVersionName(this);
        setinit();
        // This local shadows the field name, which holds the server's version name; it is an empty
        // string if no user is stored.
        String name = Principal.instance.sp.getString("user_name", "");
        tePrincipalName.setText(name);
        GetData();
        if (Receiver1 == null) {
            Receiver1 = new Receiver1();
            registerReceiver(Receiver1, new IntentFilter(Receiver1.ACTION));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any value other than 1, including the default 0 when the key is unset, shows the
        // no-message icon. The message row's click writes 0 back.
        int msmq = Principal.instance.sp.getInt("MSMQ", 0);
        if (msmq==1){
            changeMessageIcon(1);
        }else {
            changeMessageIcon(0);
        }
        // Only the day of month is kept, so the 15th becomes "15". That string is compared with
        // the one stored under Date in the setting preferences. The version check runs on the
        // first resume whose day differs from the stored one, for example "14" to "15", and not
        // again that day.
        Time t= new Time();
        t.setToNow(); // 取得系统时间。
        int date= t.monthDay;
        String date1=""+date;
        SharedPreferences settings = getSharedPreferences("setting", MODE_PRIVATE);
        String Date = settings.getString("Date", "");
        Log.d("ywm","date1"+date1+"....."+"Date"+Date);
        if (!Date.equals(date1)){
        // The new day is stored right after the request is started, not when it succeeds, so a
        // failed check is not retried until the day changes.
        getVersion();
        Date=date1;
            SharedPreferences.Editor editor2 = settings.edit();
            editor2.putString("Date", Date);
            editor2.commit();
            Log.d("ywm","data1"+date+"....."+"Date"+Date);


        }

    }

    private void setinit() {
        swLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the reply arrives; GetData's
                // success path sets it false again.
                Toast.makeText(getBaseContext(), "刷新中", Toast.LENGTH_SHORT).show();
                swLayout.setRefreshing(false);
                GetData();
            }
        });
    }

    /**
     * Requests the home figures with the stored token appended to the URL. The loopj handler is
     * created on the main thread, so its callbacks run there and may update views directly.
     */
    private void GetData() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.HOME_PAGE + token;
        Log.e(TAG, "GetDat首页a: " + AllUrl.HOME_PAGE);
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset.
                String json = new String(responseBody);
                try {
                    JSONObject js = new JSONObject(json);
                    // Branches on the JSON code field, not the HTTP status. A code matching no
                    // branch is ignored, and any parse error, such as a missing data key, is
                    // caught below with the earlier values left on screen.
                    int code = js.getInt("code");
                    if (code == 200) {
                        JSONObject data = js.getJSONObject("data");
                        String income_sum = data.getString("income_sum");
                        // income_sum is read as a string and passed through GetNumUtil before
                        // display.
                        String income = GetNumUtil.formatTosepara(income_sum);

                        teIncome.setText(income);
                        int adv_c = data.getInt("adv_c");
                        // Adding an empty string turns the int into text; passing the int itself
                        // to setText would treat it as a resource id.
                        teZixunnum.setText("" + adv_c);
                        int stu_c = data.getInt("stu_c");
                        teBaobannum.setText("" + stu_c);
                        int indent_c = data.getInt("indent_c");
                        teDingdannum.setText("" + indent_c);
                        swLayout.setRefreshing(false);
                    } else if (code == 422) {
                        Toast.makeText(getBaseContext(), "参数错误", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        Toast.makeText(getBaseContext(), "服务器端错误", Toast.LENGTH_SHORT).show();
                    } else if (code==401){

                        // A 401 ends the session: Principal.instance.exit() is called, every key
                        // in the shared preferences (including token and user_name) is cleared,
                        // this screen finishes and the login screen opens.
                        Toast.makeText(First_PageActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(First_PageActivity.this,LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                // Network or HTTP-level failures only show a toast; the views keep their previous
                // values.
                Toast.makeText(getBaseContext(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Reached through the listeners set by the view injector; each case opens one screen.
     */
    @OnClick({R.id.rl_jinrishouru, R.id.rl_message, R.id.rl_person, R.id.rl_jinrizixun, R.id.rl_today_class, R.id.rl_jinridingdan, R.id.li_zhaosheng, R.id.li_jiaowu, R.id.li_jingying})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_jinrishouru:
                Intent intent = new Intent();
                intent.setClass(this, Income_today.class);
                startActivity(intent);
                break;
            case R.id.rl_message:
                // The indicator is cleared and MSMQ is reset before leaving, so onResume on the
                // way back keeps the no-message icon.
                changeMessageIcon(0);

                SharedPreferences sp = Principal.instance.sp;
                SharedPreferences.Editor edit = sp.edit();
                edit.putInt("MSMQ", 0);
                edit.commit();
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.rl_person:
                startActivity(new Intent(this, UserActivity.class));
                break;
            case R.id.rl_jinrizixun:
                startActivity(new Intent(this, Today_Consultation.class));
                break;
            case R.id.rl_today_class:
                startActivity(new Intent(this, Today_Class.class));
                break;
            case R.id.rl_jinridingdan:
                startActivity(new Intent(this, Order_today.class));
                break;
            case R.id.li_zhaosheng:

                startActivity(new Intent(this, AdmissionsPageActivity.class));
                break;
            case R.id.li_jiaowu:
                startActivity(new Intent(this, Edu_Survey.class));
                break;
            case R.id.li_jingying:
                startActivity(new Intent(this, BusinessActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        Principal.instance.finishActivity(this);
        if (Receiver1 != null) {
            registerReceiver(Receiver1, new IntentFilter(Receiver1.ACTION));
        }
        unregisterReceiver(Receiver1);

    }

    /**
     * Only 0 and 1 change anything. With 1 the message icon shows and the other hides, with 0 the
     * reverse, and any other value leaves both as they are.
     */
    private void changeMessageIcon(int status) {
        if (status == 1) {
            nomessage.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        }
        if (status == 0) {
            message.setVisibility(View.GONE);
            nomessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for the latest version, passing the token and a type parameter. On code 200
     * the reply is parsed into VersionBean, and the upgrade dialog opens if the reply's name
     * differs from the installed version name as a string. Any difference counts, so installed
     * "1.2" against either "1.3" or "1.1" opens it.
     */
    private void getVersion() {
        Log.d("ywm","w 我获取新版");
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient httpClient = new AsyncHttpClient();
        String url1 = AllUrl.URI_VERSION + token+"&type=6";
        httpClient.get(url1, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    String json = new String(responseBody);
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");


                    if (code == 200) {
                        // The reply is parsed a second time into the bean; the earlier JSONObject
                        // only supplied code.
                        VersionBean versionBean = JsonUtil.parseJsonToBean(json, VersionBean.class);
                        VersionBean.DataBean data = versionBean.getData();
                        data.getId();
                         name = data.getName();
                        path = data.getPath();
                        content = data.getContent();
                        for (int x=0;x<content.size();x++){
                            s = content.get(x);
                        }
                        Log.d("ywm","versionName"+versionName+"....."+name);
                        if (!versionName.equals(name)){
                            Log.d("ywm","versionName"+versionName+"....."+name);
                            upgradeDialog();
                        }

                    } else if (code == 500) {
                        ToastUtil.showToast("服务器异常");
                    } else if (code == 422) {
                        ToastUtil.showToast("参数异常");
                    }else if (code==401){

                        Toast.makeText(First_PageActivity.this, "别处已登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(First_PageActivity.this,LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                ToastUtil.showToast("访问失败，请检查您的网络！");
            }
        });
    }

    /**
     * Builds a custom dialog from the version fields. The title shows name prefixed with V, for
     * example "V1.3", and the list shows each content line trimmed. The confirm button opens path
     * and the other button only dismisses.
     */
    private void upgradeDialog() {
        final AlertDialog aboutDialog = new AlertDialog.Builder(this, R.style.MyDialogStyle).create();
        // show comes before setContentView because AlertDialog installs its own content when first
        // shown, which would replace a layout set earlier.
        aboutDialog.show();
        // Touching outside does not close it, so the dialog is left through one of its buttons or
        // back.
        aboutDialog.setCanceledOnTouchOutside(false);
        Window window = aboutDialog.getWindow();
        //这句设置我们的dialog布局
        window.setContentView(R.layout.upgrade2_dialog);
        TextView tv_versionnumber = (TextView) window.findViewById(R.id.tv_versionnumber);
        tv_versionnumber.setText("V"+name);

        ListView lv_upgrade = (ListView) window.findViewById(R.id.lv_upgrade);
        // The same adapter is also kept in commonAdapter.
        lv_upgrade.setAdapter(commonAdapter=new CommonAdapter<String>(getBaseContext(), content,R.layout.about_dialogtext){
            @Override
            public void convert(ViewHolder helper, String item) {
                helper.setText(R.id.tv_upgrade, item.trim());
            }

        });
        Button bt_ok = (Button) window.findViewById(R.id.bt_ok);
        Button bt_on = (Button) window.findViewById(R.id.bt_no);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // path comes from the version reply. ACTION_VIEW lets the system choose an app for
                // that URI, and the dialog is dismissed after the start request.
                Uri uri = Uri.parse(path); //指定网址
                Intent intent= new Intent(Intent.ACTION_VIEW,uri); //创建Intent意图
                startActivity(intent);
                aboutDialog.dismiss();
            }
        });
        bt_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aboutDialog.dismiss();
            }
        });
    }

    /**
     * Reads versionName from this app's own package info, where flag 0 asks for no extra data. If
     * the lookup throws, it prints the trace and returns null.
     */
    public static  String getVersionName(Context context) {
        //获取packagemanager的实例
        String version = null;
        PackageManager packageManager = context.getPackageManager();
        //getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            Log.d("ywm",packInfo.versionName);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        return version;
    }
    /**
     * On a matching broadcast it switches the indicator to the message icon through runOnUiThread.
     * It does not write MSMQ, so the next onResume redraws the icon from the stored flag.
     */
    public class Receiver1 extends BroadcastReceiver {

        /**
         * Senders must use exactly this action string for the registered filter to match.
         */
        public static final String ACTION = "MY_ACTION_SEND";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION)) {
                Log.e(TAG, "onReceive: 首页收到消息");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        changeMessageIcon(1);
                    }
                });
            }
        }
    }

}

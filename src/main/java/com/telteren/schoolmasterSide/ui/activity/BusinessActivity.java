/*
 * Shows a principal's business figures (date, income, profit, expenditure) for four periods, days
 * 1, 7, 15 and 30, using one fragment per period. onCreate shows the loading view and starts a
 * strict chain: getOperate0 fetches the one-day data and fills the text views at once, then calls
 * getOperate7, which calls getOperate15, which calls getOperate30. Only the last success builds
 * the fragments and hides the loader. Any non-200 code, parse error or network failure stops the
 * chain and hides the loader, and code 401 also logs the user out and opens LoginActivity. Change
 * later swaps the shown bean and fragment and records index, which onClick forwards to the detail
 * screens.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.AllUrl;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.base.BaseFragmentActivity;
import com.telteren.schoolmasterSide.base.IfChangeCallback;
import com.telteren.schoolmasterSide.entry.OperateBean;
import com.telteren.schoolmasterSide.ui.fragment.OperateFragment0;
import com.telteren.schoolmasterSide.ui.fragment.OperateFragment15;
import com.telteren.schoolmasterSide.ui.fragment.OperateFragment30;
import com.telteren.schoolmasterSide.ui.fragment.OperateFragment7;
import com.telteren.schoolmasterSide.utils.GetNumUtil;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

public class BusinessActivity extends BaseFragmentActivity implements IfChangeCallback {
    private static final String TAG = "BusinessActivity";
    /**
     * These fields are package-visible so BusinessActivity$$ViewInjector can assign them. Every id
     * must exist in activity_business, or inject throws.
     */
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.rl_order)
    RelativeLayout rlOrder;
    @InjectView(R.id.riqi)
    TextView riqi;
    @InjectView(R.id.bt_data)
    Button btData;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_riqi)
    RelativeLayout rlRiqi;
    @InjectView(R.id.tv_incomemoney)
    TextView tvIncomemoney;
    @InjectView(R.id.income)
    RelativeLayout income;
    @InjectView(R.id.tv_incomes)
    TextView tvIncomes;
    @InjectView(R.id.tv_income)
    TextView tvIncome;
    @InjectView(R.id.rl_income)
    RelativeLayout rlIncome;
    @InjectView(R.id.spendings)
    TextView spendings;
    @InjectView(R.id.tv_spendings)
    TextView tvSpendings;
    @InjectView(R.id.rl_spending)
    RelativeLayout rlSpending;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.tv_order)
    TextView tvOrder;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    /**
     * rl_Fragment is the container (R.id.rl_fragment) that all four period fragments are added to.
     */
    @InjectView(R.id.rl_fragment)
    LinearLayout rl_Fragment;
    @InjectView(R.id.linechat)
    RelativeLayout linechat;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Visible from onCreate until the fetch chain ends, whether it succeeds or fails.
     */
    @InjectView(R.id.loadView)
    LoadingView loadView;

    /**
     * A fresh transaction is begun and stored here before every show/hide switch; it is never
     * reused across switches.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fm;
    /**
     * All four fragments stay null until getOperate30 succeeds and calls setFragments. Change
     * checks all four for null before switching.
     */
    private OperateFragment0 operateFragment0;
    private OperateFragment7 operateFragment7;
    private OperateFragment15 operateFragment15;
    private OperateFragment30 operateFragment30;

    /**
     * operateBean is the bean currently shown in the text views; the other four hold one period
     * each. Each one stays null until its own fetch returns code 200.
     */
    private OperateBean operateBean;
    private OperateBean operateBean7;
    private OperateBean operateBean15;
    private OperateBean operateBean30;
    private OperateBean operateBean0;
    private DataPopWindowS dataPopWindow;
    /**
     * The period passed to the detail screens. It starts at 1 and Change maps 0 to 1, so
     * Change("0") gives index 1 and Change("15") gives index 15.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.telteren.schoolmasterSide.R.layout.activity_business);
        // Must follow setContentView, because the injector looks the views up in the content view
        // just set.
        ButterKnife.inject(this);
        loadView.setVisibility(View.VISIBLE);
        dataPopWindow = new DataPopWindowS(this, this);
        //获得FragmentManager
        fm = getSupportFragmentManager();
        // fm has to be set before this call, since the chain ends in setFragments, which uses fm.
        getOperate0();
    }

    /**
     * Runs only after all four beans are loaded. It wraps each bean in its fragment's arguments
     * under a key equal to the period string ("0", "7", "15", "30").
     */
    private void setFragments() {
        //创建所有的Fragment对象
        operateFragment0 = new OperateFragment0();
        Bundle bu0 = new Bundle();
        // putSerializable takes a Serializable, so OperateBean must implement it for this to
        // compile.
        bu0.putSerializable("0", operateBean0);
        operateFragment0.setArguments(bu0);

        operateFragment7 = new OperateFragment7();
        Bundle bu7 = new Bundle();
        bu7.putSerializable("7", operateBean7);
        operateFragment7.setArguments(bu7);

        operateFragment15 = new OperateFragment15();
        Bundle bu15 = new Bundle();
        bu15.putSerializable("15", operateBean15);
        operateFragment15.setArguments(bu15);

        operateFragment30 = new OperateFragment30();
        Bundle bu30 = new Bundle();
        bu30.putSerializable("30", operateBean30);
        operateFragment30.setArguments(bu30);


        //默认显示第一个Fragment
        //第一次进入的时候判断fm是否己经添加某一个fragment
        if (!operateFragment0.isAdded()) {
            // commitAllowingStateLoss lets the commit go through even if the activity state was
            // already saved, which can happen because this runs from a network callback. The
            // trade-off is that the change may be lost on restore.
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction
                    .add(R.id.rl_fragment, operateFragment0)//如果activity中有多个fragment,此乃第一个
                    .hide(operateFragment7)
                    .hide(operateFragment15)
                    .hide(operateFragment30)
                    .show(operateFragment0)
                    .commitAllowingStateLoss();
        } else {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction
                    .hide(operateFragment30)
                    .hide(operateFragment7)
                    .hide(operateFragment15)
                    .show(operateFragment0)
                    .commit();
        }

    }

    /**
     * 经营数据（当天），成功后依次加载7天、15天、30天数据
     */
    public void getOperate0() {
        // The token comes from shared preferences and is empty if missing. It is appended directly
        // after MANAGE_ANALYZE and followed by &days=1, so token "abc" gives MANAGE_ANALYZE +
        // "abc&days=1".
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String urls = AllUrl.MANAGE_ANALYZE + token + "&days=" + "1";
        Log.e(TAG, "getOperate0: days=" + "1");
        // AsyncHttpResponseHandler delivers its callbacks on the thread that created it, here the
        // main thread, which is why the handlers can touch views directly.
        client.get(urls, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject rootJson = new JSONObject(jsons);
                    // getInt throws if "code" is missing or not a number. The catch below then
                    // hides the loader and the chain stops.
                    int code = rootJson.getInt("code");
                    if (code == 200) {
                        // The day bean is stored both as operateBean0 and as the current bean, so
                        // the one-day figures appear before the 7-, 15- and 30-day fetches finish.
                        operateBean0 = JsonUtil.parseJsonToBean(jsons, OperateBean.class);
                        operateBean = operateBean0;
                        setTextViews(operateBean);
                        getOperate7();
                    }else if (code==400||code==500){
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    }else if (code==401){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(BusinessActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(BusinessActivity.this, LoginActivity.class));
                    }else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            // Called when the request fails or returns a non-success HTTP status. It hides the
            // loader and shows a network-error toast.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }
    /**
     * 7天数据
     */
    public void getOperate7() {
        // Same request and error handling as getOperate0 with days=7, but it only stores
        // operateBean7 and does not touch the text views.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String urls = AllUrl.MANAGE_ANALYZE + token + "&days=" + "7";
        Log.e(TAG, "getOperate0: days=" + "7");
        client.get(urls, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject rootJson = new JSONObject(jsons);
                    int code = rootJson.getInt("code");
                    if (code == 200) {
                        operateBean7 = JsonUtil.parseJsonToBean(jsons, OperateBean.class);
                        // The next link in the chain, reached only after the 7-day bean is stored.
                        getOperate15();
                    }else if (code==400||code==500){
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    }else if (code==401){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(BusinessActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(BusinessActivity.this, LoginActivity.class));
                    }else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Third link, with days=15. It stores operateBean15 and, on success, moves on to the 30-day
     * fetch.
     */
    public void getOperate15() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String urls = AllUrl.MANAGE_ANALYZE + token + "&days=" + "15";
        Log.e(TAG, "getOperate0: days=" + "15");
        client.get(urls, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject rootJson = new JSONObject(jsons);
                    int code = rootJson.getInt("code");
                    if (code == 200) {
                        operateBean15 = JsonUtil.parseJsonToBean(jsons, OperateBean.class);
                        getOperate30();
                    }else if (code==400||code==500){
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    }else if (code==401){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(BusinessActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(BusinessActivity.this, LoginActivity.class));
                    }else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Last link, with days=30. No log call is made here, unlike the other three.
     */
    public void getOperate30() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String urls = AllUrl.MANAGE_ANALYZE + token + "&days=" + "30";
        client.get(urls, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject rootJson = new JSONObject(jsons);
                    int code = rootJson.getInt("code");
                    if (code == 200) {
                        operateBean30 = JsonUtil.parseJsonToBean(jsons, OperateBean.class);
                        // Fragments are built only here, so all four beans are non-null by the
                        // time they are put into arguments. Hiding the loader afterwards keeps it
                        // up until the first fragment is committed.
                        setFragments();
                        loadView.setVisibility(View.GONE);
                    }else if (code==400||code==500){
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    }else if (code==401){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(BusinessActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(BusinessActivity.this, LoginActivity.class));
                    }else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }
    /**
     * A null bean leaves the text views unchanged. The fields map as cdate to tvData, expend to
     * tvSpendings, profit to tvIncomemoney and income to tvIncome. Each amount is passed through
     * GetNumUtil.formatTosepara before display.
     */
    private void setTextViews(OperateBean operateBean) {
        if (operateBean != null) {
            OperateBean.DataBean data = operateBean.getData();
            String cdate = data.getCdate();
            tvData.setText(cdate);

            String expend = data.getExpend();
            String replace = GetNumUtil.formatTosepara(expend);
            tvSpendings.setText(replace);

            String profit = data.getProfit();
            String replace1 = GetNumUtil.formatTosepara(profit);
            tvIncomemoney.setText(replace1);

            String income = data.getIncome();
            String replace2 = GetNumUtil.formatTosepara(income);
            tvIncome.setText(replace2);
        }
    }
    /**
     * The annotation lists the same five ids the injector wires to this method. The Intent is
     * built once but used only by the three detail-screen cases.
     */
    @OnClick({R.id.bt_data, R.id.rl_back, R.id.income, R.id.rl_income, R.id.rl_spending})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.bt_data:
                // Opens the date popup anchored to the bt_data button.
                dataPopWindow.showPopupWindow(btData);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.income:
                // Each detail screen gets the current index, for example 7 after Change("7"), or 1
                // for the one-day view.
                intent.setClass(this, SevenEarningsActivity.class);
                intent.putExtra("index", index);
                startActivity(intent);
                break;
            case R.id.rl_income:
                intent.setClass(this, SevenIncomeActivity.class);
                intent.putExtra("index", index);
                startActivity(intent);
                break;
            case R.id.rl_spending:
                intent.setClass(this, SevenSpendingActivity.class);
                intent.putExtra("index", index);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void Change(String value) {
        // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
        // catches it. A number other than 0, 7, 15 or 30 still sets index but matches no case
        // below, so the bean and fragment stay as they were.
        int where = Integer.parseInt(value);
        if (where == 0) {
            index = 1;
        } else {
            index = where;
        }
        // Example: Change("7") sets index to 7, makes operateBean7 current, refreshes the text,
        // then shows operateFragment7 and hides the other three.
        switch (where) {
            case 0:
                operateBean = operateBean0;
                setTextViews(operateBean);
                // If the chain did not finish, the fragments are null and only the text refresh
                // above happens.
                if (operateFragment30 != null && operateFragment7 != null && operateFragment15 != null && operateFragment0 != null) {
                    // A fragment is added to rl_fragment the first time its period is picked, and
                    // is only shown or hidden afterwards, so each fragment is created once and
                    // kept.
                    if (!operateFragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .add(R.id.rl_fragment, operateFragment0)
                                .hide(operateFragment7)
                                .hide(operateFragment15)
                                .hide(operateFragment30)
                                .show(operateFragment0)
                                .commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .hide(operateFragment30)
                                .hide(operateFragment7)
                                .hide(operateFragment15)
                                .show(operateFragment0)
                                .commit();
                    }
                }

                break;
            // Same pattern as case 0, for the 7-day bean and fragment.
            case 7:
                operateBean = operateBean7;
                setTextViews(operateBean);
                if (operateFragment30 != null && operateFragment7 != null && operateFragment15 != null && operateFragment0 != null) {
                    if (!operateFragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .add(R.id.rl_fragment, operateFragment7)
                                .hide(operateFragment0)
                                .hide(operateFragment15)
                                .hide(operateFragment30)
                                .show(operateFragment7)
                                .commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .hide(operateFragment30)
                                .hide(operateFragment0)
                                .hide(operateFragment15)
                                .show(operateFragment7)
                                .commit();
                    }
                }
                break;
            // Same pattern, for the 15-day bean and fragment.
            case 15:
                operateBean = operateBean15;
                setTextViews(operateBean);
                if (operateFragment30 != null && operateFragment7 != null && operateFragment15 != null && operateFragment0 != null) {
                    if (!operateFragment15.isAdded()) {

                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .add(R.id.rl_fragment, operateFragment15)
                                .hide(operateFragment7)
                                .hide(operateFragment30)
                                .hide(operateFragment0)
                                .show(operateFragment15)
                                .commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .hide(operateFragment30)
                                .hide(operateFragment7)
                                .hide(operateFragment0)
                                .show(operateFragment15)
                                .commit();
                    }
                }
                break;
            // Same pattern, for the 30-day bean and fragment.
            case 30:
                operateBean = operateBean30;
                setTextViews(operateBean);
                if (operateFragment30 != null && operateFragment7 != null && operateFragment15 != null && operateFragment0 != null) {
                    if (!operateFragment30.isAdded()) {

                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .add(R.id.rl_fragment, operateFragment30)
                                .hide(operateFragment7)
                                .hide(operateFragment15)
                                .hide(operateFragment0)
                                .show(operateFragment30)
                                .commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .hide(operateFragment0)
                                .hide(operateFragment7)
                                .hide(operateFragment15)
                                .show(operateFragment30)
                                .commit();
                    }
                }
                break;
        }
    }
}

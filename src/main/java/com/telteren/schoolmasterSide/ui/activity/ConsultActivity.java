/*
 * Shows admissions consultation statistics for four periods, today and the last 7, 15 and 30 days,
 * as four fragments stacked in one container. onCreate shows a loader and starts a chain of four
 * GET requests, each launched only from the previous one's success handler, so the four AdvBean
 * fields fill in order. Once all four are present, SetFragmentS builds each fragment with its
 * period's bean as an argument and selects the period given by the "order" intent extra through
 * Change. Change swaps the visible fragment and updates the shared advBean field and the date
 * label. Any error code, parse failure or network failure stops the chain.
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
import com.telteren.schoolmasterSide.entry.AdvBean;
import com.telteren.schoolmasterSide.ui.fragment.Order_Consult_Fragment0;
import com.telteren.schoolmasterSide.ui.fragment.Order_Consult_Fragment15;
import com.telteren.schoolmasterSide.ui.fragment.Order_Consult_Fragment30;
import com.telteren.schoolmasterSide.ui.fragment.Order_Consult_Fragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The activity is handed to DataPopWindowS as both constructor arguments; Change switches periods
 * by their day count.
 */
public class ConsultActivity extends BaseFragmentActivity implements IfChangeCallback {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.rl_order)
    RelativeLayout rlOrder;
    /**
     * The four period fragments stay null until every request has succeeded; Change checks all
     * four before it touches the fragment manager.
     */
    private Order_Consult_Fragment0 order_consult_fragment0;
    private Order_Consult_Fragment7 order_consult_fragment7;
    private Order_Consult_Fragment15 order_consult_fragment15;
    private Order_Consult_Fragment30 order_consult_fragment30;
    @InjectView(R.id.riqi)
    TextView riqi;
    @InjectView(R.id.bt_data)
    Button btData;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_riqi)
    RelativeLayout rlRiqi;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    private DataPopWindowS dataPopWindow;
    /**
     * Set in SetFragmentS just before the fragments are created, so it is non-null whenever
     * Change's null checks pass.
     */
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.loadView)
    LoadingView loadView;
    private String time;
    /**
     * Day count of the period to show first, read from the "order" intent extra and 0 when the
     * extra is absent; only 0, 7, 15 and 30 select a fragment.
     */
    private int order;
    private List<AdvBean.DataBean.CampusBean> campus;
    private AdvBean.DataBean data;
    private AdvBean.DataBean.TotalBean total;
    /**
     * Parsed responses for cases 1 to 4. Each is written once by its own request and later read by
     * SetFragmentS and Change.
     */
    private AdvBean advBean0;
    private AdvBean advBean7;
    private AdvBean advBean15;
    private AdvBean advBean30;
    /**
     * Bean of the period currently shown; GetData seeds it with today's data and Change replaces
     * it.
     */
    private AdvBean advBean;
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult);
        ButterKnife.inject(this);
        // Built before any data arrives, so a period chosen from the popup early can reach Change
        // while the fragments are still null.
        dataPopWindow = new DataPopWindowS(this, this);
        order = getIntent().getIntExtra("order", 0);
        // The loader stays visible across all four requests. It is hidden only by the final
        // success or by whichever step stops the chain.
        loadView.setVisibility(View.VISIBLE);
        GetData();
    }

    @OnClick({R.id.bt_data, R.id.rl_back})
    public void onClick(View view) {
        // Only the two ids registered by the view injector reach here.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_data:
                // Anchors the period popup to the date button.
                dataPopWindow.showPopupWindow(btData);
                break;
        }
    }

    /**
     * 获取网络数据
     * 今日
     */
    private void GetData() {
        // The token is read from shared preferences for each request and appended directly after
        // ADMISSIONADV. The case parameter then selects the period: 1 today, 2 seven days, 3
        // fifteen, 4 thirty.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONADV + token + "&case=1";
        // The logged URL omits the token.
        Log.e("adv", AllUrl.ADMISSIONADV + "&case=1");
        // AsyncHttpClient runs its callbacks on the thread that made the request, here the main
        // thread, so the handlers can update views directly.
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The body is decoded with the platform default charset. It is read as a
                    // JSONObject only to check code, then parsed again into AdvBean on success.
                    String json = new String(responseBody);
                    Log.e("advjson", json);
                    JSONObject jsonObject = new JSONObject(json);
                    // getInt throws when "code" is missing or not numeric; the catch below then
                    // hides the loader without any message.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        advBean0 = JsonUtil.parseJsonToBean(json, AdvBean.class);
                        // advBean starts as today's data; SetFragmentS later reassigns it through
                        // Change according to order.
                        advBean = advBean0;
                        // The next request is issued only after this one succeeds, so the periods
                        // load one after another and never in parallel.
                        GetData7();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        // 账号在别处登录
                        Toast.makeText(ConsultActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        // commit writes the cleared preferences synchronously, before
                        // LoginActivity starts.
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ConsultActivity.this, LoginActivity.class));
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Each request in the chain hides the loader and reports the network failure.
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * 获取网络数据
     * 近7日
     */
    private void GetData7() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONADV + token + "&case=2";
        Log.e("adv", AllUrl.ADMISSIONADV + "&case=2");
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String json = new String(responseBody);
                    Log.e("advjson", json);
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // Unlike GetData, this step leaves the shared advBean untouched.
                        advBean7 = JsonUtil.parseJsonToBean(json, AdvBean.class);
                        GetData15();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        // 账号在别处登录
                        Toast.makeText(ConsultActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ConsultActivity.this, LoginActivity.class));
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * 获取网络数据
     * 近15日
     */
    private void GetData15() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONADV + token + "&case=3";
        Log.e("adv", AllUrl.ADMISSIONADV + "&case=3");
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String json = new String(responseBody);
                    Log.e("advjson", json);
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // The fifteen-day result; only its success starts the thirty-day request.
                        advBean15 = JsonUtil.parseJsonToBean(json, AdvBean.class);
                        GetData30();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        // 账号在别处登录
                        Toast.makeText(ConsultActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ConsultActivity.this, LoginActivity.class));
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * 获取网络数据
     * 近30日
     */
    private void GetData30() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONADV + token + "&case=4";
        Log.e("adv", AllUrl.ADMISSIONADV + "&case=4");
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String json = new String(responseBody);
                    Log.e("advjson", json);
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        advBean30 = JsonUtil.parseJsonToBean(json, AdvBean.class);
                        // All four beans are set at this point, so SetFragmentS can build every
                        // fragment. The loader is hidden only after the first fragment transaction
                        // has been requested.
                        SetFragmentS();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        // 账号在别处登录
                        Toast.makeText(ConsultActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ConsultActivity.this, LoginActivity.class));
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * 对tvData赋值时间
     *
     * @param mAdvBean
     */
    private void SetTextS(AdvBean mAdvBean) {
        // A null bean, as when Change runs before today's data has loaded, leaves the date label
        // unchanged.
        if (mAdvBean != null) {
            AdvBean.DataBean dataBean = mAdvBean.getData();
            // A non-null bean must also return non-null data and total, or this throws.
            String cdate = dataBean.getTime();
            tvData.setText(cdate);
            String adv = dataBean.getTotal().adv;
        }
    }

    /**
     * 将data赋值给fragment并实现fragment添加
     */
    private void SetFragmentS() {
        fm = getSupportFragmentManager();

        // Each fragment gets its bean under its own day-count key, "0", "7", "15" or "30", so each
        // key must match what that fragment reads.
        order_consult_fragment0 = new Order_Consult_Fragment0();
        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("0", advBean0);
        order_consult_fragment0.setArguments(bundle0);

        order_consult_fragment7 = new Order_Consult_Fragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", advBean7);
        order_consult_fragment7.setArguments(bundle7);

        order_consult_fragment15 = new Order_Consult_Fragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", advBean15);
        order_consult_fragment15.setArguments(bundle15);

        order_consult_fragment30 = new Order_Consult_Fragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", advBean30);
        order_consult_fragment30.setArguments(bundle30);

        // The trim applies only to the empty literal, so this is just order as a decimal string.
        // For example, order 15 gives "15", which Change parses back to 15.
        String changeorder = order + "".trim();
        Change(changeorder);
        // The popup is given the same period string, so it reflects the period shown on screen.
        dataPopWindow.changeColor(changeorder);
        // For order 0, 7, 15 or 30, Change has already set advBean and the label. For any other
        // order, advBean is still today's bean from GetData and its date is shown here.
        SetTextS(advBean);
    }


    @Override
    public void Change(String changeOrder) {
        index = Integer.parseInt(changeOrder);
        switch (index) {
            case 0:
                // advBean and the label update even when the fragments are not built yet, but
                // SetTextS ignores a still-null bean.
                advBean = advBean0;
                SetTextS(advBean);
                // Before SetFragmentS runs the fragments are null, so an early call skips the
                // transaction entirely.
                if (order_consult_fragment0 != null && order_consult_fragment7 != null
                        && order_consult_fragment15 != null && order_consult_fragment30 != null) {
                    // The first time a period is chosen, its fragment is added to rl_all and the
                    // other three are hidden in the same transaction. Later choices only hide and
                    // show, which keeps each fragment's view and state alive.
                    if (!order_consult_fragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        // commitAllowingStateLoss lets the add go ahead even if the activity's
                        // state has already been saved, which can happen when the last response
                        // arrives late.
                        fragmentTransaction.add(R.id.rl_all, order_consult_fragment0).hide(order_consult_fragment7).hide(order_consult_fragment15).hide(order_consult_fragment30).show(order_consult_fragment0).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        // The else branch is reached only after this fragment was added by an
                        // earlier call, so showing it needs no add.
                        fragmentTransaction.hide(order_consult_fragment30).hide(order_consult_fragment15).hide(order_consult_fragment7).show(order_consult_fragment0).commit();
                    }
                }
                break;
            case 7:
                // Same steps for the seven-day period. Example: order 7 at startup adds fragment7
                // here, and choosing 0 later adds fragment0 through case 0 while fragment7 is
                // hidden.
                advBean = advBean7;
                SetTextS(advBean);
                if (order_consult_fragment0 != null && order_consult_fragment7 != null
                        && order_consult_fragment15 != null && order_consult_fragment30 != null) {
                    if (!order_consult_fragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_consult_fragment7).hide(order_consult_fragment0).hide(order_consult_fragment15).hide(order_consult_fragment30).show(order_consult_fragment7).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_consult_fragment30).hide(order_consult_fragment15).hide(order_consult_fragment0).show(order_consult_fragment7).commit();
                    }
                }
                break;
            case 15:
                // Same steps for the fifteen-day period, with fragment15 added or shown.
                advBean = advBean15;
                SetTextS(advBean);
                if (order_consult_fragment0 != null && order_consult_fragment7 != null
                        && order_consult_fragment15 != null && order_consult_fragment30 != null) {
                    if (!order_consult_fragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_consult_fragment15).hide(order_consult_fragment7).hide(order_consult_fragment0).hide(order_consult_fragment30).show(order_consult_fragment15).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_consult_fragment30).hide(order_consult_fragment0).hide(order_consult_fragment7).show(order_consult_fragment15).commit();
                    }
                }
                break;
            case 30:
                // Same steps for the thirty-day period, with fragment30 added or shown.
                advBean = advBean30;
                SetTextS(advBean);
                if (order_consult_fragment0 != null && order_consult_fragment7 != null
                        && order_consult_fragment15 != null && order_consult_fragment30 != null) {
                    if (!order_consult_fragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_consult_fragment30).hide(order_consult_fragment7).hide(order_consult_fragment0).hide(order_consult_fragment15).show(order_consult_fragment30).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_consult_fragment15).hide(order_consult_fragment0).hide(order_consult_fragment7).show(order_consult_fragment30).commit();
                    }
                }
                break;
        }
    }
}

/*
 * Shows share-browse statistics for four periods (days=1, 7, 15 and 30) by fetching each period in
 * a chain of HTTP requests and switching between four fragments that hold the results. onCreate
 * shows the loading view and starts GetData, and each successful request stores its parsed bean in
 * a field and starts the next one. Only the 30-day success builds the fragments through
 * SetFragmentS and hides the loader, so a failing code, an exception or a network error at any
 * step leaves no fragments. Change, the IfChangeCallback entry point, swaps the date text and the
 * shown fragment.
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
import com.telteren.schoolmasterSide.entry.ShareBrowseBean;
import com.telteren.schoolmasterSide.ui.fragment.ShareBrowse_Fragment0;
import com.telteren.schoolmasterSide.ui.fragment.ShareBrowse_Fragment15;
import com.telteren.schoolmasterSide.ui.fragment.ShareBrowse_Fragment30;
import com.telteren.schoolmasterSide.ui.fragment.ShareBrowse_Fragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 云分享浏览统计界面
 */

public class ShareBrowseActivity extends BaseFragmentActivity implements IfChangeCallback {
    /**
     * Each request logs its type and days under this tag at error level.
     */
    private static final String TAG = "ShareBrowseActivity";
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
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.loadView)
    LoadingView loadView;


    //动态创建fragment
    private FragmentManager fm;
    /**
     * Holds the last transaction begun; Change begins a fresh one before each use because a
     * committed transaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    private ShareBrowse_Fragment0 shareBrowse_fragment0;
    private ShareBrowse_Fragment7 shareBrowse_fragment7;
    private ShareBrowse_Fragment15 shareBrowse_fragment15;
    private ShareBrowse_Fragment30 shareBrowse_fragment30;

    /**
     * shareBrowseBean is the bean of the period on screen; the other four hold the parsed
     * responses for days 1, 7, 15 and 30 and stay null until their own request succeeds.
     */
    private ShareBrowseBean shareBrowseBean, shareBrowseBean0, shareBrowseBean7, shareBrowseBean15, shareBrowseBean30;


    /**
     * Last value passed to Change, kept even when the switch matches no case.
     */
    private int index = 0;
    private DataPopWindowS dataPopWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharebrowse);
        // Must follow setContentView so the views exist to be found; every injected field is null
        // until this call.
        ButterKnife.inject(this);

        dataPopWindow = new DataPopWindowS(this, this);
        // The loader stays visible across all four chained requests and is hidden only at the end
        // of the chain or at the first step that stops it.
        loadView.setVisibility(View.VISIBLE);
        GetData();


    }

    /**
     * 获取服务器数据并解析数据
     */
    private void GetData() {
        // With no stored token the default is an empty string, and the request is still sent with
        // nothing in the token position.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient httpClient = new AsyncHttpClient();
        // The token is appended directly, so AllUrl.ACTIVEDETAIL has to end where the token value
        // belongs; type=2 is fixed and days picks the period, here 1.
        String baseUrl = AllUrl.ACTIVEDETAIL + token + "&type=2&days=1";
        Log.e(TAG, "browse:type=2&days=1");
        httpClient.get(baseUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    // new String(byte[]) uses the platform default charset, which on Android is
                    // UTF-8.
                    String modelResult = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(modelResult);
                    // getInt throws JSONException when "code" is missing or not numeric. The catch
                    // below then swallows it and hides the loading view.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        //请求成功
                        shareBrowseBean0 = JsonUtil.parseJsonToBean(modelResult, ShareBrowseBean.class);
                        // The 1-day bean is also made current so the date text matches the 1-day
                        // fragment that SetFragmentS shows first.
                        shareBrowseBean = shareBrowseBean0;
                        SetTextS(shareBrowseBean);

                        // The requests run one after another, not in parallel: the 7-day request
                        // starts only after this one has parsed and stored its bean.
                        GetData7();
                    } else if (code == 422) {
                        // Codes 422, 500 and 401 each hide the loader, show a message and end the
                        // chain without starting the next request.
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // On 401 the session is ended, all stored preferences including the token
                        // are cleared, this screen is closed and the login screen is opened.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ShareBrowseActivity.this, LoginActivity.class));
                    } else {
                        // Code 0, or any other code, hides the loader without showing any message
                        // and does not continue to the 7-day request.
                        loadView.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    // Any exception, whether from JSON parsing, bean conversion or SetTextS, is
                    // only printed; the loader is hidden and the chain stops.
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Every request in the chain hides the loader and shows this network message on
                // failure.
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });


    }

    /**
     * 获取服务器数据并解析数据
     */
    private void GetData7() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient httpClient = new AsyncHttpClient();
        // Same request as GetData with days=7; only the days value, the bean field it fills and
        // the next step differ.
        String baseUrl = AllUrl.ACTIVEDETAIL + token + "&type=2&days=7";
        Log.e(TAG, "browse:type=2&days=7");

        httpClient.get(baseUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    String modelResult = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(modelResult);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        //请求成功
                        shareBrowseBean7 = JsonUtil.parseJsonToBean(modelResult, ShareBrowseBean.class);
                        GetData15();
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ShareBrowseActivity.this, LoginActivity.class));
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
     * 获取服务器数据并解析数据
     */
    private void GetData15() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient httpClient = new AsyncHttpClient();
        String baseUrl = AllUrl.ACTIVEDETAIL + token + "&type=2&days=15";
        Log.e(TAG, "browse:type=2&days=15");
        httpClient.get(baseUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    String modelResult = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(modelResult);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        //请求成功
                        shareBrowseBean15 = JsonUtil.parseJsonToBean(modelResult, ShareBrowseBean.class);
                        // Starts the last request of the chain.
                        GetData30();
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ShareBrowseActivity.this, LoginActivity.class));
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
     * 获取服务器数据并解析数据
     */
    private void GetData30() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient httpClient = new AsyncHttpClient();
        String baseUrl = AllUrl.ACTIVEDETAIL + token + "&type=2&days=30";
        Log.e(TAG, "browse:type=2&days=30");
        httpClient.get(baseUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    String modelResult = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(modelResult);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        //请求成功
                        shareBrowseBean30 = JsonUtil.parseJsonToBean(modelResult, ShareBrowseBean.class);
                        // The fragments are built only here, once all four beans are set; the
                        // loader is hidden after the transaction has been submitted.
                        SetFragmentS();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareBrowseActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ShareBrowseActivity.this, LoginActivity.class));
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
     * 设置时间
     */
    private void SetTextS(ShareBrowseBean shareBrowseBean) {
        // A null bean leaves the previous date text in place, e.g. selecting 15 in Change while
        // shareBrowseBean15 is still null keeps the last date shown.
        if (shareBrowseBean != null) {
            ShareBrowseBean.DataBean data = shareBrowseBean.getData();
            String cdate = data.getCdate();
            tvData.setText(cdate);
        }
    }

    /**
     * 设置参数
     */
    private void SetFragmentS() {
        // fm is first assigned here, so Change can only use it after this has run, which its null
        // checks on the fragments ensure.
        fm = getSupportFragmentManager();

        // New instances are made on each call, and each fragment gets its bean in its arguments
        // under a key equal to its day count, e.g. the 15-day bean under "15".
        shareBrowse_fragment0 = new ShareBrowse_Fragment0();
        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("0", shareBrowseBean0);
        shareBrowse_fragment0.setArguments(bundle0);

        shareBrowse_fragment7 = new ShareBrowse_Fragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", shareBrowseBean7);
        shareBrowse_fragment7.setArguments(bundle7);

        shareBrowse_fragment15 = new ShareBrowse_Fragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", shareBrowseBean15);
        shareBrowse_fragment15.setArguments(bundle15);

        shareBrowse_fragment30 = new ShareBrowse_Fragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", shareBrowseBean30);
        shareBrowse_fragment30.setArguments(bundle30);


        // Only the 1-day fragment is added to rl_all here; the other three are added by Change
        // when each is first selected.
        if (!shareBrowse_fragment0.isAdded()) {
            // 提交事务
            fragmentTransaction = fm
                    .beginTransaction();
            // commitAllowingStateLoss does not throw if this network callback runs after the
            // activity has saved its state, which plain commit would; the change is then not kept
            // in that saved state.
            fragmentTransaction.add(R.id.rl_all, shareBrowse_fragment0)
                    .hide(shareBrowse_fragment7)
                    .hide(shareBrowse_fragment15)
                    .hide(shareBrowse_fragment30)
                    .show(shareBrowse_fragment0).commitAllowingStateLoss();

        } else {
            fragmentTransaction
                    .hide(shareBrowse_fragment7)
                    .hide(shareBrowse_fragment15)
                    .hide(shareBrowse_fragment30)
                    .show(shareBrowse_fragment0).commit();
        }

    }

    @OnClick({R.id.rl_back, R.id.bt_data})
    public void onClick(View view) {
        // Both ids are wired to this method by the injector's debounced listeners.
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_data:
                // Opens the date popup anchored at the date button.
                dataPopWindow.showPopupWindow(btData);
                break;
        }
    }

    @Override
    public void Change(String values) {
        // parseInt throws NumberFormatException for non-numeric input; numbers other than 0, 7, 15
        // and 30 match no case and change nothing on screen.
        index = Integer.parseInt(values);
        switch (index) {
            case 0:
                // The current bean and date text update even before the fragments exist, as long
                // as this period's bean has arrived.
                shareBrowseBean = shareBrowseBean0;
                SetTextS(shareBrowseBean);
                // Until SetFragmentS has run all four fragment fields are null, so only the date
                // text changes; fm is also set only there, so this check must come before any use
                // of it.
                if (shareBrowse_fragment0 != null && shareBrowse_fragment7 != null && shareBrowse_fragment15 != null && shareBrowse_fragment30 != null) {
                    // On the first selection the fragment is added to rl_all with the others
                    // hidden; later selections only hide and show, so each fragment stays added
                    // and keeps its state between switches.
                    if (!shareBrowse_fragment0.isAdded()) {
                        // 提交事务
                        fragmentTransaction = fm
                                .beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, shareBrowse_fragment0)
                                .hide(shareBrowse_fragment7)
                                .hide(shareBrowse_fragment15)
                                .hide(shareBrowse_fragment30)
                                .show(shareBrowse_fragment0).commit();

                    } else {
                        // A new transaction is begun on every switch because the earlier one has
                        // already been committed.
                        fragmentTransaction = fm
                                .beginTransaction();
                        fragmentTransaction
                                .hide(shareBrowse_fragment30)
                                .hide(shareBrowse_fragment15)
                                .hide(shareBrowse_fragment7)
                                .show(shareBrowse_fragment0).commit();
                    }
                }

                break;
            // Same steps as case 0 with the 7-day bean and fragment; the first time 7 is chosen
            // its fragment is added to rl_all.
            case 7:

                shareBrowseBean = shareBrowseBean7;
                SetTextS(shareBrowseBean);
                if (shareBrowse_fragment0 != null && shareBrowse_fragment7 != null && shareBrowse_fragment15 != null && shareBrowse_fragment30 != null) {
                    if (!shareBrowse_fragment7.isAdded()) {
                        // 提交事务
                        fragmentTransaction = fm
                                .beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, shareBrowse_fragment7)
                                .hide(shareBrowse_fragment0)
                                .hide(shareBrowse_fragment15)
                                .hide(shareBrowse_fragment30)
                                .show(shareBrowse_fragment7).commit();

                    } else {
                        fragmentTransaction = fm
                                .beginTransaction();
                        fragmentTransaction
                                .hide(shareBrowse_fragment30)
                                .hide(shareBrowse_fragment15)
                                .hide(shareBrowse_fragment0)
                                .show(shareBrowse_fragment7).commit();
                    }
                }

                break;
            // Same steps for the 15-day bean and fragment.
            case 15:

                shareBrowseBean = shareBrowseBean15;
                SetTextS(shareBrowseBean);
                if (shareBrowse_fragment0 != null && shareBrowse_fragment7 != null && shareBrowse_fragment15 != null && shareBrowse_fragment30 != null) {
                    if (!shareBrowse_fragment15.isAdded()) {
                        // 提交事务
                        fragmentTransaction = fm
                                .beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, shareBrowse_fragment15)
                                .hide(shareBrowse_fragment7)
                                .hide(shareBrowse_fragment0)
                                .hide(shareBrowse_fragment30)
                                .show(shareBrowse_fragment15).commit();

                    } else {
                        fragmentTransaction = fm
                                .beginTransaction();
                        fragmentTransaction
                                .hide(shareBrowse_fragment30)
                                .hide(shareBrowse_fragment0)
                                .hide(shareBrowse_fragment7)
                                .show(shareBrowse_fragment15).commit();
                    }

                }

                break;
            // Same steps for the 30-day bean and fragment.
            case 30:
                shareBrowseBean = shareBrowseBean30;
                SetTextS(shareBrowseBean);

                if (shareBrowse_fragment0 != null && shareBrowse_fragment7 != null && shareBrowse_fragment15 != null && shareBrowse_fragment30 != null) {
                    if (!shareBrowse_fragment30.isAdded()) {
                        // 提交事务
                        fragmentTransaction = fm
                                .beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, shareBrowse_fragment30)
                                .hide(shareBrowse_fragment7)
                                .hide(shareBrowse_fragment0)
                                .hide(shareBrowse_fragment15)
                                .show(shareBrowse_fragment30).commit();

                    } else {
                        fragmentTransaction = fm
                                .beginTransaction();
                        fragmentTransaction
                                .hide(shareBrowse_fragment15)
                                .hide(shareBrowse_fragment0)
                                .hide(shareBrowse_fragment7)
                                .show(shareBrowse_fragment30).commit();
                    }
                }

                break;
        }
    }
}

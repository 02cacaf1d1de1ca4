/*
 * Shows order statistics for the signed-in shop and switches between four periods. On view
 * creation it requests the statistics endpoint four times in a strict chain (days=1, then 7, then
 * 15, then 30), and each request starts only from the previous one's code-200 success, storing its
 * parsed OrderStatisticsBean in its own field. The days=1 result fills the top counters at once.
 * After the days=30 result arrives, SetFragmentS wraps all four beans into child fragments and
 * shows the first. The date popup then calls Change with a period, which swaps the top counters
 * and the visible child fragment; the navigation clicks forward that period as the "order" extra.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telteren.schoolmasterSide.base.BaseFragment;
import com.telteren.schoolmasterSide.base.IfChangeCallback;
import com.telteren.schoolmasterSide.entry.OrderStatisticsBean;
import com.telteren.schoolmasterSide.ui.activity.DealOrderActivity;
import com.telteren.schoolmasterSide.ui.activity.LoginActivity;
import com.telteren.schoolmasterSide.ui.activity.OrderActivity;
import com.telteren.schoolmasterSide.ui.activity.ShareOrderActivity;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 订单管理页
 */
public class SingleFragment extends BaseFragment implements IfChangeCallback {
    private static final String TAG = "SingleFragment";
    @InjectView(R.id.riqi)
    TextView riqi;
    /**
     * Root of the inflated layout, kept so onCreateView can return the same view it bound.
     */
    private View view;
    private boolean isPrepared;
    @InjectView(R.id.bt_data)
    Button btData;
    private DataPopWindowS dataPopWindow;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_riqi)
    RelativeLayout rlRiqi;
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.number)
    TextView number;
    @InjectView(R.id.numbers)
    TextView numbers;
    @InjectView(R.id.slash)
    TextView slash;
    @InjectView(R.id.moneys)
    TextView moneys;
    @InjectView(R.id.yuan)
    TextView yuan;
    @InjectView(R.id.ll_num_money)
    LinearLayout llNumMoney;
    @InjectView(R.id.rl_num_money)
    RelativeLayout rlNumMoney;
    @InjectView(R.id.single)
    RelativeLayout single;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.rl_order)
    RelativeLayout rlOrder;
    @InjectView(R.id.images)
    ImageView images;
    @InjectView(R.id.rl_shareorder)
    RelativeLayout rlShareorder;
    @InjectView(R.id.sw_layout)
    RelativeLayout swLayout;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.loadView)
    LoadingView loadView;
    @InjectView(R.id.ll_bcv)
    LinearLayout llBcv;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Bean whose numbers are on top right now; it becomes Bean0 after the first load and the
     * selected period's bean in Change.
     */
    private OrderStatisticsBean BeanOrder;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fm;
    /**
     * One bean per period, each filled by its own request in the chain and null until that request
     * returns code 200.
     */
    private OrderStatisticsBean Bean7;
    private OrderStatisticsBean Bean15;
    private OrderStatisticsBean Bean30;
    private OrderStatisticsBean Bean0;

    /**
     * Child fragments, null until SetFragmentS runs; Change checks all four for null before
     * touching any fragment transaction.
     */
    private OrderSingleFragment0 OrderSingleFragment0;
    private OrderSingleFragment7 OrderSingleFragment7;
    private OrderSingleFragment15 OrderSingleFragment15;
    private OrderSingleFragment30 OrderSingleFragment30;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.single_fragment, null);
        // Binding must happen before loadView is used on the next line; it fills the @InjectView
        // fields and wires onClick.
        ButterKnife.inject(this, view);
        // The fragment itself is handed to the popup, and Change below is this class's
        // IfChangeCallback method.
        dataPopWindow = new DataPopWindowS(getActivity(), this);
        //默认加载第一个
        loadView.setVisibility(View.VISIBLE);
        // Starts the request chain, with the loading view already visible so it covers the first
        // request.
        Getdata();

        return view;
    }

    //设置顶部的数字
    private void SetTextS(OrderStatisticsBean BeanOrder) {
        if (BeanOrder != null) {
            llNumMoney.setVisibility(View.VISIBLE);
            OrderStatisticsBean.DataBean data = BeanOrder.getData();
            String cdate = data.getCdate();//统计日期
            tvData.setText(cdate);
            String total_count = data.getTotal_count();//总订单量
            number.setText(total_count);
            String total_income = data.getTotal_income();//总成交额
            tvMoney.setText(total_income);
        }

    }

    /**
     * First link of the chain: it requests days=1 and, on code 200, stores Bean0 as the current
     * bean, shows its numbers and starts GetData7.
     */
    private void Getdata() {
        // A missing token yields an empty string, so the request still goes out, just without a
        // token value.
        final String token = Principal.instance.sp.getString("token", "");//当前店铺的token
        AsyncHttpClient client = new AsyncHttpClient();
        // The token is appended directly to the base constant, followed by the days parameter; all
        // four requests share this URL shape and differ only in days.
        String url = AllUrl.ORDERSTATISTICS + token + "&days=1";
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // new String(byte[]) decodes the body with the platform default charset.
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    // getInt throws if the body lacks a numeric "code", and that exception lands
                    // in the catch below, which only hides the loader.
                    int code = jsonObject.getInt("code");
                    // The status is read from the JSON "code" field, not the HTTP status. 200
                    // stores the bean. 401 clears the stored prefs and opens login. Any other code
                    // only hides the loader.
                    if (code == 200) {
                        Bean0 = JsonUtil.parseJsonToBean(jsons, OrderStatisticsBean.class);
                        BeanOrder = Bean0;
                        // GetData7 starts only when parsing produced a bean, so a null parse ends
                        // the chain here with the loader hidden.
                        if (Bean0 != null) {
                            SetTextS(BeanOrder);
                            GetData7();
                        }
                        // The loader is hidden as soon as the days=1 data arrives, while the 7-,
                        // 15- and 30-day requests continue in the background.
                        loadView.setVisibility(View.GONE);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        // commit() writes the cleared preferences synchronously, so the token is
                        // already gone when LoginActivity starts.
                        Principal.instance.sp.edit().clear().commit();
                        startActivity(new Intent(getActivity().getBaseContext(), LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // ButterKnife.reset in onDestroyView nulls loadView, so a response that
                    // arrives after the view is destroyed would otherwise throw here.
                    if (loadView != null) {
                        loadView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                if (loadView != null) {
                    loadView.setVisibility(View.GONE);
                }
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }


    /**
     * Third link of the chain: on code 200 it stores Bean15 and starts GetData30.
     */
    private void GetData15() {
        String token = Principal.instance.sp.getString("token", "");//当前店铺的token
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ORDERSTATISTICS + token + "&days=15";
        // the token is left out of the logged url
        Log.e("SingleFragment", "urlss: " + AllUrl.ORDERSTATISTICS + "***&days=15");
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    int code = jsonObject.getInt("code");
                    // Only code 200 continues to GetData30. Every other code ends the chain here,
                    // so the child fragments are never built and Change can then only update the
                    // top numbers.
                    if (code == 200) {
                        Bean15 = JsonUtil.parseJsonToBean(jsons, OrderStatisticsBean.class);
                        // getData() is called on the parsed bean for logging, so a parse that
                        // returns null throws here and is caught below, which also ends the chain.
                        Log.e(TAG, "onSuccess: "+Bean15.getData().getTotal_count());
                        GetData30();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        startActivity(new Intent(getActivity().getBaseContext(), LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadView != null) {
                        loadView.setVisibility(View.GONE);
                    }
                }

            }

            // A network failure here hides the loader and shows a message. The chain stops
            // with the 30-day data and the child fragments never created.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                if (loadView != null) {
                    loadView.setVisibility(View.GONE);
                }
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Last link of the chain: on code 200 it stores Bean30 and builds the child fragments.
     */
    private void GetData30() {
        String token = Principal.instance.sp.getString("token", "");//当前店铺的token
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ORDERSTATISTICS + token + "&days=30";
        // the token is left out of the logged url
        Log.e(TAG, "GetData30: " + AllUrl.ORDERSTATISTICS + "***&days=30");
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        Bean30 = JsonUtil.parseJsonToBean(jsons, OrderStatisticsBean.class);
                        // SetFragmentS runs only here, after the earlier links stored Bean0, Bean7
                        // and Bean15, so each bundle receives the result of its own request.
                        SetFragmentS();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        startActivity(new Intent(getActivity().getBaseContext(), LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadView != null) {
                        loadView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                // The toast is shown only while the fragment is attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity().getBaseContext(), "网络异常，请检查后重试", Toast.LENGTH_SHORT).show();
                }
                if (loadView != null) {
                    loadView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Creates four child fragments and gives each its period's bean in a Bundle under the key "0",
     * "7", "15" or "30". Only OrderSingleFragment0 is placed into ll_bcv here; Change adds each of
     * the others the first time its period is chosen. Each call replaces all four instances.
     */
    private void SetFragmentS() {
        OrderSingleFragment0 = new OrderSingleFragment0();
        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("0", Bean0);
        OrderSingleFragment0.setArguments(bundle0);
        OrderSingleFragment7 = new OrderSingleFragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", Bean7);
        OrderSingleFragment7.setArguments(bundle7);
        OrderSingleFragment15 = new OrderSingleFragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", Bean15);
        OrderSingleFragment15.setArguments(bundle15);
        OrderSingleFragment30 = new OrderSingleFragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", Bean30);
        OrderSingleFragment30.setArguments(bundle30);
        // The child fragment manager scopes these fragments to this fragment, and fm is kept
        // because Change runs its transactions on it.
        fm = getChildFragmentManager();
        // OrderSingleFragment0 was constructed a few lines above, so isAdded() is false and the
        // add branch runs.
        if (!OrderSingleFragment0.isAdded()) {
            fragmentTransaction = fm.beginTransaction();
            // commitAllowingStateLoss lets the transaction go through even after the host's state
            // has been saved, which matters because this runs from a network callback that can
            // arrive at any time.
            fragmentTransaction.add(R.id.ll_bcv, OrderSingleFragment0).hide(OrderSingleFragment7).hide(OrderSingleFragment15).hide(OrderSingleFragment30).show(OrderSingleFragment0).commitAllowingStateLoss();
        } else {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.hide(OrderSingleFragment30).hide(OrderSingleFragment15).hide(OrderSingleFragment7).show(OrderSingleFragment0).commit();
        }
    }


    /**
     * Second link of the chain: on code 200 it stores Bean7 and starts GetData15.
     */
    private void GetData7() {
        String token = Principal.instance.sp.getString("token", "");//当前店铺的token
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ORDERSTATISTICS + token + "&days=7";
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        Bean7 = JsonUtil.parseJsonToBean(jsons, OrderStatisticsBean.class);
                        GetData15();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        startActivity(new Intent(getActivity().getBaseContext(), LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (
                        Exception e
                        )

                {
                    e.printStackTrace();
                    if (loadView != null) {
                        loadView.setVisibility(View.GONE);
                    }
                }
            }

            // Unlike the other three requests, a network failure here only hides the loader and
            // shows no message.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                if (loadView != null) {
                    loadView.setVisibility(View.GONE);
                }
            }
        }

        );
    }

    @Override
    public void onResume() {
        super.onResume();
        isPrepared = true;
    }


    @Override
    protected void lazyLoad() {

    }


    @Override
    protected View initView() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls every bound view field, so the fragment holds no reference into the
        // destroyed view hierarchy.
        ButterKnife.reset(this);
    }

    /**
     * Receives clicks from the six views wired by the injector. Each activity launch passes the
     * current period as the "order" extra: 15 after the user picked 15 in the popup, 0 before any
     * choice.
     */
    @OnClick({R.id.tv_money, R.id.rl_num_money, R.id.rl_order, R.id.bt_data, R.id.number, R.id.rl_shareorder})
    public void onClick(View view) {
        // Clicks on tv_money and number match no case here and do nothing.
        switch (view.getId()) {
            case R.id.rl_order:
                Intent intent = new Intent();
                intent.putExtra("order", index);
                intent.setClass(getContext(), DealOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_data:
                dataPopWindow.showPopupWindow(btData);
                break;
            case R.id.rl_shareorder:
                Intent intent2 = new Intent();
                intent2.putExtra("order", index);
                intent2.setClass(getContext(), ShareOrderActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_num_money:
                Intent intent3 = new Intent();
                intent3.putExtra("order", index);
                intent3.setClass(getContext(), OrderActivity.class);
                startActivity(intent3);
                break;
        }
    }

    /**
     * Period last passed to Change. It starts at 0, the value under which Bean0 is shown.
     */
    private int index=0;
    @Override
    public void Change(String value) {
        index = Integer.parseInt(value);
        switch (index) {
            case 0:
                BeanOrder = Bean0;
                SetTextS(BeanOrder);
                // This four-way null check skips fragment swapping until SetFragmentS has run, so
                // a choice made while the chain is still loading only updates the top numbers.
                if (OrderSingleFragment7 != null && OrderSingleFragment0 != null && OrderSingleFragment15 != null && OrderSingleFragment30 != null) {
                    // A fragment not yet in ll_bcv is added and shown in one transaction with the
                    // other three hidden. Once it has been added, later selections only toggle
                    // visibility, so each fragment's view stays alive between switches.
                    if (!OrderSingleFragment0.isAdded()) {

                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.ll_bcv, OrderSingleFragment0).hide(OrderSingleFragment7)
                                .hide(OrderSingleFragment15).hide(OrderSingleFragment30).show(OrderSingleFragment0).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(OrderSingleFragment30).hide(OrderSingleFragment15).hide(OrderSingleFragment7).show(OrderSingleFragment0).commit();
                    }
                }
                break;

            // Cases 7, 15 and 30 repeat case 0 with their own bean and fragment; for example,
            // Change("7") shows Bean7's counts and makes OrderSingleFragment7 the only visible
            // child.
            case 7:
                BeanOrder = Bean7;
                SetTextS(BeanOrder);
                if (OrderSingleFragment7 != null && OrderSingleFragment0 != null && OrderSingleFragment15 != null && OrderSingleFragment30 != null) {
                    if (!OrderSingleFragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.ll_bcv, OrderSingleFragment7)
                                .hide(OrderSingleFragment0)
                                .hide(OrderSingleFragment15)
                                .hide(OrderSingleFragment30)
                                .show(OrderSingleFragment7).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(OrderSingleFragment30).hide(OrderSingleFragment15).hide(OrderSingleFragment0).show(OrderSingleFragment7).commit();
                    }
                }
                break;
            case 15:
                BeanOrder = Bean15;
                SetTextS(BeanOrder);
                if (OrderSingleFragment7 != null && OrderSingleFragment0 != null && OrderSingleFragment15 != null && OrderSingleFragment30 != null) {
                    if (!OrderSingleFragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.ll_bcv, OrderSingleFragment15)
                                .hide(OrderSingleFragment7)
                                .hide(OrderSingleFragment0)
                                .hide(OrderSingleFragment30)
                                .show(OrderSingleFragment15).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(OrderSingleFragment30).hide(OrderSingleFragment0).hide(OrderSingleFragment7).show(OrderSingleFragment15).commit();
                    }
                }
                break;
            case 30:
                BeanOrder = Bean30;
                SetTextS(BeanOrder);
                if (OrderSingleFragment7 != null && OrderSingleFragment0 != null && OrderSingleFragment15 != null && OrderSingleFragment30 != null) {
                    if (!OrderSingleFragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.ll_bcv, OrderSingleFragment30).hide(OrderSingleFragment7).hide(OrderSingleFragment0).hide(OrderSingleFragment15).show(OrderSingleFragment30).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(OrderSingleFragment15).hide(OrderSingleFragment0).hide(OrderSingleFragment7).show(OrderSingleFragment30).commit();
                    }
                }
                break;
        }
    }
}

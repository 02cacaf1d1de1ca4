/*
 * Shows completed orders for four day ranges, 0, 7, 15 and 30, one fragment per range. onCreate
 * shows the loading view and starts a chain of four GET requests with days=1, 7, 15 and 30. Each
 * request starts only after the previous one returns code 200 and stores its parsed bean. Once the
 * fourth succeeds, setFragments builds the four fragments and calls Change with the "order" intent
 * extra to show the matching one. Change, the IfChangeCallback method, later switches the visible
 * fragment and the date text. Any other code, a parse error or a network failure stops the chain
 * and hides the loading view, and code 401 also logs the user out.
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
import com.telteren.schoolmasterSide.entry.OrderActivityBean;
import com.telteren.schoolmasterSide.ui.fragment.DealOrderActivityFragment0;
import com.telteren.schoolmasterSide.ui.fragment.DealOrderActivityFragment15;
import com.telteren.schoolmasterSide.ui.fragment.DealOrderActivityFragment30;
import com.telteren.schoolmasterSide.ui.fragment.DealOrderActivityFragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 已完成订单
 */
public class DealOrderActivity extends BaseFragmentActivity implements IfChangeCallback {
    private static final String TAG = "DealOrderActivity";
    /**
     * These view fields are filled by ButterKnife.inject in onCreate and are null before that and
     * after a reset.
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
    @InjectView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.loadView)
    LoadingView loadView;

    /**
     * Change replaces this with a new transaction before every switch, so it never holds one that
     * was already committed.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * All four fragments are created together in setFragments, which runs only after the last
     * request succeeds; until then they are null and Change skips the fragment work.
     */
    private DealOrderActivityFragment0 dealorderActivityFragment0;
    private DealOrderActivityFragment7 dealorderActivityFragment7;
    private DealOrderActivityFragment15 dealorderActivityFragment15;
    private DealOrderActivityFragment30 dealorderActivityFragment30;
    /**
     * Day-range picker; setFragments highlights the selected range in it with changeColor.
     */
    private DataPopWindowS dataPopWindow;
    /**
     * Initial day range from the intent extra "order", 0 if absent. Change handles only 0, 7, 15
     * and 30; any other value shows no fragment.
     */
    private int order;
    private FragmentManager fm;
    /**
     * Bean for the range currently shown, used by setViews for the date text; first set to
     * orderActivityBean0, then replaced by Change.
     */
    private OrderActivityBean orderActivityBean;
    /**
     * Results of the days=1, 7, 15 and 30 requests, in that order; a bean stays null until its own
     * request returns code 200.
     */
    private OrderActivityBean orderActivityBean0;
    private OrderActivityBean orderActivityBean7;
    private OrderActivityBean orderActivityBean15;
    private OrderActivityBean orderActivityBean30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_order);
        // Must run before loadView is touched on the next lines, or that field is still null.
        ButterKnife.inject(this);
        // Created before any request so that setFragments can call changeColor on it.
        dataPopWindow = new DataPopWindowS(this, this);
        fm = getSupportFragmentManager();
        order = getIntent().getIntExtra("order", 0);
        loadView.setVisibility(View.VISIBLE);
        // Starts the request chain; the loading view stays visible until the chain ends, in
        // success or failure.
        getOrderData0();
    }

    /**
     * First request in the chain, days=1, whose result backs the "0" range. The token comes from
     * shared preferences, is "" if none is stored, and is appended directly after SUCCEED_ORDER.
     */
    public void getOrderData0() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String path = AllUrl.SUCCEED_ORDER + token + "&type=1&days=1";
        // The logged path leaves out the token, so it differs from the URL actually requested.
        Log.e(TAG, "getOrderData: " + AllUrl.SUCCEED_ORDER + "&type=1&days=1");
        client.get(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // Decodes the body with the platform default charset before parsing it.
                    String jsons = new String(bytes);
                    JSONObject js = new JSONObject(jsons);
                    // getInt throws if "code" is missing or not a number; the catch below then
                    // hides the loading view with no message.
                    int code = js.getInt("code");
                    // On 200 this result becomes the current bean and the next request starts; the
                    // loading view stays visible.
                    if (code == 200) {
                        orderActivityBean0 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        orderActivityBean = orderActivityBean0;
                        getOrderData7();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(DealOrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(DealOrderActivity.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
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
     * Second request, days=7, started only from the 200 branch of getOrderData0. Unlike the first
     * request, it does not change the current bean.
     */
    public void getOrderData7() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String path = AllUrl.SUCCEED_ORDER + token + "&type=1&days=7";
        Log.e(TAG, "getOrderData: " + AllUrl.SUCCEED_ORDER + "&type=1&days=7");
        client.get(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject js = new JSONObject(jsons);
                    int code = js.getInt("code");
                    // Stores the 7-day result and moves on to the 15-day request.
                    if (code == 200) {
                        orderActivityBean7 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        getOrderData15();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(DealOrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(DealOrderActivity.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            // As with the first request, a network failure here hides the loading view and shows
            // a message.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Third request, days=15, started only from the 200 branch of getOrderData7; same code
     * handling as the others.
     */
    public void getOrderData15() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String path = AllUrl.SUCCEED_ORDER + token + "&type=1&days=15";
        Log.e(TAG, "getOrderData: " + AllUrl.SUCCEED_ORDER + "&type=1&days=15");
        client.get(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject js = new JSONObject(jsons);
                    int code = js.getInt("code");
                    // Stores the 15-day result and moves on to the last request.
                    if (code == 200) {
                        orderActivityBean15 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        getOrderData30();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(DealOrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(DealOrderActivity.this, LoginActivity.class));
                    } else {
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
     * Last request, days=30. Only its 200 branch builds the fragments, so the screen shows data
     * only if all four requests return 200.
     */
    public void getOrderData30() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String path = AllUrl.SUCCEED_ORDER + token + "&type=1&days=30";
        Log.e(TAG, "getOrderData: " + AllUrl.SUCCEED_ORDER + "&type=1&days=30");
        client.get(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject js = new JSONObject(jsons);
                    int code = js.getInt("code");
                    if (code == 200) {
                        orderActivityBean30 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        // The fragments are built before the loading view is hidden, so the
                        // content is in place when the loader disappears.
                        setFragments();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(DealOrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(DealOrderActivity.this, LoginActivity.class));
                    } else {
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
     * Puts the bean's data cdate into tvData; a null bean leaves the text unchanged.
     */
    private void setViews(OrderActivityBean o) {
        if (o != null) {
            OrderActivityBean.DataBean dataOrderEntry = o.getData();
            String date = dataOrderEntry.getCdate();
            tvData.setText(date);
        }
    }

    /**
     * Wraps each bean in a fresh fragment under a Bundle key equal to its day number ("0", "7",
     * "15", "30"). It then shows the selected range. It needs all four beans to be set, which the
     * request chain ensures before calling it.
     */
    private void setFragments() {
        //完成0天的Fragment
        dealorderActivityFragment0 = new DealOrderActivityFragment0();
        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("0", orderActivityBean0);
        dealorderActivityFragment0.setArguments(bundle0);
        //完成7天的Fragment
        dealorderActivityFragment7 = new DealOrderActivityFragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", orderActivityBean7);
        dealorderActivityFragment7.setArguments(bundle7);
        //完成15天的Fragment
        dealorderActivityFragment15 = new DealOrderActivityFragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", orderActivityBean15);
        dealorderActivityFragment15.setArguments(bundle15);
        //完成30天的Fragment
        dealorderActivityFragment30 = new DealOrderActivityFragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", orderActivityBean30);
        dealorderActivityFragment30.setArguments(bundle30);

        // Converts the int field to the String that Change and changeColor take; the local order
        // hides the field from here on. Example: an extra of 15 gives "15", and Change shows the
        // 15-day fragment.
        String str = order + "";
        String order = str.trim();
        //将传递过来的order显示到相应的Fragment页面上
        Change(order);
        //让弹窗中对应天数的选项改变颜色
        dataPopWindow.changeColor(order);
        // Change has already set orderActivityBean for a known range; for an unknown one it is
        // still orderActivityBean0, so the day-0 date is shown.
        setViews(orderActivityBean);
    }

    /**
     * Receives clicks from both bound views and tells them apart by id.
     */
    @OnClick({R.id.bt_data, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_data:
                // Anchors the day-range pop window to the date button.
                dataPopWindow.showPopupWindow(btData);//点击显示pop
                break;
            case R.id.rl_back:
                finish();//点击回退
                break;
        }
    }

    /**
     * 切换fragment
     */
    @Override
    public void Change(String order) {
        int o = Integer.parseInt(order);
        switch (o) {
            case 0:
                orderActivityBean = orderActivityBean0;
                setViews(orderActivityBean);
                // Before setFragments has run, the fragments are null and only the bean and date
                // text change.
                if (dealorderActivityFragment0 != null && dealorderActivityFragment7 != null && dealorderActivityFragment15 != null && dealorderActivityFragment30 != null) {
                    // A fragment is added to rl_fragment only the first time it is shown, so each
                    // container entry is added at most once.
                    if (!dealorderActivityFragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        // The add branch commits with commitAllowingStateLoss, which goes through
                        // even after the activity state has been saved.
                        fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment0)
                                .hide(dealorderActivityFragment7)
                                .hide(dealorderActivityFragment15)
                                .hide(dealorderActivityFragment30)
                                .show(dealorderActivityFragment0)
                                .commitAllowingStateLoss();
                    } else {
                        // Already added: only visibility changes, so the fragment keeps its state
                        // between switches.
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction
                                .hide(dealorderActivityFragment7)
                                .hide(dealorderActivityFragment15)
                                .hide(dealorderActivityFragment30)
                                .show(dealorderActivityFragment0)
                                .commit();
                    }
                }
                break;
            // Same steps as case 0, for the 7-day fragment and bean.
            case 7:
                orderActivityBean = orderActivityBean7;
                setViews(orderActivityBean);
                if (dealorderActivityFragment0 != null && dealorderActivityFragment7 != null && dealorderActivityFragment15 != null && dealorderActivityFragment30 != null) {
                    if (!dealorderActivityFragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment7)
                                .hide(dealorderActivityFragment0)
                                .hide(dealorderActivityFragment15)
                                .hide(dealorderActivityFragment30)
                                .show(dealorderActivityFragment7)
                                .commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(dealorderActivityFragment0)
                                .hide(dealorderActivityFragment15)
                                .hide(dealorderActivityFragment30)
                                .show(dealorderActivityFragment7)
                                .commit();
                    }
                }
                break;
            // Same steps as case 0, for the 15-day fragment and bean.
            case 15:
                orderActivityBean = orderActivityBean15;
                setViews(orderActivityBean);
                if (dealorderActivityFragment0 != null && dealorderActivityFragment7 != null && dealorderActivityFragment15 != null && dealorderActivityFragment30 != null) {
                    if (!dealorderActivityFragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment15)
                                .hide(dealorderActivityFragment7)
                                .hide(dealorderActivityFragment0)
                                .hide(dealorderActivityFragment30)
                                .show(dealorderActivityFragment15)
                                .commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(dealorderActivityFragment7)
                                .hide(dealorderActivityFragment0)
                                .hide(dealorderActivityFragment30)
                                .show(dealorderActivityFragment15)
                                .commit();
                    }
                }
                break;
            // Same steps as case 0, for the 30-day fragment and bean.
            case 30:
                orderActivityBean = orderActivityBean30;
                setViews(orderActivityBean);
                if (dealorderActivityFragment0 != null && dealorderActivityFragment7 != null && dealorderActivityFragment15 != null && dealorderActivityFragment30 != null) {
                    if (!dealorderActivityFragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, dealorderActivityFragment30)
                                .hide(dealorderActivityFragment7)
                                .hide(dealorderActivityFragment15)
                                .hide(dealorderActivityFragment0)
                                .show(dealorderActivityFragment30)
                                .commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(dealorderActivityFragment7)
                                .hide(dealorderActivityFragment15)
                                .hide(dealorderActivityFragment0)
                                .show(dealorderActivityFragment30)
                                .commit();
                    }
                }
                break;
        }
    }
}

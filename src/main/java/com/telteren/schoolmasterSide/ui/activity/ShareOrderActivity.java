/*
 * Shows order figures for four day ranges and lets the user switch between them. onCreate shows
 * the loader and starts a chain of requests (days 1, 7, 15 and 30), where each request is started
 * only by the previous one's code-200 reply. After the last reply, setFragments builds one
 * fragment per range around its parsed bean and shows the range given by the "order" intent extra.
 * Change is the IfChangeCallback entry point that later swaps the visible fragment and the cdate
 * text. Any other code, a parse exception or a network failure stops the chain and hides the
 * loader; a 401 also signs the user out and opens LoginActivity.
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
import com.telteren.schoolmasterSide.ui.fragment.ShareOrderActivityFragment0;
import com.telteren.schoolmasterSide.ui.fragment.ShareOrderActivityFragment15;
import com.telteren.schoolmasterSide.ui.fragment.ShareOrderActivityFragment30;
import com.telteren.schoolmasterSide.ui.fragment.ShareOrderActivityFragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

public class ShareOrderActivity extends BaseFragmentActivity implements IfChangeCallback {
    private static final String TAG = "ShareOrderActivity";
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
     * Opened from btData by onClick; setFragments also passes it the starting range through
     * changeColor.
     */
    private DataPopWindowS dataPopWindow;
    /**
     * These stay null until setFragments runs at the end of the request chain. Change tests all
     * four before touching the FragmentManager, so before then it only updates the bean and the
     * date text.
     */
    private ShareOrderActivityFragment0 shareorderActivityFragment0;
    private ShareOrderActivityFragment7 shareorderActivityFragment7;
    private ShareOrderActivityFragment15 shareorderActivityFragment15;
    private ShareOrderActivityFragment30 shareorderActivityFragment30;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    /**
     * Range chosen on entry, read from the intent extra "order" with 0 as default; only 0, 7, 15
     * and 30 select a fragment in Change.
     */
    private int order;
    //四个返给我们的OrderActivityBean
    private OrderActivityBean orderActivityBean;
    /**
     * Each bean is written only on a code-200 reply, in chain order 0, 7, 15, 30. The "0" bean
     * comes from the days=1 request. A stop partway leaves the later beans null.
     */
    private OrderActivityBean orderActivityBean0;
    private OrderActivityBean orderActivityBean7;
    private OrderActivityBean orderActivityBean15;
    private OrderActivityBean orderActivityBean30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up every annotated view in
        // it and fails on a missing one.
        setContentView(R.layout.activity_share_order);
        // 用InjectView必须加上的注解位置
        ButterKnife.inject(this);
        order = getIntent().getIntExtra("order", 0);//接受传过来的日期
        // The activity is passed twice, once as the context and once as the IfChangeCallback whose
        // Change switches ranges.
        dataPopWindow = new DataPopWindowS(ShareOrderActivity.this, this);
        fm = getSupportFragmentManager();

        // The loader stays visible across all four requests; it is hidden at the end of
        // getOrderData30 or in whichever branch stops the chain.
        loadView.setVisibility(View.VISIBLE);
        getOrderData0();



    }

    /**
     * First link of the chain. For example, the request URL is AllUrl.SUCCEED_ORDER, then the
     * stored token, then "&type=2&days=1".
     */
    public void getOrderData0() {
        final String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();

        String url = AllUrl.SUCCEED_ORDER + token + "&type=2&days=" + 1;
        Log.e(TAG, "getOrderData: days=" + 1);

        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The body is decoded with the platform default charset and parsed twice: once
                    // here just for "code", and again by JsonUtil into the bean.
                    String jsons = new String(bytes);
                    // getInt throws if "code" is missing or not a number, and that lands in the
                    // catch below.
                    int code = new JSONObject(jsons).getInt("code");
                    if (code == 200) {

                        orderActivityBean0 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        // Sets a current bean early. Change later replaces it with the bean for
                        // the chosen order.
                        orderActivityBean = orderActivityBean0;
                        // The next request starts only from here, so the four requests never
                        // overlap and always arrive in order 1, 7, 15, 30.
                        getOrderData7();

                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // The preferences are cleared after exit, so the stored token is gone for
                        // the next request. The login screen is then started while this activity
                        // finishes.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        ShareOrderActivity.this.finish();
                        startActivity(new Intent(ShareOrderActivity.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            // Covers HTTP error statuses and connection failures, where no code is read at all.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Second link. On a network error its onFailure hides the loader and shows a message, as do
     * the later links.
     */
    public void getOrderData7() {
        final String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();

        String url = AllUrl.SUCCEED_ORDER + token + "&type=2&days=" + 7;
        Log.e(TAG, "getOrderData: days=" + 7);

        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    int code = new JSONObject(jsons).getInt("code");
                    if (code == 200) {

                        // Stored only on success, and only then is the 15-day request started.
                        orderActivityBean7 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        getOrderData15();

                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        ShareOrderActivity.this.finish();
                        startActivity(new Intent(ShareOrderActivity.this, LoginActivity.class));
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

    public void getOrderData15() {
        final String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();

        String url = AllUrl.SUCCEED_ORDER + token + "&type=2&days=" + 15;
        Log.e(TAG, "getOrderData: days=" + 15);

        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    int code = new JSONObject(jsons).getInt("code");
                    if (code == 200) {

                        // Stored only on success, and only then is the 30-day request started.
                        orderActivityBean15 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        getOrderData30();

                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        ShareOrderActivity.this.finish();
                        startActivity(new Intent(ShareOrderActivity.this, LoginActivity.class));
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

    public void getOrderData30() {
        final String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();

        String url = AllUrl.SUCCEED_ORDER + token + "&type=2&days=" + 30;
        Log.e(TAG, "getOrderData: days=" + 30);

        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    int code = new JSONObject(jsons).getInt("code");
                    if (code == 200) {

                        // Last link: all four beans are now set, so setFragments can build every
                        // fragment before the loader is hidden.
                        orderActivityBean30 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        setFragments();
                        loadView.setVisibility(View.GONE);

                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ShareOrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        ShareOrderActivity.this.finish();
                        startActivity(new Intent(ShareOrderActivity.this, LoginActivity.class));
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
     * A null bean (a range whose request never succeeded) leaves tvData unchanged; otherwise only
     * the data's cdate is shown.
     */
    private void setViews(OrderActivityBean ob) {
        if (ob != null) {
            OrderActivityBean.DataBean data = ob.getData();
            String cdate = data.getCdate();
            tvData.setText(cdate);
        }
    }

    /**
     * Builds the four fragments, each with its own bean stored under the key "0", "7", "15" or
     * "30" to match its range. The fragments are only created here; Change adds the selected one
     * to rl_fragment, and the others are added on first selection.
     */
    private void setFragments() {
        shareorderActivityFragment0 = new ShareOrderActivityFragment0();

        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("0", orderActivityBean0);// 序列化
        shareorderActivityFragment0.setArguments(bundle0);

        shareorderActivityFragment7 = new ShareOrderActivityFragment7();

        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", orderActivityBean7);
        shareorderActivityFragment7.setArguments(bundle7);

        shareorderActivityFragment15 = new ShareOrderActivityFragment15();

        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", orderActivityBean15);
        shareorderActivityFragment15.setArguments(bundle15);

        shareorderActivityFragment30 = new ShareOrderActivityFragment30();

        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", orderActivityBean30);
        shareorderActivityFragment30.setArguments(bundle30);

        // Turns the int into its decimal string, e.g. 15 becomes "15". The trim applies only to
        // the empty literal, so it changes nothing. Change parses the string back, and changeColor
        // receives the same text.
        String changeorder = order + "".trim();
        Change(changeorder);
        dataPopWindow.changeColor(changeorder);
        // Shows the cdate of the bean that Change just selected for this order.
        setViews(orderActivityBean);

    }

    /**
     * Receives clicks from both views wired in the injector: bt_data opens the pop window anchored
     * on btData, and rl_back closes the activity.
     */
    @OnClick({R.id.bt_data, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_data:
                dataPopWindow.showPopupWindow(btData);
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Integer.parseInt throws on non-numeric text. Values other than 0, 7, 15 and 30 fall to
     * default and change nothing.
     */
    @Override
    public void Change(String order) {
        int homeorder = Integer.parseInt(order);
        switch (homeorder) {
            case 0:
                orderActivityBean = orderActivityBean0;
                setViews(orderActivityBean);
                // Fragment work waits until setFragments has created all four, since each
                // transaction hides the other three by reference.
                if (shareorderActivityFragment0 != null && shareorderActivityFragment7 != null && shareorderActivityFragment15 != null && shareorderActivityFragment30 != null) {
                    // 如果Fragment未被添加，就添加并提交
                    if (!shareorderActivityFragment0.isAdded()) {
                        // A fragment's first display adds it to rl_fragment. This path can run
                        // from the network callback through setFragments, and
                        // commitAllowingStateLoss does not throw if the activity's state has
                        // already been saved, whereas the plain commit used for later switches
                        // would.
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment0).hide(shareorderActivityFragment7).hide(shareorderActivityFragment15).hide(shareorderActivityFragment30)
                                .show(shareorderActivityFragment0).commitAllowingStateLoss();
                    }
                    // 如果Fragment已初始化，则显示隐藏其他的Fragment
                    else {
                        // The fragment is already attached, so this only flips visibility and
                        // keeps its view and state instead of re-creating it.
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(shareorderActivityFragment7).hide(shareorderActivityFragment15).hide(shareorderActivityFragment30)
                                .show(shareorderActivityFragment0).commit();
                    }
                }
                break;
            // Each case differs only in which bean and fragment it selects and which three it
            // hides, so a change to one case needs the same change in the other three.
            case 7:
                orderActivityBean = orderActivityBean7;
                setViews(orderActivityBean);
                if (shareorderActivityFragment0 != null && shareorderActivityFragment7 != null && shareorderActivityFragment15 != null && shareorderActivityFragment30 != null) {
                    // 如果Fragment未被添加，就添加并提交
                    if (!shareorderActivityFragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment7).hide(shareorderActivityFragment0).hide(shareorderActivityFragment15).hide(shareorderActivityFragment30)
                                .show(shareorderActivityFragment7).commitAllowingStateLoss();
                    }
                    // 如果Fragment已初始化，则显示隐藏其他的Fragment
                    else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(shareorderActivityFragment0).hide(shareorderActivityFragment15).hide(shareorderActivityFragment30)
                                .show(shareorderActivityFragment7).commit();
                    }
                }
                break;
            case 15:
                orderActivityBean = orderActivityBean15;
                setViews(orderActivityBean);
                if (shareorderActivityFragment0 != null && shareorderActivityFragment7 != null && shareorderActivityFragment15 != null && shareorderActivityFragment30 != null) {
                    // 如果Fragment未被添加，就添加并提交
                    if (!shareorderActivityFragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment15).hide(shareorderActivityFragment7).hide(shareorderActivityFragment0).hide(shareorderActivityFragment30)
                                .show(shareorderActivityFragment15).commitAllowingStateLoss();
                    }
                    // 如果Fragment已初始化，则显示隐藏其他的Fragment
                    else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(shareorderActivityFragment7).hide(shareorderActivityFragment0).hide(shareorderActivityFragment30)
                                .show(shareorderActivityFragment15).commit();
                    }
                }
                break;
            case 30:
                orderActivityBean = orderActivityBean30;
                setViews(orderActivityBean);
                if (shareorderActivityFragment0 != null && shareorderActivityFragment7 != null && shareorderActivityFragment15 != null && shareorderActivityFragment30 != null) {
                    // 如果Fragment未被添加，就添加并提交
                    if (!shareorderActivityFragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, shareorderActivityFragment30).hide(shareorderActivityFragment7).hide(shareorderActivityFragment15).hide(shareorderActivityFragment0)
                                .show(shareorderActivityFragment30).commitAllowingStateLoss();
                    }
                    // 如果Fragment已初始化，则显示隐藏其他的Fragment
                    else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(shareorderActivityFragment7).hide(shareorderActivityFragment15).hide(shareorderActivityFragment0)
                                .show(shareorderActivityFragment30).commit();
                    }
                }
                break;
            // Any other range leaves the bean, the text and the visible fragment as they were.
            default:
                break;
        }
    }
}

/*
 * Loads four NumberBean results in a fixed order and shows each in its own fragment, switching
 * between them by a numeric order value. onCreate shows a loading view and starts a chain of four
 * GET requests that differ only in the case parameter (1 to 4). Each success with code 200 parses
 * a bean and starts the next request, and only the fourth builds the fragments through
 * SetFragmentS and hides the loader. Change, the IfChangeCallback method, then picks the visible
 * fragment and the bean whose time appears in tvData. Any other code, a parse exception or a
 * network failure ends the chain with the loader hidden.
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
import com.telteren.schoolmasterSide.entry.NumberBean;
import com.telteren.schoolmasterSide.ui.fragment.Order_Number_Fragment0;
import com.telteren.schoolmasterSide.ui.fragment.Order_Number_Fragment15;
import com.telteren.schoolmasterSide.ui.fragment.Order_Number_Fragment30;
import com.telteren.schoolmasterSide.ui.fragment.Order_Number_Fragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

public class NumberActivity extends BaseFragmentActivity implements IfChangeCallback {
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
    /**
     * Set only in SetFragmentS. Change uses it only once all four fragments exist, and they are
     * created in that same method, so Change never reads it while it is null.
     */
    private FragmentManager fm;
    /**
     * The initial selection, taken from the launching Intent's "order" extra, or 0 when the extra
     * is absent. SetFragmentS passes it to Change as text, and Change acts only on 0, 7, 15 or 30.
     */
    private int order;
    /**
     * Holds the last value parsed in Change, including values that match no case.
     */
    private int index = 0;
    private Order_Number_Fragment0 order_number_fragment0;
    private Order_Number_Fragment7 order_number_fragment7;
    private Order_Number_Fragment15 order_number_fragment15;
    private Order_Number_Fragment30 order_number_fragment30;
    private FragmentTransaction fragmentTransaction;
    /**
     * Results of the four chained requests, case=1 to case=4 in that order. Each stays null until
     * its request returns code 200, and SetFragmentS runs only after all four have done so.
     */
    private NumberBean numberBean0;
    private NumberBean numberBean7;
    private NumberBean numberBean15;
    private NumberBean numberBean30;
    /**
     * The bean whose time is shown in tvData. While the chain runs it is overwritten with beans 0,
     * 7 and 15 as they load, and Change later sets it to the selected bean.
     */
    private NumberBean numberBean;
    private DataPopWindowS dataPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        ButterKnife.inject(this);
        // The popup is created before any data arrives, so bt_data can open it at any time.
        // SetFragmentS later calls changeColor on it with the initial order.
        this.dataPopWindow = new DataPopWindowS(this, this);
        Intent intent = getIntent();
        order = intent.getIntExtra("order", 0);
        // The loader stays visible across all four requests. It is hidden only by the last success
        // or by the step that fails.
        loadView.setVisibility(View.VISIBLE);
        GetData();//获取资料
    }

    /**
     * Both bound views share this handler, and the view id picks the action: rl_back closes the
     * activity, and bt_data shows the popup anchored to the button.
     */
    @OnClick({R.id.rl_back, R.id.bt_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_data:
                dataPopWindow.showPopupWindow(btData);
                break;
        }
    }

    /**
     * First step of the chain (case=1). On code 200 it stores the result in numberBean0 and starts
     * GetData7. Any other code, an exception or a network failure stops the chain here, and the
     * later requests never run.
     */
    private void GetData() {
        // The stored token is placed right after ADMISSIONENTSTU, ahead of the case parameter.
        String uid = Principal.instance.sp.getString("token", "");
        AsyncHttpClient asyncHttpclient = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONENTSTU + uid + "&case=" + 1;
        // the token is masked in the log
        Log.e("number", AllUrl.ADMISSIONENTSTU + "***&case=" + 1);
        asyncHttpclient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The body is decoded with the platform default charset before it is parsed.
                    String json = new String(bytes);
                    Log.e("number", json);
                    JSONObject jsonObject = new JSONObject(json);
                    // getInt throws when the body has no numeric "code". That exception lands in
                    // the catch below, which hides the loader.
                    int code = jsonObject.getInt("code");
                    // Only code 200 continues the chain. The bean is parsed from the whole
                    // response body.
                    if (code == 200) {
                        numberBean0 = JsonUtil.parseJsonToBean(json, NumberBean.class);
                        numberBean = numberBean0;
                        GetData7();//获取资料
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // Code 401 ends the session: Principal is exited, every stored preference
                        // including the token is cleared, this activity finishes, and
                        // LoginActivity is started.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(NumberActivity.this, LoginActivity.class));
                    } else {
                        // Any other code hides the loader with no message and leaves the chain
                        // stopped.
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Covers malformed JSON, a missing code and any exception thrown while parsing
                    // or while starting the next request.
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // A transport-level failure. No code is read, so the 401 handling does not apply
                // here.
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Second step (case=2). It follows the same pattern as GetData: a code 200 result goes to
     * numberBean7 and starts GetData15.
     */
    private void GetData7() {
        String uid = Principal.instance.sp.getString("token", "");
        AsyncHttpClient asyncHttpclient = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONENTSTU + uid + "&case=" + 2;
        Log.e("number", AllUrl.ADMISSIONENTSTU + "***&case=" + 2);
        asyncHttpclient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json = new String(bytes);
                    Log.e("number", json);
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        numberBean7 = JsonUtil.parseJsonToBean(json, NumberBean.class);
                        numberBean = numberBean7;
                        GetData15();//获取资料
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(NumberActivity.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            // Like the first and last steps, a network failure here hides the loader and shows a
            // toast.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Third step (case=3). It stores numberBean15 and starts GetData30. This is the last step that
     * assigns numberBean, so if the initial order matches no case in Change, tvData shows this
     * bean's time.
     */
    private void GetData15() {
        String uid = Principal.instance.sp.getString("token", "");
        AsyncHttpClient asyncHttpclient = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONENTSTU + uid + "&case=" + 3;
        Log.e("number", AllUrl.ADMISSIONENTSTU + "***&case=" + 3);
        asyncHttpclient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json = new String(bytes);
                    Log.e("number", json);
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        numberBean15 = JsonUtil.parseJsonToBean(json, NumberBean.class);
                        numberBean = numberBean15;
                        GetData30();//获取资料
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(NumberActivity.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            // Same as the 7-day step: a failure stops the chain, hides the loader and shows a
            // toast.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Final step (case=4). Unlike the earlier steps it leaves numberBean alone: on code 200 it
     * stores numberBean30 and builds the fragments.
     */
    private void GetData30() {
        String uid = Principal.instance.sp.getString("token", "");
        AsyncHttpClient asyncHttpclient = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONENTSTU + uid + "&case=" + 4;
        Log.e("number", AllUrl.ADMISSIONENTSTU + "***&case=" + 4);
        asyncHttpclient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json = new String(bytes);
                    Log.e("number", json);
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        numberBean30 = JsonUtil.parseJsonToBean(json, NumberBean.class);
                        // SetFragmentS runs before the loader is hidden, so the first fragment
                        // transaction has already been issued when the loading view goes away.
                        SetFragmentS();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(NumberActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(NumberActivity.this, LoginActivity.class));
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
     * Shows the given bean's time in tvData. A null bean leaves the text unchanged, which is what
     * happens when Change selects a bean whose request has not yet succeeded.
     */
    private void SetTextS(NumberBean numbers) {
        if (numbers != null) {
            NumberBean.DataBean data = numbers.getData();
            String cdate = data.getTime();
            tvData.setText(cdate);
        }
    }

    /**
     * Called only from the final step's code 200 branch. Each fragment receives its bean in its
     * arguments, and then the order from the Intent picks the first fragment to show.
     */
    private void SetFragmentS() {
        fm = getSupportFragmentManager();
        order_number_fragment0 = new Order_Number_Fragment0();
        Bundle bundle0 = new Bundle();
        // The keys "0", "7", "15" and "30" pair with the fragment classes of the same suffix.
        bundle0.putSerializable("0", numberBean0);
        order_number_fragment0.setArguments(bundle0);

        order_number_fragment7 = new Order_Number_Fragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", numberBean7);
        order_number_fragment7.setArguments(bundle7);

        order_number_fragment15 = new Order_Number_Fragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", numberBean15);
        order_number_fragment15.setArguments(bundle15);


        order_number_fragment30 = new Order_Number_Fragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", numberBean30);
        order_number_fragment30.setArguments(bundle30);

        // Example: an order extra of 15 becomes "15", so Change shows fragment 15 and tvData shows
        // numberBean15's time. An extra of 3 matches no case, nothing is added to rl_all, and the
        // text keeps numberBean15, the last bean the chain assigned.
        String changeorder = order + "";
        Change(changeorder.trim());
        dataPopWindow.changeColor(changeorder.trim());
        // When the order matches a case, Change has already made this same text update. For an
        // unmatched order, this shows numberBean15's time.
        SetTextS(numberBean);
    }


    /**
     * Selects the fragment and bean for a numeric order text. Each of the four cases sets
     * numberBean and updates tvData; once all fragments exist, it also shows that case's fragment
     * and hides the other three. Any value other than 0, 7, 15 or 30 changes nothing but index.
     */
    @Override
    public void Change(String order) {
        // Integer.parseInt throws NumberFormatException for non-numeric text, including text with
        // surrounding spaces, and this method does not catch it.
        index = Integer.parseInt(order);
        switch (index) {
            case 0:
                numberBean = numberBean0;
                SetTextS(numberBean);
                // If Change runs before SetFragmentS, the fragments are still null, so only
                // numberBean and the text change and no transaction is made. SetFragmentS later
                // calls Change again with the Intent's order.
                if (order_number_fragment0 != null && order_number_fragment7 != null && order_number_fragment15 != null && order_number_fragment30 != null) {
                    // A fragment is added to rl_all the first time it is selected. Later
                    // selections only toggle visibility, so the same fragment instance is reused
                    // from then on.
                    if (!order_number_fragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        // The add path uses commitAllowingStateLoss, which does not throw if the
                        // activity state was already saved. The toggle path below uses commit,
                        // which does throw in that case.
                        fragmentTransaction.add(R.id.rl_all, order_number_fragment0).hide(order_number_fragment7).hide(order_number_fragment15).hide(order_number_fragment30).show(order_number_fragment0).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_number_fragment30).hide(order_number_fragment15).hide(order_number_fragment7).show(order_number_fragment0).commit();
                    }
                }
                break;
            // Same steps as case 0, using numberBean7 and fragment 7.
            case 7:
                numberBean = numberBean7;
                SetTextS(numberBean);
                if (order_number_fragment0 != null && order_number_fragment7 != null && order_number_fragment15 != null && order_number_fragment30 != null) {
                    if (!order_number_fragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_number_fragment7).hide(order_number_fragment0).hide(order_number_fragment15).hide(order_number_fragment30).show(order_number_fragment7).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_number_fragment30).hide(order_number_fragment15).hide(order_number_fragment0).show(order_number_fragment7).commit();
                    }
                }
                break;
            // Same steps as case 0, using numberBean15 and fragment 15.
            case 15:
                numberBean = numberBean15;
                SetTextS(numberBean);
                if (order_number_fragment0 != null && order_number_fragment7 != null && order_number_fragment15 != null && order_number_fragment30 != null) {
                    if (!order_number_fragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_number_fragment15).hide(order_number_fragment7).hide(order_number_fragment0).hide(order_number_fragment30).show(order_number_fragment15).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_number_fragment30).hide(order_number_fragment0).hide(order_number_fragment7).show(order_number_fragment15).commit();
                    }
                }
                break;
            // Same steps as case 0, using numberBean30 and fragment 30.
            case 30:
                numberBean = numberBean30;
                SetTextS(numberBean);
                if (order_number_fragment0 != null && order_number_fragment7 != null && order_number_fragment15 != null && order_number_fragment30 != null) {
                    if (!order_number_fragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_number_fragment30).hide(order_number_fragment7).hide(order_number_fragment0).hide(order_number_fragment15).show(order_number_fragment30).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_number_fragment15).hide(order_number_fragment0).hide(order_number_fragment7).show(order_number_fragment30).commit();
                    }
                }
                break;
        }
    }
}

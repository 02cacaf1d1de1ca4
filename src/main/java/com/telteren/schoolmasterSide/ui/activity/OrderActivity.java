/*
 * Loads order data from AllUrl.SUCCEED_ORDER for four day spans (1, 7, 15 and 30 days) and shows
 * one fragment per span, one at a time. onCreate starts a chain of GET requests: getOrderData0,
 * then 7, then 15, then 30. Each request starts the next only when the response code is 200, so a
 * failure at any step ends the chain and no fragments are built. When the last request succeeds,
 * setFragments puts each parsed bean into its fragment's arguments and calls Change with the span
 * taken from the launching intent. Change, which is also this activity's IfChangeCallback handed
 * to DataPopWindowS, picks the matching bean, updates the date text, and shows that span's
 * fragment while hiding the other three.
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
import com.telteren.schoolmasterSide.ui.fragment.OrderActivityFragment0;
import com.telteren.schoolmasterSide.ui.fragment.OrderActivityFragment15;
import com.telteren.schoolmasterSide.ui.fragment.OrderActivityFragment30;
import com.telteren.schoolmasterSide.ui.fragment.OrderActivityFragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

public class OrderActivity extends BaseFragmentActivity implements IfChangeCallback{

    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.bt_data)
    Button btData;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.riqi)
    TextView riqi;
    @InjectView(R.id.rl_riqi)
    RelativeLayout rlRiqi;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.rl_order)
    RelativeLayout rlOrder;
    @InjectView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    @InjectView(R.id.loadView)
    LoadingView loadView;

    private static final String TAG = "OrderActivity";
    /**
     * Popup that offers the day spans. It is anchored to btData when shown, and setFragments calls
     * its changeColor with the initial span.
     */
    private DataPopWindowS dataPopWindow;
    /**
     * Each request of the chain fills one of these beans in turn. orderActivityBean is the one
     * currently displayed; it is set to orderActivityBean0 on the first success and replaced by
     * Change.
     */
    private OrderActivityBean orderActivityBean0;
    private OrderActivityBean orderActivityBean7;
    private OrderActivityBean orderActivityBean15;
    private OrderActivityBean orderActivityBean30;
    private OrderActivityBean orderActivityBean;

    private FragmentTransaction fragmentTransaction;
    private FragmentManager fm;
    /**
     * All four fragments are created together in setFragments, and only after every request has
     * succeeded. Until then Change's null checks skip the fragment transactions, and the span only
     * affects the date text.
     */
    private OrderActivityFragment0 orderActivityFragment0;
    private OrderActivityFragment7 orderActivityFragment7;
    private OrderActivityFragment15 orderActivityFragment15;
    private OrderActivityFragment30 orderActivityFragment30;
    /**
     * Initial span from the intent's "order" extra. Only 0, 7, 15 and 30 match a case in Change;
     * any other value shows no fragment and leaves the date text unchanged.
     */
    private int order;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.inject(this);
        dataPopWindow = new DataPopWindowS(OrderActivity.this, this);
        // Change uses this manager for every show and hide transaction.
        fm = getSupportFragmentManager();
        order = getIntent().getIntExtra("order", 0);
        // The loading view stays visible until some branch of the request chain hides it. On full
        // success this happens after setFragments has run.
        loadView.setVisibility(View.VISIBLE);

        // Only the 1-day request starts here; each later request is started from the previous
        // request's success handler.
        getOrderData0();

    }

    /**
     * Shows the cdate of ob's data in tvData. A null ob, for example a span whose request has not
     * completed, leaves the text as it was.
     */
    private void setViews(OrderActivityBean ob) {
        if (ob != null) {
            OrderActivityBean.DataBean data = ob.getData();
            String cdate = data.getCdate();
            tvData.setText(cdate);
        }

    }

    /**
     * Both bound views share this handler: rl_back closes the screen, and bt_data opens the span
     * popup anchored below the button.
     */
    @OnClick({R.id.bt_data, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                //退出当前界面
                finish();
                break;
            case R.id.bt_data:
                //弹出日期选择界面
                dataPopWindow.showPopupWindow(btData);
                break;
        }
    }

    /**
     * First link of the chain: requests the 1-day data. The URL is SUCCEED_ORDER followed directly
     * by the stored token, then "&type=0&days=1".
     */
    public void getOrderData0() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.SUCCEED_ORDER + token + "&type=0&days=1";
        // The logged URL has *** where the token goes, so the token itself is not printed.
        Log.e(TAG, "getOrderData: "+AllUrl.SUCCEED_ORDER + "***&type=0&days=1" );
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The response body is decoded with the platform default charset and then
                    // parsed as JSON for its integer "code".
                    String jsons = new String(bytes);
                    JSONObject jobj = new JSONObject(jsons);

                    // getInt throws if "code" is missing or not numeric. That exception, like any
                    // from parsing, lands in the catch below, which only hides the loader.
                    int code = jobj.getInt("code");
                    if (code == 200) {
                        orderActivityBean0 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        // The 1-day bean becomes the displayed one until Change picks another.
                        orderActivityBean = orderActivityBean0;
                        // The loader stays visible here because the chain continues with the 7-day
                        // request.
                        getOrderData7();
                    }
                    //判断code 状态
                    else if (code == 422) {

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();


                    }else if(code == 500){

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();



                    }else if(code == 401){

                        // On 401 the session is dropped: Principal is told to exit and every
                        // stored preference, including the token, is cleared. This screen then
                        // finishes and LoginActivity is opened.
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        //清除缓存中用户信息

                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();

                        startActivity(new Intent(OrderActivity.this,LoginActivity.class));

                    }else {

                        // Any other code ends the chain quietly, with no message and the loader
                        // hidden.
                        loadView.setVisibility(View.GONE);

                    }

                } catch (Exception e){
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // onFailure covers transport errors and non-success HTTP statuses. It shows a
                // generic network message through ToastUtil instead of Toast.
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");

            }
        });
    }

    /**
     * Second link of the chain: the same request with days=7. On 200 it stores orderActivityBean7
     * and starts the 15-day request, and it does not change the displayed bean.
     */
    public void getOrderData7() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.SUCCEED_ORDER + token + "&type=0&days=7";
        Log.e(TAG, "getOrderData: "+AllUrl.SUCCEED_ORDER + "***&type=0&days=7" );
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject jobj = new JSONObject(jsons);

                    int code = jobj.getInt("code");
                    if (code == 200) {
                        orderActivityBean7 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        // The loader stays visible here because the chain continues with the
                        // 15-day request.
                        getOrderData15();
                    }
                    //判断code 状态
                    else if (code == 422) {

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();


                    }else if(code == 500){

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();



                    }else if(code == 401){

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        //清除缓存中用户信息

                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();

                        startActivity(new Intent(OrderActivity.this,LoginActivity.class));

                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e){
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
     * Third link: days=15. On 200 it stores orderActivityBean15 and starts the 30-day request; its
     * error handling matches getOrderData7.
     */
    public void getOrderData15() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.SUCCEED_ORDER + token + "&type=0&days=15";
        Log.e(TAG, "getOrderData: "+AllUrl.SUCCEED_ORDER + "***&type=0&days=15" );
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject jobj = new JSONObject(jsons);

                    int code = jobj.getInt("code");
                    if (code == 200) {
                        orderActivityBean15 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        getOrderData30();
                    }
                    //判断code 状态
                    else if (code == 422) {

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();


                    }else if(code == 500){

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();



                    }else if(code == 401){

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        //清除缓存中用户信息

                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();

                        startActivity(new Intent(OrderActivity.this,LoginActivity.class));

                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e){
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
     * Last link: days=30. Unlike the earlier links, it also handles code 400 with a message, and
     * on 200 it builds the fragments.
     */
    public void getOrderData30() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.SUCCEED_ORDER + token + "&type=0&days=30";
        Log.e(TAG, "getOrderData: "+AllUrl.SUCCEED_ORDER + "***&type=0&days=30" );
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String jsons = new String(bytes);
                    JSONObject jobj = new JSONObject(jsons);

                    int code = jobj.getInt("code");
                    if (code == 200) {
                        orderActivityBean30 = JsonUtil.parseJsonToBean(jsons, OrderActivityBean.class);
                        // setFragments runs before the loader is hidden, so the first fragment and
                        // the date text are already in place when the loader disappears.
                        setFragments();

                        loadView.setVisibility(View.GONE);

                    }else if (code == 400){
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");

                    }else if(code == 500){
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");


                    }
                    //判断code 状态
                    else if (code == 422) {

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();


                    }else if(code == 500){

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();



                    }else if(code == 401){

                        loadView.setVisibility(View.GONE);
                        Toast.makeText(OrderActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        //清除缓存中用户信息

                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();

                        startActivity(new Intent(OrderActivity.this,LoginActivity.class));

                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e){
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
     * Creates all four fragments and passes each its bean under the key "0", "7", "15" or "30".
     * Only the 1-day fragment also receives "order". It then selects the initial span by passing
     * the same string to Change and to the popup.
     */
    private void setFragments() {
        //创建fragment,并将bean传递到fragment中
        orderActivityFragment0 = new OrderActivityFragment0();

        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("0", orderActivityBean0);

        // Only this bundle carries the requested span; the other three fragments receive just
        // their bean.
        bundle0.putInt("order",order);

        orderActivityFragment0.setArguments(bundle0);

        orderActivityFragment7 = new OrderActivityFragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", orderActivityBean7);

        orderActivityFragment7.setArguments(bundle7);

        orderActivityFragment15 = new OrderActivityFragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15",orderActivityBean15);

        orderActivityFragment15.setArguments(bundle15);

        orderActivityFragment30 = new OrderActivityFragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30",orderActivityBean30);

        orderActivityFragment30.setArguments(bundle30);

        // Change and changeColor take the span as a string. For example, order 7 becomes "7", and
        // Change parses it back to 7.
        int i = order;
        String ChangeOrder = i + "";
        ChangeOrder = ChangeOrder.trim();

        Change(ChangeOrder);
        // The popup receives the same span string so that its highlight matches the fragment
        // Change just showed.
        dataPopWindow.changeColor(ChangeOrder);
        // By this point orderActivityBean is the bean Change just selected, so this shows that
        // span's date again.
        setViews(orderActivityBean);

    }

    /**
     * Parses s as an int; a non-numeric string throws NumberFormatException. For example, "15"
     * selects orderActivityBean15, shows its date, then adds orderActivityFragment15 to
     * rl_fragment the first time, or shows it on later calls, while hiding the other three. A
     * value outside 0, 7, 15 and 30 does nothing.
     */
    @Override
    public void Change(String s) {
        int i = Integer.parseInt(s);
        switch (i) {
            case 0:
                orderActivityBean = orderActivityBean0;

                setViews(orderActivityBean);

                // The transaction below refers to all four fragments, so nothing is done until
                // setFragments has created them; only the date text changes before then.
                if (orderActivityFragment0 != null && orderActivityFragment7 != null && orderActivityFragment15 != null && orderActivityFragment30 != null) {



                    // isAdded keeps the fragment from being added twice, because FragmentManager
                    // throws IllegalStateException for a fragment that is already added. The first
                    // add uses commitAllowingStateLoss.
                    if (!orderActivityFragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment0).hide(orderActivityFragment7).hide(orderActivityFragment15).hide(orderActivityFragment30).show(orderActivityFragment0).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        // Later switches only toggle visibility, and they use plain commit, which
                        // throws if called after the activity's state has been saved.
                        fragmentTransaction.hide(orderActivityFragment7).hide(orderActivityFragment15).hide(orderActivityFragment30).show(orderActivityFragment0).commit();
                    }
                }
                break;
            case 7:
                orderActivityBean = orderActivityBean7;

                setViews(orderActivityBean);

                if (orderActivityFragment0 != null && orderActivityFragment7 != null && orderActivityFragment15 != null && orderActivityFragment30 != null) {



                    // Same pattern for the 7-day fragment: add it on first selection, and only
                    // toggle visibility afterwards.
                    if (!orderActivityFragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment7).hide(orderActivityFragment0).hide(orderActivityFragment15).hide(orderActivityFragment30).show(orderActivityFragment7).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(orderActivityFragment0).hide(orderActivityFragment15).hide(orderActivityFragment30).show(orderActivityFragment7).commit();
                    }
                }

                break;
            case 15:
                orderActivityBean = orderActivityBean15;

                setViews(orderActivityBean);

                if (orderActivityFragment0 != null && orderActivityFragment7 != null && orderActivityFragment15 != null && orderActivityFragment30 != null) {



                    // Same pattern for the 15-day fragment.
                    if (!orderActivityFragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment15).hide(orderActivityFragment7).hide(orderActivityFragment0).hide(orderActivityFragment30).show(orderActivityFragment15).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(orderActivityFragment7).hide(orderActivityFragment0).hide(orderActivityFragment30).show(orderActivityFragment15).commit();
                    }
                }
                break;
            case 30:
                orderActivityBean = orderActivityBean30;

                setViews(orderActivityBean);

                if (orderActivityFragment0 != null && orderActivityFragment7 != null && orderActivityFragment15 != null && orderActivityFragment30 != null) {

                    // Same pattern for the 30-day fragment; the hides cover 7, 15 and 0.
                    if (!orderActivityFragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragment, orderActivityFragment30).hide(orderActivityFragment7).hide(orderActivityFragment15).hide(orderActivityFragment0).show(orderActivityFragment30).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(orderActivityFragment7).hide(orderActivityFragment15).hide(orderActivityFragment0).show(orderActivityFragment30).commit();
                    }
                }
                break;
        }

    }
}

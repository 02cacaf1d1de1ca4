/*
 * Fetches four ApplyBean responses from the ADMISSIONENT endpoint, one for each case value 1 to 4,
 * and stores them as the beans for periods 0, 7, 15 and 30. It shows one of them at a time as a
 * fragment inside rl_all. onCreate starts GetData, and each request starts the next only when the
 * body's code is 200, so the calls always run in the order 0, 7, 15, 30 and a failure at any step
 * stops the chain. The last success calls SetFragmentS, which wraps each bean in its fragment and
 * passes the intent's order to Change. Change swaps the visible fragment and the date text, and
 * bt_data opens a DataPopWindowS built with this activity.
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
import com.telteren.schoolmasterSide.entry.ApplyBean;
import com.telteren.schoolmasterSide.ui.fragment.Order_Apply_Fragment0;
import com.telteren.schoolmasterSide.ui.fragment.Order_Apply_Fragment15;
import com.telteren.schoolmasterSide.ui.fragment.Order_Apply_Fragment30;
import com.telteren.schoolmasterSide.ui.fragment.Order_Apply_Fragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 校嘟嘟订单数
 */

public class ApplyActivity  extends BaseFragmentActivity implements IfChangeCallback {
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
     * applyBean is the bean for the period now shown. The other four hold the responses of cases 1
     * to 4 for periods 0, 7, 15 and 30, and each stays null until its request succeeds.
     */
    private ApplyBean applyBean,applyBean0,applyBean7,applyBean15,applyBean30;
    /**
     * Last period value passed to Change.
     */
    private int index=0;
    private DataPopWindowS dataPopWindow;
    private FragmentManager fm;
    private Order_Apply_Fragment0 order_apply_fragment0;
    private Order_Apply_Fragment7 order_apply_fragment7;
    private Order_Apply_Fragment15 order_apply_fragment15;
    private Order_Apply_Fragment30 order_apply_fragment30;
    private FragmentTransaction fragmentTransaction;
    /**
     * Starting period from the intent. SetFragmentS passes it to Change, where only 0, 7, 15 and
     * 30 select a fragment.
     */
    private int order;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.inject(this);
        // The activity is passed in twice; it is both a context and an IfChangeCallback.
        dataPopWindow=new DataPopWindowS(this,this);
        // Defaults to 0 when the extra is absent, which selects the case-1 bean.
        order = getIntent().getIntExtra("order",0);
        // The spinner is hidden when the chain ends, on a non-200 code or on a failure of any
        // request.
        loadView.setVisibility(View.VISIBLE);
        // Starts the request chain. The fragments appear only after all four requests have
        // succeeded.
        GetData();
    }

    @OnClick({R.id.rl_back, R.id.bt_data})
    public void onClick(View view) {
        // Both ids are bound to this method. rl_back closes the screen and bt_data opens the
        // period popup anchored to the button.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_data:
                dataPopWindow.showPopupWindow(btData);
                break;
        }
    }
    private void GetData() {
        // The token saved in shared preferences is appended directly to the endpoint, followed by
        // case=1. The case number is what sets this request apart from the next three.
        String token= Principal.instance.sp.getString("token", "");
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        String url= AllUrl.ADMISSIONENT +token+"&case=1";
        // The log line puts <token> in place of the real token, so the credential does not reach
        // the log.
        Log.e("ent",AllUrl.ADMISSIONENT+"<token>&case=1");
        // The handler is created on the main thread, so its callbacks run there and may update
        // views.
        asyncHttpClient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // Decodes with the platform default charset, which is UTF-8 on Android.
                    String json=new String(bytes);
                    Log.e("entjson",json);
                    JSONObject jsonObject=new JSONObject(json);
                    // The branch follows the code field in the JSON body, not the HTTP status i. A
                    // body without code throws and lands in the catch.
                    int code=jsonObject.getInt("code");
                    if (code == 200) {
                        applyBean0= JsonUtil.parseJsonToBean(json, ApplyBean.class);
                        // applyBean tracks the newest bean while the chain runs.
                        applyBean=applyBean0;
                        // The next request starts only from here, so the calls never overlap, and
                        // a non-200 code ends the chain with no fragment shown.
                        GetData7();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ApplyActivity.this,"别处已登录，请重新登录",Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        // commit writes the cleared preferences synchronously, so the token is
                        // gone before the login screen starts.
                        Principal.instance.sp.edit().clear().commit();
                        ApplyActivity.this.finish();
                        ApplyActivity.this.startActivity(new Intent(ApplyActivity.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    // Malformed JSON or a missing code field ends up here, which also stops the
                    // chain.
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
     * Second step, case=2. It handles the response the same way as GetData, stores applyBean7 and
     * then starts GetData15.
     */
    private void GetData7() {
        String token= Principal.instance.sp.getString("token", "");
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        String url= AllUrl.ADMISSIONENT +token+"&case=2";
        Log.e("ent",AllUrl.ADMISSIONENT+"<token>&case=2");
        asyncHttpClient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json=new String(bytes);
                    Log.e("entjson",json);
                    JSONObject jsonObject=new JSONObject(json);
                    int code=jsonObject.getInt("code");
                    if (code == 200) {
                        applyBean7=JsonUtil.parseJsonToBean(json, ApplyBean.class);
                        applyBean=applyBean7;
                        GetData15();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ApplyActivity.this,"别处已登录，请重新登录",Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        ApplyActivity.this.finish();
                        ApplyActivity.this.startActivity(new Intent(ApplyActivity.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }

            }

            // A network failure in steps 2 to 4 hides the spinner and shows a message.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });

    }
    /**
     * Third step, case=3. It stores applyBean15, which is still in applyBean when the chain ends
     * because GetData30 does not reassign it.
     */
    private void GetData15() {
        String token= Principal.instance.sp.getString("token", "");
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        String url= AllUrl.ADMISSIONENT +token+"&case=3";
        Log.e("ent",AllUrl.ADMISSIONENT+"<token>&case=3");
        asyncHttpClient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json=new String(bytes);
                    Log.e("entjson",json);
                    JSONObject jsonObject=new JSONObject(json);
                    int code=jsonObject.getInt("code");
                    if (code == 200) {
                        applyBean15=JsonUtil.parseJsonToBean(json, ApplyBean.class);
                        applyBean=applyBean15;
                        GetData30();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ApplyActivity.this,"别处已登录，请重新登录",Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        ApplyActivity.this.finish();
                        ApplyActivity.this.startActivity(new Intent(ApplyActivity.this, LoginActivity.class));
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
     * Last step, case=4. On success it stores applyBean30, builds the fragments and then hides the
     * spinner.
     */
    private void GetData30() {
        String token= Principal.instance.sp.getString("token", "");
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        String url= AllUrl.ADMISSIONENT +token+"&case=4";
        Log.e("ent",AllUrl.ADMISSIONENT+"<token>&case=4");
        asyncHttpClient.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json=new String(bytes);
                    Log.e("entjson",json);
                    JSONObject jsonObject=new JSONObject(json);
                    int code=jsonObject.getInt("code");
                    if (code == 200) {
                        applyBean30=JsonUtil.parseJsonToBean(json, ApplyBean.class);
                        // SetFragmentS runs before the spinner is hidden, so the fragment
                        // transaction for the chosen period is already committed when the spinner
                        // goes away.
                        SetFragmentS();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ApplyActivity.this,"账号在别处登录，请重新登录",Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        ApplyActivity.this.finish();
                        ApplyActivity.this.startActivity(new Intent(ApplyActivity.this, LoginActivity.class));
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
     * Shows the bean's time in tvData. A null bean, as before its request has succeeded, leaves
     * the text unchanged.
     */
    private void SetTextS(ApplyBean applyBean) {
        if(applyBean!=null){
            ApplyBean.DataBean data=applyBean.getData();
            String cdate=data.getTime();
            tvData.setText(cdate);
        }
    }
    /**
     * Called once, after all four beans exist. It creates the four fragments, each with its bean
     * in a Bundle keyed by the period number; for example, applyBean15 goes under "15".
     */
    private void SetFragmentS() {
        // fm is assigned together with the fragments, so Change's null check on the fragments also
        // keeps it from using fm before this point.
        fm = getSupportFragmentManager();
        order_apply_fragment0=new Order_Apply_Fragment0();
        Bundle bundle0=new Bundle();
        bundle0.putSerializable("0", applyBean0);
        order_apply_fragment0.setArguments(bundle0);
        order_apply_fragment7=new Order_Apply_Fragment7();
        Bundle bundle7=new Bundle();
        bundle7.putSerializable("7",applyBean7);
        order_apply_fragment7.setArguments(bundle7);
        order_apply_fragment15=new Order_Apply_Fragment15();
        Bundle bundle15=new Bundle();
        bundle15.putSerializable("15",applyBean15);
        order_apply_fragment15.setArguments(bundle15);
        order_apply_fragment30=new Order_Apply_Fragment30();
        Bundle bundle30=new Bundle();
        bundle30.putSerializable("30",applyBean30);
        order_apply_fragment30.setArguments(bundle30);

        // The int order becomes the String that Change and changeColor take; for example, 7
        // becomes "7".
        String changeorder=order+"";
        changeorder=changeorder.trim();
        Change(changeorder);
        dataPopWindow.changeColor(changeorder);
        // For 0, 7, 15 or 30 this repeats the text Change just set. For any other order no case
        // matches, and the time of applyBean15, the last bean the chain stored in applyBean, is
        // shown.
        SetTextS(applyBean);
    }
    /**
     * Selects the period to show. It sets applyBean and the date text, then shows the matching
     * fragment in rl_all and hides the other three. SetFragmentS calls it with the starting order,
     * and anything holding this activity as an IfChangeCallback can also call it.
     */
    @Override
    public void Change(String value) {
        // parseInt throws NumberFormatException for a value that is not a whole number, such as
        // "7d".
        index= Integer.parseInt(value);
        // Only 0, 7, 15 and 30 have cases. Any other value leaves applyBean, the text and the
        // fragments unchanged, with only index updated.
        switch (index){
            case 0:
                applyBean=applyBean0;
                SetTextS(applyBean);
                // Until SetFragmentS has run, all four fragments are null, so a call only updates
                // applyBean and the text. With applyBean0 still null at that stage, even the text
                // stays as it was.
                if(order_apply_fragment0!=null&&order_apply_fragment7!=null&&order_apply_fragment15!=null&&order_apply_fragment30!=null) {
                    // The first selection adds the fragment to rl_all, and later selections only
                    // flip visibility. Each fragment is therefore added at most once and keeps its
                    // views between switches.
                    if (!order_apply_fragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        // commitAllowingStateLoss does not throw if the activity state was already
                        // saved, which can happen because this runs from a network callback. The
                        // change may then be lost on restore.
                        fragmentTransaction.add(R.id.rl_all, order_apply_fragment0)
                                .hide(order_apply_fragment7).hide(order_apply_fragment15)
                                .hide(order_apply_fragment30)
                                .show(order_apply_fragment0).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_apply_fragment30)
                                .hide(order_apply_fragment15).hide(order_apply_fragment7)
                                .show(order_apply_fragment0).commitAllowingStateLoss();
                    }
                }
                break;
            // Cases 7, 15 and 30 repeat case 0 for their own bean and fragment.
            case 7:
                applyBean=applyBean7;
                SetTextS(applyBean);
                if(order_apply_fragment0!=null&&order_apply_fragment7!=null&&order_apply_fragment15!=null&&order_apply_fragment30!=null) {
                    if (!order_apply_fragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_apply_fragment7)
                                .hide(order_apply_fragment0).hide(order_apply_fragment15)
                                .hide(order_apply_fragment30)
                                .show(order_apply_fragment7).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_apply_fragment30)
                                .hide(order_apply_fragment15).hide(order_apply_fragment0)
                                .show(order_apply_fragment7).commitAllowingStateLoss();
                    }

                }
                break;
            case 15:
                applyBean=applyBean15;
                SetTextS(applyBean);
                if(order_apply_fragment0!=null&&order_apply_fragment7!=null&&order_apply_fragment15!=null&&order_apply_fragment30!=null) {
                    if (!order_apply_fragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_apply_fragment15)
                                .hide(order_apply_fragment7).hide(order_apply_fragment0)
                                .hide(order_apply_fragment30)
                                .show(order_apply_fragment15).commitAllowingStateLoss();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_apply_fragment30)
                                .hide(order_apply_fragment0).hide(order_apply_fragment7)
                                .show(order_apply_fragment15).commitAllowingStateLoss();
                    }

                }
                break;
            case 30:
                applyBean=applyBean30;
                SetTextS(applyBean);
                if(order_apply_fragment0!=null&&order_apply_fragment7!=null&&order_apply_fragment15!=null&&order_apply_fragment30!=null) {
                    if(!order_apply_fragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, order_apply_fragment30)
                                .hide(order_apply_fragment7).hide(order_apply_fragment0)
                                .hide(order_apply_fragment15)
                                .show(order_apply_fragment30).commitAllowingStateLoss();
                    }
                    else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(order_apply_fragment15)
                                .hide(order_apply_fragment0).hide(order_apply_fragment7)
                                .show(order_apply_fragment30).commitAllowingStateLoss();
                    }
                }
                break;

        }
    }
}

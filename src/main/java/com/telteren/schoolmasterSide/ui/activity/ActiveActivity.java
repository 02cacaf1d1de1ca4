/*
 * Loads four ActiveDetailBean results from AllUrl.ACTIVEDETAIL, one each for days values 1, 7, 15
 * and 30, and shows each result in its own fragment inside rl_all. onCreate shows the loading view
 * and starts the chain GetData → GetData7 → GetData15 → GetData30. Each request is issued only
 * from the previous one's code-200 branch, so the beans fill in that order, and an exception,
 * non-200 code or network failure stops the chain. The four fragments are created only once the
 * 30-day response arrives. After that, Change switches the date text and the visible fragment by
 * index, and onClick opens the date popup or closes the screen.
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
import com.telteren.schoolmasterSide.entry.ActiveDetailBean;
import com.telteren.schoolmasterSide.ui.fragment.ActiveDetail_Fragment0;
import com.telteren.schoolmasterSide.ui.fragment.ActiveDetail_Fragment15;
import com.telteren.schoolmasterSide.ui.fragment.ActiveDetail_Fragment30;
import com.telteren.schoolmasterSide.ui.fragment.ActiveDetail_Fragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

public class ActiveActivity extends BaseFragmentActivity implements IfChangeCallback {

    private static final String TAG = "ActiveActivity";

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
     * Assigned only in SetFragmentS, together with the four fragments, so Change uses it only
     * after its null checks on those fragments pass.
     */
    private FragmentManager fm;
    /**
     * One transaction field reused by SetFragmentS and Change, each of which reassigns it with
     * beginTransaction before building a new set of operations.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Built in onCreate with this activity passed as both constructor arguments; onClick shows it
     * anchored to btData.
     */
    private DataPopWindowS dataPopWindow;
    /**
     * Bean for the period currently selected; set from the first response and from each Change
     * case, and read only by SetTextS.
     */
    private ActiveDetailBean activeDetailBean;
    /**
     * Per-period results. activeDetailBean0 holds the days=1 response, and the others hold the
     * response for the days value in their name. Each stays null until its request returns code
     * 200.
     */
    private ActiveDetailBean activeDetailBean0;
    private ActiveDetailBean activeDetailBean7;
    private ActiveDetailBean activeDetailBean15;
    private ActiveDetailBean activeDetailBean30;
    /**
     * All four stay null until SetFragmentS runs after the last response, which is why every case
     * in Change checks all of them.
     */
    private ActiveDetail_Fragment0 activeDetail_fragment0;
    private ActiveDetail_Fragment7 activeDetail_fragment7;
    private ActiveDetail_Fragment15 activeDetail_fragment15;
    private ActiveDetail_Fragment30 activeDetail_fragment30;

    /**
     * Last selection passed to Change; starts at 0 to match the period shown first.
     */
    private int index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        // Injection must run before loadView is touched on the next lines, or the field would
        // still be null.
        ButterKnife.inject(this);
        dataPopWindow = new DataPopWindowS(ActiveActivity.this, ActiveActivity.this);
        // Visible until one of the chain's end paths hides it: any error branch, any failure, or
        // success of the 30-day request.
        loadView.setVisibility(View.VISIBLE);
        GetData();
    }

    //获取网络数据
    private void GetData() {
        // The token read here is appended directly after AllUrl.ACTIVEDETAIL with type fixed at 0
        // and days at 1, so the constant must end where the token value belongs.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ACTIVEDETAIL + token + "&type=" + 0 + "&days=" + 1;
        Log.e(TAG, "GetData: " + AllUrl.ACTIVEDETAIL + "&type=" + 0 + "&days=" + 1);
        // The loopj handler delivers callbacks on the thread that created it, here the main
        // thread, so the callbacks can update views directly.
        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // Decodes with the platform default charset; a null body throws here and ends
                    // in the catch, which only hides the loader.
                    String result = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(result);
                    // This is the JSON "code" field, not the HTTP statusCode, which is ignored. A
                    // body without "code" throws JSONException and reaches the catch.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        activeDetailBean0 = JsonUtil.parseJsonToBean(result, ActiveDetailBean.class);
                        // The first result becomes the selected period at once, so the date text
                        // appears before the other three requests run, while no fragment exists
                        // yet.
                        activeDetailBean = activeDetailBean0;
                        SetTextS(activeDetailBean);
                        // The next request starts only from here, so a failed days=1 load leaves
                        // all four beans and fragments unset.
                        GetData7();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ActiveActivity.this,"别处已登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ActiveActivity.this, LoginActivity.class));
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

    private void GetData7() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ACTIVEDETAIL + token + "&type=" + 0 + "&days=" + 7;
        Log.e(TAG, "GetData: " + AllUrl.ACTIVEDETAIL + "&type=" + 0 + "&days=" + 7);
        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Stores the 7-day result and moves on; unlike the first response, nothing is
                    // displayed yet.
                    if (code == 200) {
                        activeDetailBean7 = JsonUtil.parseJsonToBean(result, ActiveDetailBean.class);
                        GetData15();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ActiveActivity.this,"别处已登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ActiveActivity.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            // A network failure here ends the chain, hiding the loading view without creating
            // fragments.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    private void GetData15() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ACTIVEDETAIL + token + "&type=" + 0 + "&days=" + 15;
        Log.e(TAG, "GetData: " + AllUrl.ACTIVEDETAIL + "&type=" + 0 + "&days=" + 15);
        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Same handling as GetData7, storing the 15-day result before the 30-day
                    // request starts.
                    if (code == 200) {
                        activeDetailBean15 = JsonUtil.parseJsonToBean(result, ActiveDetailBean.class);
                        GetData30();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ActiveActivity.this,"别处已登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ActiveActivity.this, LoginActivity.class));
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

    private void GetData30() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ACTIVEDETAIL + token + "&type=" + 0 + "&days=" + 30;
        Log.e(TAG, "GetData: " + AllUrl.ACTIVEDETAIL + "&type=" + 0 + "&days=" + 30);
        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        activeDetailBean30 = JsonUtil.parseJsonToBean(result, ActiveDetailBean.class);
                        // Fragments are built before the loader is hidden, so by then Change can
                        // switch between all four periods.
                        SetFragmentS();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ActiveActivity.this,"别处已登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ActiveActivity.this, LoginActivity.class));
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
     * A null bean is skipped, which happens when Change selects a period whose request never
     * returned code 200. The text shown is the bean's getData().getCdate().
     */
    private void SetTextS(ActiveDetailBean activeDetailBean) {
        if (activeDetailBean != null) {
            ActiveDetailBean.DataBean datas = activeDetailBean.getData();
            String cdate = datas.getCdate();
            tvData.setText(cdate);
        }
    }


    /**
     * Runs once per successful chain, creating fresh fragments and passing each its bean as a
     * Serializable argument.
     */
    private void SetFragmentS() {
        fm = getSupportFragmentManager();
        activeDetail_fragment0 = new ActiveDetail_Fragment0();
        Bundle bundle0 = new Bundle();
        // Each fragment gets its bean under the key that matches its number ("0", "7", "15",
        // "30"), so the fragment side must read that same key.
        bundle0.putSerializable("0", activeDetailBean0);
        activeDetail_fragment0.setArguments(bundle0);

        activeDetail_fragment7 = new ActiveDetail_Fragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", activeDetailBean7);
        activeDetail_fragment7.setArguments(bundle7);

        activeDetail_fragment15 = new ActiveDetail_Fragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", activeDetailBean15);
        activeDetail_fragment15.setArguments(bundle15);

        activeDetail_fragment30 = new ActiveDetail_Fragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", activeDetailBean30);
        activeDetail_fragment30.setArguments(bundle30);
        // The fragments were constructed just above and are not yet added, so only fragment 0 is
        // added to rl_all here. The other three are added later by Change the first time they are
        // selected.
        if (!activeDetail_fragment0.isAdded()) {
            fragmentTransaction = fm.beginTransaction();
            // This runs from a network callback that can arrive after the activity has saved its
            // state. commitAllowingStateLoss avoids the IllegalStateException that commit() would
            // throw in that case.
            fragmentTransaction.add(R.id.rl_all, activeDetail_fragment0)
                    .hide(activeDetail_fragment7).hide(activeDetail_fragment15)
                    .hide(activeDetail_fragment30).show(activeDetail_fragment0).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(activeDetail_fragment7).hide(activeDetail_fragment15)
                    .hide(activeDetail_fragment30).show(activeDetail_fragment0).commit();
        }
    }


    /**
     * The injector also wires these two ids to this method through its debouncing listeners.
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
     * IfChangeCallback entry. message must parse as an int, or Integer.parseInt throws
     * NumberFormatException. Only 0, 7, 15 and 30 change anything; any other number is stored in
     * index and otherwise ignored. For example, "15" selects activeDetailBean15, shows its date,
     * and makes fragment 15 the only visible fragment.
     */
    @Override
    public void Change(String message) {
        index=Integer.parseInt(message);
        switch (index) {

            case 0:
                activeDetailBean = activeDetailBean0;
                SetTextS(activeDetailBean);
                // Before SetFragmentS has run, all four fragments are null, so a selection made
                // during loading updates only the date text, or nothing at all if that bean is
                // still null.
                if (activeDetail_fragment0 != null&&activeDetail_fragment7!=null&&activeDetail_fragment15!=null&&activeDetail_fragment30!=null) {
                    // Fragment 0 is always added by SetFragmentS, so this branch normally only
                    // toggles visibility; the add path covers the case where it is not attached.
                    if (!activeDetail_fragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, activeDetail_fragment0)
                                .hide(activeDetail_fragment7).hide(activeDetail_fragment15)
                                .hide(activeDetail_fragment30).show(activeDetail_fragment0).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(activeDetail_fragment30).hide(activeDetail_fragment15)
                                .hide(activeDetail_fragment7).show(activeDetail_fragment0).commit();
                    }
                }
                break;
            case 7:
                activeDetailBean = activeDetailBean7;
                SetTextS(activeDetailBean);
                if (activeDetail_fragment0 != null&&activeDetail_fragment7!=null&&activeDetail_fragment15!=null&&activeDetail_fragment30!=null) {
                    // The first time 7 is selected, fragment 7 is added to rl_all; later
                    // selections only hide the others and show it again, keeping its view instead
                    // of rebuilding it.
                    if (!activeDetail_fragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, activeDetail_fragment7)
                                .hide(activeDetail_fragment0).hide(activeDetail_fragment15)
                                .hide(activeDetail_fragment30).show(activeDetail_fragment7).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(activeDetail_fragment30).hide(activeDetail_fragment15)
                                .hide(activeDetail_fragment0).show(activeDetail_fragment7).commit();
                    }
                }
                break;
            case 15:
                activeDetailBean = activeDetailBean15;
                SetTextS(activeDetailBean);
                if (activeDetail_fragment0 != null&&activeDetail_fragment7!=null&&activeDetail_fragment15!=null&&activeDetail_fragment30!=null) {
                    // Same lazy add for the 15-day fragment: it is added on its first selection,
                    // and afterwards only its visibility changes.
                    if (!activeDetail_fragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, activeDetail_fragment15)
                                .hide(activeDetail_fragment7).hide(activeDetail_fragment0)
                                .hide(activeDetail_fragment30).show(activeDetail_fragment15).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(activeDetail_fragment30).hide(activeDetail_fragment0)
                                .hide(activeDetail_fragment7).show(activeDetail_fragment15).commit();
                    }
                }
                break;
            case 30:
                activeDetailBean = activeDetailBean30;
                SetTextS(activeDetailBean);
                if (activeDetail_fragment0 != null&&activeDetail_fragment7!=null&&activeDetail_fragment15!=null&&activeDetail_fragment30!=null) {
                    // Same lazy add for the 30-day fragment; every branch of every case hides the
                    // other three, so exactly one of the added fragments is left visible.
                    if (!activeDetail_fragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, activeDetail_fragment30)
                                .hide(activeDetail_fragment7).hide(activeDetail_fragment0)
                                .hide(activeDetail_fragment15).show(activeDetail_fragment30).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(activeDetail_fragment15).hide(activeDetail_fragment0)
                                .hide(activeDetail_fragment7).show(activeDetail_fragment30).commit();
                    }
                }
                break;
        }
    }
}

/*
 * Shows browse statistics for four periods, keyed by the day counts 0, 7, 15 and 30. onCreate
 * binds the views, creates the date popup with this activity as both context and IfChangeCallback,
 * shows a loading view and starts four GET requests that run one after another, each storing one
 * parsed ActiveBrowseBean in its own field. Once all four beans are in place, four fragments are
 * built from them and the 0 fragment is added to rl_all. Change then takes a day string and swaps
 * both the shown date text and the visible fragment. In every request a server code of 401 also
 * wipes the stored preferences and sends the user to login.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.telteren.schoolmasterSide.entry.ActiveBrowseBean;
import com.telteren.schoolmasterSide.ui.fragment.ActiveBrowse_Fragment0;
import com.telteren.schoolmasterSide.ui.fragment.ActiveBrowse_Fragment15;
import com.telteren.schoolmasterSide.ui.fragment.ActiveBrowse_Fragment30;
import com.telteren.schoolmasterSide.ui.fragment.ActiveBrowse_Fragment7;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 浏览统计
 */
public class BrowseActivity extends BaseFragmentActivity implements IfChangeCallback {

    /**
     * Used only to log request URLs; the logged URL leaves out the token, so it differs from the
     * one actually requested.
     */
    private static final String TAG = "BrowseActivity";

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.rl_order)
    RelativeLayout rlOrder;
    /**
     * Created in onCreate after injection; onClick dereferences it when bt_data is tapped.
     */
    private DataPopWindowS dataPopWindow;

    @InjectView(R.id.riqi)
    TextView riqi;

    /**
     * Both ids are wired by the generated injector; any other id matches no case and does nothing.
     */
    @OnClick({R.id.bt_data, R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_data://日期选择
                // Anchors the popup to the date button.
                dataPopWindow.showPopupWindow(btData);
                break;
            case R.id.rl_back:
                finish();
                break;

        }
    }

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
     * Set only in SetFragmentS, together with the four fragments, so the non-null fragment check
     * in Change also means this is set.
     */
    private FragmentManager fm;

    /**
     * Each branch of Change begins a new transaction before using this field.
     */
    private FragmentTransaction fragmentTransaction;
    private ActiveBrowse_Fragment0 activeBrowse_fragment0;
    private ActiveBrowse_Fragment7 activeBrowse_fragment7;
    private ActiveBrowse_Fragment15 activeBrowse_fragment15;
    private ActiveBrowse_Fragment30 activeBrowse_fragment30;
    /**
     * Last day value passed to Change; only 0, 7, 15 and 30 match a case, other numbers are stored
     * but switch nothing.
     */
    private int index = 0;
    /**
     * Holds the days=1 response; the day count 1 is mapped to the key 0 throughout this class.
     */
    private ActiveBrowseBean activeBrowseBean0;
    private ActiveBrowseBean activeBrowseBean7;
    private ActiveBrowseBean activeBrowseBean15;
    private ActiveBrowseBean activeBrowseBean30;
    /**
     * Bean whose date is currently shown in tvData.
     */
    private ActiveBrowseBean activeBrowseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        // Must come before any use of loadView, tvData or btData, which are null until injection.
        ButterKnife.inject(this);
        dataPopWindow = new DataPopWindowS(this, this);
        // The loader stays visible until the request sequence ends, either after the fragments are
        // added or at the first failure.
        loadView.setVisibility(View.VISIBLE);
        GetData();

    }

    /**
     * First link of a chain: the 1-day request starts the 7-day one, which starts the 15-day one,
     * which starts the 30-day one. Fragments are built only after all four succeed, so a failure
     * at any step leaves no fragment added.
     */
    private void GetData() {
        // Token from the shared preferences held by Principal; an empty string is used if none is
        // stored, and still goes into the URL.
        final SharedPreferences preferences = Principal.instance.sp;
        String token = preferences.getString("token", "");
        final AsyncHttpClient client = new AsyncHttpClient();
        // The token is concatenated directly after ACTIVEDETAIL, with no separator or URL encoding
        // added here.
        String path = AllUrl.ACTIVEDETAIL + token + "&type=1&days=1";

        Log.e(TAG, "browse:" + AllUrl.ACTIVEDETAIL + "&type=1&days=1");
        // AsyncHttpResponseHandler posts its callbacks to the thread that created it, the main
        // thread here, so these callbacks can touch views directly.
        client.get(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // Decoded with the platform default charset.
                    String json = new String(responseBody);
                    JSONObject obj = new JSONObject(json);
                    // The code field in the JSON body picks the branch, not the HTTP status; a
                    // body with no code field throws and falls to the catch.
                    int code = obj.getInt("code");
                    if (code == 200) {
                        activeBrowseBean0 = JsonUtil.parseJsonToBean(json, ActiveBrowseBean.class);
                        // The 1-day data also becomes the shown bean, so its date appears before
                        // the remaining three requests finish.
                        activeBrowseBean = activeBrowseBean0;
                        //将日期赋值
                        SetTextS(activeBrowseBean);
                        // The next request starts only here, so the four periods load strictly one
                        // after another and a failure stops the rest.
                        GetData7();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(BrowseActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        final SharedPreferences sharedPreferences = Principal.instance.sp;
                        final SharedPreferences.Editor editor = sharedPreferences.edit();
                        // clear removes every key, not only the token, and commit writes
                        // synchronously before login starts.
                        editor.clear().commit();
                        BrowseActivity.this.finish();
                        startActivity(new Intent(BrowseActivity.this, LoginActivity.class));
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
                // Transport failures, including non-2xx HTTP statuses reported by the library,
                // stop the sequence with a network message.
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * Second link; a network error here hides the loader and shows a message.
     */
    private void GetData7() {
        final SharedPreferences preferences = Principal.instance.sp;
        String token = preferences.getString("token", "");
        final AsyncHttpClient client = new AsyncHttpClient();
        String path = AllUrl.ACTIVEDETAIL + token + "&type=1&days=7";
        Log.e(TAG, "browse:" + AllUrl.ACTIVEDETAIL + "&type=1&days=7");
        client.get(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String json = new String(responseBody);
                    JSONObject obj = new JSONObject(json);
                    int code = obj.getInt("code");
                    if (code == 200) {
                        // Stored only; the shown date stays that of the 1-day data.
                        activeBrowseBean7 = JsonUtil.parseJsonToBean(json, ActiveBrowseBean.class);
                        GetData15();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(BrowseActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        final SharedPreferences sharedPreferences = Principal.instance.sp;
                        final SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear().commit();
                        BrowseActivity.this.finish();
                        startActivity(new Intent(BrowseActivity.this, LoginActivity.class));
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
     * Third request, days=15; error handling matches the other three, and success starts the
     * 30-day request.
     */
    private void GetData15() {
        final SharedPreferences preferences = Principal.instance.sp;
        String token = preferences.getString("token", "");
        final AsyncHttpClient client = new AsyncHttpClient();
        String path = AllUrl.ACTIVEDETAIL + token + "&type=1&days=15";
        Log.e(TAG, "browse:" + AllUrl.ACTIVEDETAIL + "&type=1&days=15");
        client.get(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String json = new String(responseBody);
                    JSONObject obj = new JSONObject(json);
                    int code = obj.getInt("code");
                    if (code == 200) {
                        activeBrowseBean15 = JsonUtil.parseJsonToBean(json, ActiveBrowseBean.class);
                        GetData30();
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(BrowseActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        final SharedPreferences sharedPreferences = Principal.instance.sp;
                        final SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear().commit();
                        BrowseActivity.this.finish();
                        startActivity(new Intent(BrowseActivity.this, LoginActivity.class));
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
     * Last request, days=30; success builds and adds the fragments and only then hides the loader.
     */
    private void GetData30() {
        final SharedPreferences preferences = Principal.instance.sp;
        String token = preferences.getString("token", "");
        final AsyncHttpClient client = new AsyncHttpClient();
        String path = AllUrl.ACTIVEDETAIL + token + "&type=1&days=30";
        Log.e(TAG, "browse:" + AllUrl.ACTIVEDETAIL + "&type=1&days=30");
        client.get(path, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String json = new String(responseBody);
                    JSONObject obj = new JSONObject(json);
                    int code = obj.getInt("code");
                    if (code == 200) {
                        activeBrowseBean30 = JsonUtil.parseJsonToBean(json, ActiveBrowseBean.class);
                        // The fragments read all four stored beans, so this must run only after
                        // the earlier requests have filled them.
                        SetFragmentS();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 400 || code == 500) {
                        loadView.setVisibility(View.GONE);
                        ToastUtil.showToast("服务器异常，请重新访问！");
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(BrowseActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        final SharedPreferences sharedPreferences = Principal.instance.sp;
                        final SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear().commit();
                        BrowseActivity.this.finish();
                        startActivity(new Intent(BrowseActivity.this, LoginActivity.class));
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
     * Writes the bean's cdate into tvData; a null bean, such as a period whose request has not
     * finished, leaves the text unchanged, and a non-null bean is expected to carry non-null data.
     */
    private void SetTextS(ActiveBrowseBean activeBrowseBean) {
        if (activeBrowseBean != null) {

            ActiveBrowseBean.DataBean data = activeBrowseBean.getData();
            String cdate = data.getCdate();
            tvData.setText(cdate);
        }
    }

    /**
     * Creates the four fragments, each getting its bean under a key equal to its day count as a
     * string, so fragment 7 reads key "7". Only fragment 0 is added to rl_all here; the other
     * three are added by Change the first time their period is selected, and kept in the manager
     * afterwards.
     */
    private void SetFragmentS() {
        fm = getSupportFragmentManager();
        activeBrowse_fragment0 = new ActiveBrowse_Fragment0();
        //传值
        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("0", activeBrowseBean0);
        activeBrowse_fragment0.setArguments(bundle0);

        activeBrowse_fragment7 = new ActiveBrowse_Fragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", activeBrowseBean7);
        activeBrowse_fragment7.setArguments(bundle7);


        activeBrowse_fragment15 = new ActiveBrowse_Fragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", activeBrowseBean15);
        activeBrowse_fragment15.setArguments(bundle15);

        activeBrowse_fragment30 = new ActiveBrowse_Fragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", activeBrowseBean30);
        activeBrowse_fragment30.setArguments(bundle30);

        // On the first call fragment 0 has just been created and is not added, so this branch
        // runs; commitAllowingStateLoss lets the commit go through even if the reply arrives after
        // the activity has saved its state.
        if (!activeBrowse_fragment0.isAdded()) {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.rl_all, activeBrowse_fragment0).hide(activeBrowse_fragment7).hide(activeBrowse_fragment15).hide(activeBrowse_fragment30).show(activeBrowse_fragment0).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(activeBrowse_fragment7).hide(activeBrowse_fragment15).hide(activeBrowse_fragment30).show(activeBrowse_fragment0).commit();
        }
    }

    /**
     * Parses the day string, so a non-numeric value throws NumberFormatException. Each case first
     * updates the shown bean and date, then switches fragments only once all four exist. For
     * example, "7" sent before the 30-day request succeeds sets tvData to the 7-day cdate if that
     * bean has loaded, or leaves it as it was if not, and changes no fragment.
     */
    @Override
    public void Change(String s) {
        index = Integer.parseInt(s);
        switch (index) {
            case 0:
                activeBrowseBean = activeBrowseBean0;
                SetTextS(activeBrowseBean);
                // The fragments stay null until the 30-day request succeeds, so before that only
                // the date text follows the selection.
                if (activeBrowse_fragment0 != null && activeBrowse_fragment7 != null && activeBrowse_fragment15 != null
                        && activeBrowse_fragment30 != null) {
                    // A fragment is added on its first selection; later selections only hide the
                    // other three and show it.
                    if (!activeBrowse_fragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, activeBrowse_fragment0).hide(activeBrowse_fragment7).hide(activeBrowse_fragment15).hide(activeBrowse_fragment30).show(activeBrowse_fragment0).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(activeBrowse_fragment30).hide(activeBrowse_fragment15).hide(activeBrowse_fragment7).show(activeBrowse_fragment0).commit();
                    }

                }
                break;
            case 7:
                activeBrowseBean = activeBrowseBean7;
                SetTextS(activeBrowseBean);
                if (activeBrowse_fragment0 != null && activeBrowse_fragment7 != null && activeBrowse_fragment15 != null
                        && activeBrowse_fragment30 != null) {
                    // Same pattern as case 0: add fragment 7 if it is not in the manager yet,
                    // otherwise just show it and hide the rest.
                    if (!activeBrowse_fragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, activeBrowse_fragment7).hide(activeBrowse_fragment0).hide(activeBrowse_fragment15).hide(activeBrowse_fragment30).show(activeBrowse_fragment7).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(activeBrowse_fragment30).hide(activeBrowse_fragment15).hide(activeBrowse_fragment0).show(activeBrowse_fragment7).commit();
                    }
                }
                break;
            case 15:
                activeBrowseBean = activeBrowseBean15;
                SetTextS(activeBrowseBean);
                if (activeBrowse_fragment0 != null && activeBrowse_fragment7 != null && activeBrowse_fragment15 != null
                        && activeBrowse_fragment30 != null) {
                    // Same pattern for the 15-day fragment.
                    if (!activeBrowse_fragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, activeBrowse_fragment15).hide(activeBrowse_fragment7).hide(activeBrowse_fragment0).hide(activeBrowse_fragment30).show(activeBrowse_fragment15).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(activeBrowse_fragment30).hide(activeBrowse_fragment0).hide(activeBrowse_fragment7).show(activeBrowse_fragment15).commit();
                    }
                }
                break;
            case 30:
                activeBrowseBean = activeBrowseBean30;
                SetTextS(activeBrowseBean);
                if (activeBrowse_fragment0 != null && activeBrowse_fragment7 != null && activeBrowse_fragment15 != null
                        && activeBrowse_fragment30 != null) {
                    // Same pattern for the 30-day fragment.
                    if (!activeBrowse_fragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_all, activeBrowse_fragment30).hide(activeBrowse_fragment7).hide(activeBrowse_fragment0).hide(activeBrowse_fragment15).show(activeBrowse_fragment30).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(activeBrowse_fragment15).hide(activeBrowse_fragment0).hide(activeBrowse_fragment7).show(activeBrowse_fragment30).commit();
                    }
                }
                break;
        }

    }
}

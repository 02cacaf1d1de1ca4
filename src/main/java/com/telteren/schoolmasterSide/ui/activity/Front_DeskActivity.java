/*
 * Loads amounts from a server and shows them in an activity with two switchable fragments.
 * onCreate sets the layout activity_04, binds the views, shows the loading view and calls
 * getInData. getInData requests the data with the stored token. On code 200 it fills three text
 * views and calls setFragment, which creates both fragments from one Bundle and shows the school
 * fragment in li_fragments. onClick restyles the two tabs and swaps the fragments, but only after
 * setFragment has run. Every response path hides the loading view, and code 401 also logs out and
 * opens LoginActivity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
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
import com.telteren.schoolmasterSide.base.BaseFragmentActivity;
import com.telteren.schoolmasterSide.entry.Front_DeskBean;
import com.telteren.schoolmasterSide.ui.fragment.Front_desk_ForSchoolFragment;
import com.telteren.schoolmasterSide.ui.fragment.Front_desk_ForSevenFragment;
import com.telteren.schoolmasterSide.utils.GetNumUtil;
import com.telteren.schoolmasterSide.utils.JsonUtil;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 前台报班接口
 */
public class Front_DeskActivity extends BaseFragmentActivity {

    /**
     * Used only as the tag for the URL log line in getInData.
     */
    private static final String TAG = "Front_DeskActivity";
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.te_yunxiaoshou)
    TextView teYunxiaoshou;
    @InjectView(R.id.yunmoney)
    TextView yunmoney;
    @InjectView(R.id.qiantaibaoban)
    TextView qiantaibaoban;
    @InjectView(R.id.te_qiantaimoney)
    TextView teQiantaimoney;
    @InjectView(R.id.te_zafei)
    TextView teZafei;
    @InjectView(R.id.te_zafeishouru)
    TextView teZafeishouru;
    @InjectView(R.id.allshouru)
    LinearLayout allshouru;
    @InjectView(R.id.heihenggang)
    LinearLayout heihenggang;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.te_change)
    TextView teChange;
    @InjectView(R.id.rl_dingdan)
    RelativeLayout rlDingdan;
    @InjectView(R.id.li_sevendays)
    LinearLayout liSevendays;
    @InjectView(R.id.li_xiaoquzixun)
    LinearLayout liXiaoquzixun;
    @InjectView(R.id.rl_dingdan_all)
    RelativeLayout rlDingdanAll;
    @InjectView(R.id.im_jiaocaifei)
    ImageView imJiaocaifei;
    @InjectView(R.id.im_zafei)
    ImageView imZafei;
    @InjectView(R.id.te_dianzafei)
    TextView teDianzafei;
    @InjectView(R.id.te_dianxuefei)
    TextView teDianxuefei;
    @InjectView(R.id.te_dianjiaocaifei)
    TextView teDianjiaocaifei;
    @InjectView(R.id.im_xuefei)
    ImageView imXuefei;
    @InjectView(R.id.li_tubiao)
    RelativeLayout liTubiao;
    @InjectView(R.id.li_fragments)
    RelativeLayout liFragments;
    @InjectView(R.id.te_qiri)
    TextView teQiri;
    @InjectView(R.id.te_xiaoqizixun)
    TextView teXiaoqizixun;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.loadView)
    LoadingView loadView;
    /**
     * Set in setFragment. ft is replaced for each transaction, so it only ever holds the last one
     * begun.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * Both stay null until the first successful response reaches setFragment, and onClick checks
     * them for that reason.
     */
    private Front_desk_ForSchoolFragment front_school;
    private Front_desk_ForSevenFragment front_seven;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because the injector requires every
        // bound view to exist.
        setContentView(R.layout.activity_04);
        ButterKnife.inject(this);
        // The initial tab styling matches the school fragment, which setFragment shows first.
        teXiaoqizixun.setTextColor(Color.parseColor("#ffffff"));
        liXiaoquzixun.setBackgroundResource(R.drawable.xiaoqu);
        // The loading view stays visible until a branch of getInData's callbacks hides it.
        loadView.setVisibility(View.VISIBLE);
        getInData();
    }

    private void setFragment(Front_DeskBean fd) {
        //添加校区Fragment
        Bundle bundle = new Bundle();
        // The same Bundle instance goes to both fragments, so each reads the same Front_DeskBean
        // under the key "fd".
        bundle.putSerializable("fd", fd);
        front_school = new Front_desk_ForSchoolFragment();
        front_school.setArguments(bundle);

        front_seven = new Front_desk_ForSevenFragment();
        front_seven.setArguments(bundle);
        fm = getSupportFragmentManager();

        // The first branch adds only front_school to li_fragments. front_seven is added later, on
        // the first tap of li_sevendays. commitAllowingStateLoss is needed because this runs from
        // the HTTP callback, which may arrive after the activity has saved its state, where commit
        // would throw.
        if (!front_school.isAdded()) {
            ft = fm.beginTransaction();
            ft.add(R.id.li_fragments, front_school).hide(front_seven).show(front_school).commitAllowingStateLoss();

        } else {
            ft = fm.beginTransaction();
            ft.hide(front_seven).show(front_school).commit();
        }
    }

    /**
     * Handles the three views the injector wires up, telling them apart by id.
     */
    @OnClick({R.id.rl_back,R.id.li_sevendays, R.id.li_xiaoquzixun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.li_sevendays:
                // rlDingdan is made visible only here; the li_xiaoquzixun case does not hide it
                // again.
                rlDingdan.setVisibility(View.VISIBLE);
                liSevendays.setBackgroundResource(R.drawable.qiri);
                teQiri.setTextColor(Color.parseColor("#ffffff"));
                teChange.setText("七日收入趋势(元)");
                liXiaoquzixun.setBackgroundResource(R.drawable.weixuan);
                teXiaoqizixun.setTextColor(Color.parseColor("#a5a8ac"));
                // Before the first successful response, both fragments are null, so a tap only
                // restyles the tabs and changes teChange.
                if (front_school != null && front_seven != null) {
                    // The first tap adds front_seven to the container. Later taps only toggle
                    // visibility, so the fragment is not added twice.
                    if (!front_seven.isAdded()) {
                        ft = fm.beginTransaction();
                        ft.add(R.id.li_fragments, front_seven).hide(front_school).show(front_seven).commit();
                    } else {
                        ft = fm.beginTransaction();
                        ft.hide(front_school).show(front_seven).commit();
                    }
                }

                break;
            case R.id.li_xiaoquzixun:
                liSevendays.setBackgroundResource(R.drawable.weixuan);
                teXiaoqizixun.setTextColor(Color.parseColor("#ffffff"));
                liXiaoquzixun.setBackgroundResource(R.drawable.xiaoqu);
                teQiri.setTextColor(Color.parseColor("#a5a8ac"));
                teChange.setText("今日校区收入(元)");
                if (front_school != null && front_seven != null) {
                    // Mirrors the seven-day case with the roles of the two fragments swapped.
                    if (!front_school.isAdded()) {
                        ft = fm.beginTransaction();
                        ft.add(R.id.li_fragments, front_school).hide(front_seven).show(front_school).commit();
                    } else {
                        ft = fm.beginTransaction();
                        ft.hide(front_seven).show(front_school).commit();
                    }
                }
                break;
        }
    }

    /**
     * The token is read from shared preferences, with an empty default if it is missing. It is
     * appended directly to the FRONT_DESK URL.
     */
    public void getInData() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.FRONT_DESK + token;
        // Logs only the base URL, without the token.
        Log.e(TAG, "getInData: "+AllUrl.FRONT_DESK );
        // The handler is created on the main thread, so AsyncHttpResponseHandler delivers
        // onSuccess and onFailure there. This lets both callbacks update views directly.
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset.
                String json = new String(responseBody);
                try {
                    JSONObject object = new JSONObject(json);
                    // The server status comes from the "code" field of the body, not the HTTP
                    // status. Any code other than 200, 401, 422 or 500 hides the loading view
                    // with no message.
                    int result = object.getInt("code");
                    if (result == 200) {
                        // The same JSON text is parsed a second time, into the bean whose fields
                        // fill the views and are passed to the fragments.
                        Front_DeskBean fd = JsonUtil.parseJsonToBean(json, Front_DeskBean.class);
                        Front_DeskBean.DataBean data = fd.getData();
                        String sundry = data.getSundry();
                        // Each amount string passes through GetNumUtil.formatTosepara before it is
                        // displayed.
                        String sundrys = GetNumUtil.formatTosepara(sundry);
                        teZafeishouru.setText(sundrys);
                        String textbook = data.getTextbook();
                        String textbooks = GetNumUtil.formatTosepara(textbook);
                        teQiantaimoney.setText(textbooks);
                        String tuition = data.getTuition();
                        String tuitions = GetNumUtil.formatTosepara(tuition);
                        yunmoney.setText(tuitions);
                        // Creates fresh fragments on each successful load.
                        setFragment(fd);
                        loadView.setVisibility(View.GONE);
                    } else if (result == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Front_DeskActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // The session is cleared before finish and before LoginActivity starts, so
                        // that the login screen opens with no stored token.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(Front_DeskActivity.this, LoginActivity.class));
                    } else if (result == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Front_DeskActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (result == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Front_DeskActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Reached on a network error or a non-2xx HTTP status. The loading view is hidden
                // and a network error toast is shown.
                loadView.setVisibility(View.GONE);
                Toast.makeText(Front_DeskActivity.this, "网络异常，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Shows today's consultation summary. It fetches one JSON report, fills in the total and the
 * per-type counts, and hosts two fragments for the campus and seven-day breakdowns. onCreate binds
 * the views, shows the loader and starts Getdata. The HTTP callback parses the report into
 * today_consultationBean, and setFragment then builds both fragments from that bean and shows the
 * campus one. onClick restyles the two tabs and swaps the visible fragment, but the swap only
 * happens after setFragment has run, because until then both fragment fields are null.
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
import com.telteren.schoolmasterSide.entry.Today_ConsultationBean;
import com.telteren.schoolmasterSide.ui.fragment.TodayConsult_Campus;
import com.telteren.schoolmasterSide.ui.fragment.TodayConsult_SevenDay;
import com.telteren.schoolmasterSide.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class Today_Consultation extends BaseFragmentActivity {

    @InjectView(R.id.im_back)
    ImageView imBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.tv_today_consultation)
    TextView tvTodayConsultation;

    @InjectView(R.id.jinrizixun)
    LinearLayout jinrizixun;
    @InjectView(R.id.li_xiangxizixun)
    LinearLayout liXiangxizixun;
    @InjectView(R.id.rl_dingdan)
    RelativeLayout rlDingdan;
    @InjectView(R.id.te_qiri)
    TextView teQiri;
    @InjectView(R.id.li_qirizixun)
    LinearLayout liQirizixun;
    @InjectView(R.id.te_xiaoqu)
    TextView teXiaoqu;
    @InjectView(R.id.tv_geshu)
    TextView tv_geshu;
    @InjectView(R.id.li_xiaoquzixun)
    LinearLayout liXiaoquzixun;
    @InjectView(R.id.rl_zixun)
    RelativeLayout rlZixun;
    @InjectView(R.id.rl_fragments)
    RelativeLayout rlFragments;

    /**
     * Set only by a code-200 response and null until then; the jinrizixun click passes whatever it
     * currently holds.
     */
    private Today_ConsultationBean today_consultationBean;
    private Today_ConsultationBean.DataBean data;
    private ArrayList<Today_ConsultationBean.DataBean.CampusBean> campus;
    private ArrayList<Today_ConsultationBean.DataBean.SevenBean>seven;
    private ArrayList<Today_ConsultationBean.DataBean.FifteenBean>fifteen;
    /**
     * Per-type counts; Getdata expects its first five entries in a fixed order of type texts.
     */
    private List<Today_ConsultationBean.DataBean.TypeBean> type;
    @InjectView(R.id.call)
    TextView call;
    @InjectView(R.id.visiting)
    TextView visiting;
    @InjectView(R.id.network)
    TextView network;
    @InjectView(R.id.activity)
    TextView activity;
    @InjectView(R.id.other)
    TextView other;
    //———————————————FragmentManger————————————————————————————————
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    /**
     * Both fragments are created together in setFragment from the same argument bundle, so they
     * are either both null or both set.
     */
    private TodayConsult_Campus todayConsult_campus;
    private TodayConsult_SevenDay todayConsultSevenDay;
    private static final String TAG = "Today_Consultation";


    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.loadView)
    LoadingView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must follow setContentView because the injector looks views up in the
        // inflated layout, and loadView is used on the very next line.
        setContentView(R.layout.activity_0708);
        ButterKnife.inject(this);
        loadView.setVisibility(View.VISIBLE);
        // Getdata returns at once while the request runs asynchronously. The styling below runs
        // before any response arrives and marks the campus tab as selected, matching the fragment
        // that setFragment will show.
        Getdata();
        liQirizixun.setBackgroundResource(R.drawable.weixuan);
        teQiri.setTextColor(Color.parseColor("#a5a8ac"));
        teXiaoqu.setTextColor(Color.WHITE);
        liXiaoquzixun.setBackgroundResource(R.drawable.xiaoqu);


    }

    private void Getdata() {
        // A missing token yields an empty string, so the request is still sent with nothing
        // appended to the URL.
        String token = Principal.instance.sp.getString("token", "");
        //———————————————-------获取数据------------------------------------
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.TODAY_COMSULTATION + token;
        Log.e(TAG, "Getdata: "+url );
        // AsyncHttpClient delivers these callbacks through the Looper of the thread that made the
        // request, here the main thread, which is why they can update views directly.
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {

                    // The body is decoded with the platform default charset; a body that is not
                    // JSON makes JSONObject throw into the catch below.
                    String json = new String(responseBody);
                    Log.e(TAG, "onSuccess: "+json);
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // Only code 200 with a parsed bean fills the screen and hides the loader. Any
                    // other code, or any exception, hides the loader too.
                    if (code == 200) {
                        // The body is parsed twice: once above to read code, and here whole into
                        // the bean that setFragment and the detail screen receive.
                        today_consultationBean = JsonUtil.parseJsonToBean(json, Today_ConsultationBean.class);
                        if (today_consultationBean!=null){
                            data = today_consultationBean.getData();
                            tvTodayConsultation.setText(data.getTotal());
                            type = data.type;
                            if (type != null) {
                                // This reads positions 0 to 4 directly, so the list must hold at
                                // least five entries. A shorter list throws, the catch below
                                // swallows it and hides the loading view. A label is
                                // filled only when the entry at its position has the expected type
                                // text.
                                if (type.get(0).adv_type.equals("来电")) {
                                    call.setText(type.get(0).num);
                                }
                                if (type.get(1).adv_type.equals("来访")) {
                                    visiting.setText(type.get(1).num);
                                }
                                if (type.get(2).adv_type.equals("网络")) {
                                    network.setText(type.get(2).num);
                                }
                                if (type.get(3).adv_type.equals("活动")) {
                                    activity.setText(type.get(3).num);
                                }
                                if (type.get(4).adv_type.equals("其它")) {
                                    other.setText(type.get(4).num);
                                    Log.e("num",type.get(4).num);
                                }

                            }
                            //———————————————FragmentManger————————————————————————————————
                            campus = data.campus;
                            seven = data.seven;
                            fifteen = data.fifteen;
                            // The fragments are built only once the bean is known to be non-null,
                            // so a later onClick can swap between them.
                            setFragment(today_consultationBean);
                            loadView.setVisibility(View.GONE);
                        }
                    }else if (code==422){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Today_Consultation.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if (code==500){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Today_Consultation.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(code==401){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Today_Consultation.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // Clears the session before leaving: exit on Principal, then wipe all
                        // stored preferences including the token, finish this screen and open
                        // LoginActivity.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(Today_Consultation.this,LoginActivity.class));
                    }else {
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
                Toast.makeText(Today_Consultation.this, "网络异常，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

        });
    }

    @OnClick({R.id.rl_back, R.id.li_qirizixun, R.id.li_xiaoquzixun, R.id.jinrizixun})
    public void onClick(View view) {
        // Each case matches one of the four ids listed in @OnClick; there is no default branch.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.li_xiaoquzixun:
                tv_geshu.setText("今日咨询(个)");
                teXiaoqu.setTextColor(Color.WHITE);
                liXiaoquzixun.setBackgroundResource(R.drawable.xiaoqu);
                teQiri.setTextColor(Color.parseColor("#a5a8ac"));
                liQirizixun.setBackgroundResource(R.drawable.weixuan);
                // Before the response arrives both fragments are null, so a tap here only changes
                // the caption and the tab styling.
                if (todayConsult_campus != null && todayConsultSevenDay != null) {
                    // The add branch covers campus not yet being attached to rl_fragments;
                    // otherwise only the visibility of the two fragments flips, in one
                    // transaction.
                    if (!todayConsult_campus.isAdded()) {
                        //------最后一步不加hide 上一界面的遗留 fragment-----
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragments, todayConsult_campus).hide(todayConsultSevenDay).show(todayConsult_campus).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(todayConsultSevenDay).show(todayConsult_campus).commit();

                    }
                }
                break;
            case R.id.jinrizixun:
                // If this is tapped before a code-200 response, today_consultationBean is still
                // null and the extra carries null. The bean travels inside a bundle stored under
                // tcsss, with the key tc.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("tc",today_consultationBean);
                intent.setClass(this,Consultation_details.class);
                intent.putExtra("tcsss",bundle);
                startActivity(intent);
                break;
            case R.id.li_qirizixun:
                tv_geshu.setText("七日咨询学员(个)");
                liQirizixun.setBackgroundResource(R.drawable.qiri);
                teQiri.setTextColor(Color.WHITE);
                teXiaoqu.setTextColor(Color.parseColor("#a5a8ac"));
                liXiaoquzixun.setBackgroundResource(R.drawable.weixuan);
                if (todayConsult_campus != null && todayConsultSevenDay != null) {
                    // setFragment adds only campus, so the seven-day fragment is attached here on
                    // the first tap of this tab; later taps take the else branch and just flip
                    // visibility.
                    if (!todayConsultSevenDay.isAdded()) {
                        //------最后一步不加hide 上一界面的遗留 fragment-----
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_fragments, todayConsultSevenDay).hide(todayConsult_campus).show(todayConsultSevenDay).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(todayConsult_campus).show(todayConsultSevenDay).commit();
                    }
                }
                break;
        }
    }

    /**
     * Builds both fragments from one shared bundle that holds the whole bean, then attaches campus
     * to rl_fragments as the visible fragment.
     */
    private void setFragment(Today_ConsultationBean today_consultationBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tc", today_consultationBean);
        todayConsult_campus = new TodayConsult_Campus();
        todayConsult_campus.setArguments(bundle);
        todayConsultSevenDay = new TodayConsult_SevenDay();
        todayConsultSevenDay.setArguments(bundle);
        fm = getSupportFragmentManager();

        if (!todayConsult_campus.isAdded()) {
            fragmentTransaction = fm.beginTransaction();
            // This runs from a network callback that may arrive after the activity has saved its
            // state. commitAllowingStateLoss still commits in that case, where a plain commit
            // would throw IllegalStateException.
            fragmentTransaction.add(R.id.rl_fragments, todayConsult_campus).hide(todayConsultSevenDay).show(todayConsult_campus).commitAllowingStateLoss();
        } else {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.hide(todayConsultSevenDay).show(todayConsult_campus).commit();
        }
    }
}

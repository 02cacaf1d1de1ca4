/*
 * Fetches a summary for the stored login token, puts two counts into text views and draws the
 * returned daily values as an area chart. onCreate sets the layout, injects the views, shows the
 * loading spinner and starts GetData. The asynchronous response either passes the parsed dates and
 * values to setView, which builds the chart and hides the spinner, or hides the spinner and
 * reports the problem. A 401 also clears the stored session and opens LoginActivity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.telteren.schoolmasterSide.base.BaseActivity;
import com.telteren.schoolmasterSide.entry.Not_Complete_OrderBean;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.AreaChart01View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;
import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class Not_Completed_Order extends BaseActivity {

    private static final String TAG = "Not_Completed_Order";
    /**
     * Bound fields are package-private because the generated injector in the same package assigns
     * them directly.
     */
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
    @InjectView(R.id.allshouru)
    LinearLayout allshouru;
    @InjectView(R.id.heihenggang)
    LinearLayout heihenggang;
    @InjectView(R.id.te_xxx)
    TextView teXxx;
    @InjectView(R.id.rl_dingdan)
    RelativeLayout rlDingdan;
    @InjectView(R.id.im_huodong)
    ImageView imHuodong;
    @InjectView(R.id.te_huodong)
    TextView teHuodong;
    @InjectView(R.id.rl_dingdan_all)
    LinearLayout rlDingdanAll;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.ll_bcv)
    LinearLayout llBcv;
    private List<String> cdate;
    private List<String> qty;
    @InjectView(R.id.loadView)
    LoadingView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_14);
        // Must follow setContentView, since injection resolves ids in the inflated layout. The
        // spinner shown next stays visible until a response branch or setView hides it.
        ButterKnife.inject(this);
        loadView.setVisibility(View.VISIBLE);
        GetData();

    }

    private void GetData() {
        // With no stored token the empty default still sends a request, with nothing appended to
        // the base URL.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String CancelUrl = AllUrl.ORDER_TODAY_UNFINISH + token;
        Log.e(TAG, "Not_Completed_Order:" + CancelUrl);
        // The handler is created on the main thread, where the loopj client delivers its
        // callbacks, so views can be changed inside them directly.
        client.get(CancelUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String string = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    // The code field in the JSON body picks the branch, not the HTTP status. Any
                    // code other than the four handled here only hides the spinner.
                    if (code == 200) {
                        Not_Complete_OrderBean not_complete_orderBean = JsonUtil.parseJsonToBean(string, Not_Complete_OrderBean.class);
                        Not_Complete_OrderBean.DataBean data = not_complete_orderBean.getData();
                        // yunmoney receives the value of getCourse_count, and teQiantaimoney
                        // receives the value of getActivity_count.
                        String activity_count = data.getCourse_count();
                        yunmoney.setText(activity_count);
                        String course_count = data.getActivity_count();
                        teQiantaimoney.setText(course_count);

                        cdate = data.getCdate();
                        qty = data.getQty();
                        List<Double> datas = new ArrayList<Double>();
                        double max = 0;
                        // Parses each quantity and keeps the largest. max starts at 0, so values
                        // 3, 7, 2 give 7, and an empty list leaves 0. A non-numeric entry throws
                        // into the catch below, and the chart is not drawn.
                        for (int i = 0; i < qty.size(); i++) {
                            String s = qty.get(i);
                            double v = Double.parseDouble(s);
                            //求出最大值
                            if (v > max) {
                                max = v;
                            }
                            datas.add(v);
                        }
                        setView(cdate, datas, max);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Not_Completed_Order.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Not_Completed_Order.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Not_Completed_Order.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // Exits first, then wipes the stored preferences including the token,
                        // closes this screen and opens login.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(Not_Completed_Order.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Also catches a null data object or qty list, so the spinner is still hidden.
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

    //准备数据
    private void setView(List<String> cdata, List<Double> sss, double maxs) {

        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> labels = new LinkedList<String>(cdata);
        List<Double> dataSeries1;
        //设置数据源数据
        dataSeries1 = new LinkedList<Double>(sss);

        //设置全新的Y轴的值，每一个刻度
        double b = 5;
        // The maximum is raised to at least 5, divided by 4 and rounded up to give the step, and
        // the axis top is five steps. For maxs 13: 3.25 rounds up to step 4, top 20. For maxs 3:
        // raised to 5, 1.25 rounds up to step 2, top 10. The top therefore stays above the largest
        // value.
        if (maxs < b) maxs = 5;
        double newmax = maxs / 4;//向上取整
        int i1 = (int) Math.ceil(newmax);
        int max = i1 * 5;
        int min = 0;
        int step = i1;

        // Builds the single series from the parsed values with a line colour and a fill colour.
        // Point labels show as text on a white box, and the line is 3 pixels wide.
        AreaData areadata1 = new AreaData(" ", dataSeries1, Color.rgb(52, 198, 191), Color.rgb(234, 239, 229));
        areadata1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        areadata1.setLabelVisible(true);
        areadata1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        areadata1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        areadata1.getLinePaint().setStrokeWidth(3);
        mDataset.add(areadata1);

        // Each call adds a new chart view. Its params are read after addView because the
        // LinearLayout assigns them on insertion.
        AreaChart01View bcv_bcv = new AreaChart01View(this, labels, mDataset, max, step,min);
        LinearLayout ll_bcv = (LinearLayout) findViewById(R.id.ll_bcv);
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para;
        para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        // -1 is MATCH_PARENT, so the chart fills the container in both directions.
        para.width = -1;
        para.height =-1;
        loadView.setVisibility(View.GONE);
        bcv_bcv.setLayoutParams(para);
    }

    /**
     * Bound to rl_back through the debounced listener in the injector, and closes this screen.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}

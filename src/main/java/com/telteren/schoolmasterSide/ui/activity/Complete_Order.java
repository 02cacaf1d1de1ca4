/*
 * Shows today's finished orders. onCreate inflates the layout, binds the view fields through
 * ButterKnife, shows the loading view and starts one asynchronous request. The response handler
 * reads a code from the JSON. On 200 it fills two count texts, converts the quantity strings to
 * numbers, tracks their maximum and passes everything to setView, which builds the area chart,
 * sizes its axis and hides the loader. Every other outcome hides the loader directly, and a 401
 * also signs the user out and opens the login screen. The back row closes the activity.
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
import com.telteren.schoolmasterSide.entry.Complete_OrderBean;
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

public class Complete_Order extends BaseActivity {

    private static final String TAG = "Complete_Order";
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
    /**
     * Date labels and quantity strings from the last successful response. cdate becomes the
     * chart's x labels, and qty is converted to numbers before it is charted.
     */
    private List<String> cdate;
    private List<String> qty;
    @InjectView(R.id.loadView)
    LoadingView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_13);
        // This must follow setContentView so the views exist, and it must precede any use of the
        // fields, including loadView on the next line.
        ButterKnife.inject(this);
        loadView.setVisibility(View.VISIBLE);
        GetData();
    }



    /**
     * This fetches today's finished-order figures for the stored token, fills the two count fields
     * and draws the chart. Codes 422, 500 and 401 hide the loader and show a message; any other
     * code hides it only.
     */
    private void GetData() {
        // The stored token is appended directly to the endpoint. The logged line shows only the
        // endpoint, not the token.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient mClient = new AsyncHttpClient();
        String strUrl = AllUrl.ORDER_TODAY_FINISH + token;
        Log.e(TAG, "ORDER_TODAY_FINISH:" + AllUrl.ORDER_TODAY_FINISH );
        // The request is asynchronous, so GetData returns at once. The loader stays visible until
        // one of the callbacks below hides it.
        mClient.get(strUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String srt = new String(bytes);
                try {
                    JSONObject jsonObject = new JSONObject(srt);
                    // getInt throws if code is missing or not numeric, which sends control to the
                    // catch below.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        Complete_OrderBean co = JsonUtil.parseJsonToBean(srt, Complete_OrderBean.class);
                        Complete_OrderBean.DataBean data = co.getData();

                        String course_count = data.course_count;
                        yunmoney.setText(course_count);
                        String activity_count = data.activity_count;
                        teQiantaimoney.setText(activity_count);

                        cdate = data.getCdate();
                        qty = data.getQty();
                        ArrayList<Double> doubles = new ArrayList<>();
                        // The maximum starts at 0.0. If the list is empty or every quantity is
                        // zero or negative, setView receives 0 and raises it to 5.
                        Double max = 0.0;
                        for (int j = 0; j < qty.size(); j++) {
                            String s = qty.get(j);
                            // A quantity that is not a number throws here; the catch below hides
                            // the loading view and shows a message, so the chart is never built.
                            double v = Double.parseDouble(s);
                            if (v > max) {
                                max = v;
                            }
                            doubles.add(v);
                        }
                        // On this path the loader is hidden inside setView, not here.
                        setView(cdate, doubles, max);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Complete_Order.this, "参数错误，请刷新后尝试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Complete_Order.this, "服务器端错误，请刷新后尝试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Complete_Order.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // Sign-out runs in this order: end the session, wipe every stored
                        // preference including the token, close this screen, then open the login
                        // screen.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(Complete_Order.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // This catches malformed JSON, a failed bean parse and a null data object
                    // alike, and all of them show the same server-error message.
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                    Toast.makeText(Complete_Order.this, "服务器端错误，请刷新后尝试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Called on transport failures and HTTP error statuses. The body's code is not
                // inspected here.
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    /**
     * v is the largest quantity found in GetData. The labels and values are copied into new linked
     * lists before they are handed to the chart.
     */
    private void setView(List<String> cdate, List<Double> qty, double v) {
        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> labels = new LinkedList<String>(cdate);
        List<Double> dataSeries1 = new LinkedList<Double>(qty);
        int max = 0;
        int each;

        // axis step fits the largest value (at least 5) in four steps; the axis spans five
        if(v<5){
            v=5;
        }
        // For example, v = 18 gives each = ceil(4.5) = 5 and max = 25, while v = 3 is raised to 5,
        // giving each = 2 and max = 10. Because each * 4 >= v, the top of the axis always sits at
        // least one full step above the highest point.
        each = (int) Math.ceil(v/4);
        max = each * 5;

        AreaData line1 = new AreaData(" ", dataSeries1, Color.rgb(255, 136 ,0), Color.rgb(250, 194, 142));
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);
        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3f);
        mDataset.add(line1);

        // The computed top and step are passed to the chart along with the labels and the single
        // series.
        AreaChart01View bcv_bcv = new AreaChart01View(this,labels,mDataset,max,each,0);
        LinearLayout ll_bcv = (LinearLayout) findViewById(R.id.ll_bcv);
        // Each call appends a new chart to ll_bcv, and nothing removes an earlier one.
        ll_bcv.addView(bcv_bcv);
        // The params are read after addView because only then is the chart sure to carry
        // LinearLayout params assigned by its parent. Read any earlier, they could be null and the
        // cast would fail.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        loadView.setVisibility(View.GONE);
        // Reapplying the modified params makes the chart fill ll_bcv in both directions.
        bcv_bcv.setLayoutParams(para);
    }


    /**
     * Bound to rl_back by the injector. It closes this activity and does no other cleanup.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}

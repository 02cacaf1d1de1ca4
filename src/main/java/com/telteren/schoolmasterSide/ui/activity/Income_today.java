/*
 * Shows today's income summary: one total and two partial amounts as formatted text, plus a
 * seven-point area chart of daily sums. onCreate injects the views, shows the loader and sends an
 * asynchronous GET with the stored token. The success handler reads the JSON code. For 200 it
 * fills the texts, finds the largest daily sum and passes the lists to setView, which builds the
 * chart and hides the loader. For 401 it clears the session and opens the login screen. Other
 * codes and network failures hide the loader, with a toast for some of them. Taps open the detail
 * screens or finish.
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
import com.telteren.schoolmasterSide.entry.Today_IncomeBean;
import com.telteren.schoolmasterSide.entry.Today_IncomeBean.DataBean.SevenBean;
import com.telteren.schoolmasterSide.utils.GetNumUtil;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.view.AreaChart01View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

public class Income_today extends BaseActivity {

    private static final String TAG = "Income_today";
    @InjectView(R.id.im_back)
    ImageView imBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.allIncome)
    TextView allIncome;
    @InjectView(R.id.jinrishouru)
    LinearLayout jinrishouru;
    @InjectView(R.id.te_yunxiaoshou)
    TextView teYunxiaoshou;
    @InjectView(R.id.yunmoney)
    TextView yunmoney;
    @InjectView(R.id.rl_zhaosheng)
    RelativeLayout rlZhaosheng;
    @InjectView(R.id.qiantaibaoban)
    TextView qiantaibaoban;
    @InjectView(R.id.te_qiantaimoney)
    TextView teQiantaimoney;
    @InjectView(R.id.rl_qiantai)
    RelativeLayout rlQiantai;
    @InjectView(R.id.allshouru)
    LinearLayout allshouru;
    @InjectView(R.id.rl_dingdan)
    RelativeLayout rlDingdan;
    @InjectView(R.id.ll_bcv)
    LinearLayout llBcv;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.loadView)
    LoadingView loadView;
    /**
     * Hold the last response's date labels and raw sum strings. setView reads this date field for
     * its x-axis labels, not its own first parameter.
     */
    List<String> date;
    List<String> sum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_02);
        ButterKnife.inject(this);
        // Shown before the request starts; each response branch that is handled sets it back to
        // GONE.
        loadView.setVisibility(View.VISIBLE);
        GetData();
    }

    /**
     * 获取数据
     */
    private void GetData() {

        // The token comes from shared preferences with an empty default and is appended directly
        // to the base URL.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.INCOME_TODAY + token;
        // Logs the base URL only, without the token.
        Log.e(TAG, "GetData今日: " + AllUrl.INCOME_TODAY);
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // Only code 200 draws the chart; any other code hides the loading view.
                    if (code == 200) {//请求成功  对于的数据
                        // A second parse of the same body, this time into Today_IncomeBean, done
                        // only once the code is known to be 200.
                        Today_IncomeBean ti = JsonUtil.parseJsonToBean(json, Today_IncomeBean.class);
                        Today_IncomeBean.DataBean data = ti.getData();
                        String income_ec = data.getIncome_ec();
                        String s = GetNumUtil.formatTosepara(income_ec);
                        yunmoney.setText(s);
                        String income_sum = data.getIncome_sum();
                        String s1 = GetNumUtil.formatTosepara(income_sum);
                        allIncome.setText(s1);
                        String income_mc = data.getIncome_mc();
                        String s2 = GetNumUtil.formatTosepara(income_mc);
                        teQiantaimoney.setText(s2);
                        SevenBean seven = data.getSeven();
                        date = seven.getDate();
                        sum = seven.getSum();
                        ArrayList<Double> income = new ArrayList<Double>();
                        // Starts at zero, so negative sums never become the maximum. Each parsed
                        // value is also added to income in order, so it stays aligned with date.
                        Double max = 0.0;
                        for (int x = 0; x < sum.size(); x++) {
                            String s3 = sum.get(x);
                            double v = Double.parseDouble(s3);
                            if (v > max) {
                                max = v;
                            }
                            income.add(v);
                        }
                        // The loader is hidden inside setView, after the chart has been added.
                        setView(date, income, max);
                    } else if (code == 401) {
                        // Session rejected. The session is cleared and this screen is finished
                        // before the login screen starts, so back navigation does not return here.
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Income_today.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        // commit writes synchronously, so the token is already gone when the login
                        // activity starts.
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(Income_today.this, LoginActivity.class));
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Income_today.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Income_today.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // Reached when the body is not valid JSON or has no integer code; only the
                    // loader is hidden.
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(Income_today.this, "网络异常，请检查网络后重试", Toast.LENGTH_SHORT).show();
                loadView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 设置数据
     */
    private void setView(List<String> data, List<Double> sum, double biggest) {
        // Scales the y-axis from the largest value, builds one AreaData series, and adds a new
        // AreaChart01View to ll_bcv filling its parent.
        Log.e(TAG, "setView: " + biggest);
        LinkedList<AreaData> mDataset = new LinkedList<>();
        LinkedList<String> mLabels = new LinkedList<String>(date);
        /** Line 1 **/
        List<Double> dataSeries1 = new LinkedList<>(sum);
        // A floor of 5 keeps the axis from collapsing when all sums are zero or tiny.
        if (biggest < 5) {
            biggest = 5;
        }
        // The step is a quarter of the peak, rounded up, and the axis top is five steps, which
        // leaves headroom above the peak. Example: a peak of 18 gives step ceil(4.5) = 5 and top
        // 25. A peak of 3 is raised to 5, giving step 2 and top 10.
        double print_step = Math.ceil(biggest / 4);
        int step = (int) print_step;
        int max = step * 5;
        int min = 0;

        // A blank-titled series with an orange line and a lighter fill.
        AreaData line1 = new AreaData(" ",
                dataSeries1,
                Color.rgb(255, 136, 0),
                Color.rgb(250, 194, 142)
        );
        line1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line1.setLabelVisible(true);

        line1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line1.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line1.getLinePaint().setStrokeWidth(3);
        mDataset.add(line1);
        // The chart receives the axis top, step and zero minimum computed above, together with the
        // date labels.
        AreaChart01View bcv_bcv = new AreaChart01View(this, mLabels, mDataset, max, step, min);
        LinearLayout ll_bcv = (LinearLayout) findViewById(R.id.ll_bcv);
        ll_bcv.addView(bcv_bcv);
        // Read after addView, because LinearLayout gives a child with no params its default
        // LinearLayout.LayoutParams when it is added; before that, getLayoutParams would return
        // null and the cast would have nothing to resize.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        loadView.setVisibility(View.GONE);
        bcv_bcv.setLayoutParams(para);
    }

    @OnClick({R.id.rl_back, R.id.jinrishouru, R.id.rl_zhaosheng, R.id.rl_qiantai})
    public void onClick(View view) {
        // A single handler for all four bound views, chosen by id. Back finishes this screen; the
        // other three start a new activity on top of it.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.jinrishouru://今日收入
                Intent intent3 = new Intent();
                intent3.setClass(Income_today.this, Income_Detail.class);
                startActivity(intent3);
                break;
            case R.id.rl_zhaosheng:
                //营销收入
                Intent intent = new Intent();
                intent.setClass(Income_today.this, ZhaoShengYun_Income_activity.class);
                startActivity(intent);
                break;
            case R.id.rl_qiantai:
                //前台报班
                Intent intent2 = new Intent();
                intent2.setClass(Income_today.this, Front_DeskActivity.class);
                startActivity(intent2);
                break;
        }
    }
}

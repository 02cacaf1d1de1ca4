/*
 * Shows course and activity income: it fetches figures with the stored token and draws them as a
 * two-series area chart. onCreate sets the layout, injects views, shows the spinner and starts
 * getInData. getInData's success handler fills the two total text views and turns the per-date
 * string lists into doubles while tracking the largest value. It then hands them to setView, which
 * scales the Y axis and adds an AreaChart01View to ll_bcv. Error codes and network failures hide
 * the spinner, and code 401 also logs the user out and opens LoginActivity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.telteren.schoolmasterSide.entry.ZSYShellBean;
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

public class ZhaoShengYun_Income_activity extends BaseActivity {
    private static final String TAG = "ZhaoShengYun_Income_activity";
    @InjectView(R.id.loadView)
    LoadingView loadView;
    /**
     * Filled from the response in getInData; date supplies the chart's X labels, and the other two
     * lists hold the raw numeric strings for each series.
     */
    private List<String> date;
    private List<String> course_seven;
    private List<String> activity_seven;
    @InjectView(R.id.im_back)
    ImageView imBack;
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
    @InjectView(R.id.im_kecheng)
    ImageView imKecheng;
    @InjectView(R.id.te_kecheng)
    TextView teKecheng;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_03);
        // Injection must follow setContentView, because the injector looks each id up in the
        // layout that was just set.
        ButterKnife.inject(this);
        // The spinner stays up until one of getInData's handlers or setView hides it.
        loadView.setVisibility(View.VISIBLE);
        getInData();//网络请求


    }

    /**
     * maxs is the largest value across both series and only sets the Y-axis range; the series
     * values go to the chart unchanged.
     */
    private void setView(ArrayList<String> date, ArrayList<Double> seven, ArrayList<Double> activity, Double maxs) {
        if (maxs < 5) {//最大值不足5时按5计算
            maxs = 5.00;
        }
        //Y轴分5格，每格为最大值四分之一（向上取整）
        int steps = (int) Math.ceil(maxs / 4.0);
        int max = steps * 5;
        int min = 0;

        LinkedList<AreaData> mDataset = new LinkedList<AreaData>();
        LinkedList<String> mLabels = new LinkedList<String>(date);
        List<Double> dataSeries1 = new LinkedList<Double>(seven);
        List<Double> dataSeries2 = new LinkedList<Double>(activity);

        // Series 1 carries the course values under the 课程 legend; series 2 repeats its styling and
        // differs only in its two colors.
        AreaData series1 = new AreaData("课程",
                dataSeries1, Color.rgb(255, 127, 0), Color.rgb(255, 234, 213));
        series1.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        series1.setLabelVisible(true);
        series1.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        series1.getLabelOptions().getBox().getBackgroundPaint()
                .setColor(Color.rgb(250, 194, 142));
        series1.getLinePaint().setStrokeWidth(3);

        AreaData series2 = new AreaData("活动",
                dataSeries2, Color.rgb(52, 198, 191), Color.rgb(234, 239, 229));
        series2.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        series2.setLabelVisible(true);
        series2.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        series2.getLabelOptions().getBox().getBackgroundPaint()
                .setColor(Color.rgb(250, 194, 142));
        series2.getLinePaint().setStrokeWidth(3);

        mDataset.add(series1);
        mDataset.add(series2);
        // min stays 0, so the axis runs from 0 to max in increments of steps.
        AreaChart01View bcv_bcv = new AreaChart01View(this, mLabels, mDataset, max, steps, min);

        LinearLayout ll_bcv = (LinearLayout) findViewById(R.id.ll_bcv);

        //加载chart
        ll_bcv.addView(bcv_bcv);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) bcv_bcv.getLayoutParams();
        para.width = LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        loadView.setVisibility(View.GONE);
        bcv_bcv.setLayoutParams(para);
    }


    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    public void getInData() {

        // A missing token yields an empty string, so the request still goes out with nothing
        // appended to the URL.
        SharedPreferences sp = Principal.instance.sp;
        String token = sp.getString("token", "");

        AsyncHttpClient client = new AsyncHttpClient();//创建异步请求连接实例

        String url = AllUrl.ZSYTEACHING + token;
        Log.e("招生云授课", "getInData: " + AllUrl.ZSYTEACHING);
        // The handler is built on the UI thread, so loopj delivers onSuccess and onFailure there,
        // and they can update views directly.
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String s = new String(responseBody);
                //解析json
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only the status code is read at first, and the full bean is parsed only for
                    // code 200. A body without an integer code throws JSONException and falls to
                    // the catch below.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ZSYShellBean zsy = JsonUtil.parseJsonToBean(s, ZSYShellBean.class);
                        ZSYShellBean.DataBean data = zsy.getData();

                        if (data != null) {
                            String course = data.getCourse();
                            String courses = GetNumUtil.formatTosepara(course);
                            yunmoney.setText(courses);
                            String activity = data.getActivity();//活动收入；
                            String activitys = GetNumUtil.formatTosepara(activity);
                            teQiantaimoney.setText(activitys + "");

                            date = data.getDate();

                            course_seven = data.getCourse_seven();
                            /*组合ArrayList*/
                            Double cmax = 0.00;//最大值
                            ArrayList<Double> cseven = new ArrayList<Double>();
                            // Each string becomes a double while cmax tracks the largest one. For
                            // example, ["3","12.5","0"] gives cseven [3.0, 12.5, 0.0] and cmax
                            // 12.5.
                            for (int x = 0; x < course_seven.size(); x++) {
                                Double integer = Double.parseDouble(course_seven.get(x));
                                if (cmax < integer) {
                                    cmax = integer;
                                }
                                // Round-trips the value through its string form, which gives back
                                // the same double.
                                double v = Double.parseDouble(integer.toString());
                                cseven.add(v);
                            }


                            Double amax = 0.00;//最大值
                            activity_seven = data.getActivity_seven();
                            ArrayList<Double> aseven = new ArrayList<>();
                            for (int x = 0; x < activity_seven.size(); x++) {
                                Double integer = Double.parseDouble(activity_seven.get(x));
                                if (amax < integer) {
                                    amax = integer;
                                }
                                double v = Double.parseDouble(integer.toString());
                                aseven.add(v);//集合

                            }
                            // amax becomes the larger of the two series maxima so that one axis
                            // fits both. With cmax 12.5 and amax 8 it becomes 12.5, and setView
                            // then uses steps 4 and max 20.
                            if (amax < cmax) {
                                amax = cmax;
                            }
                            // The cast holds only when getDate returns an ArrayList.
                            setView((ArrayList<String>) date, cseven, aseven, amax);


                        }
                    } else if (code == 422) {
                        // 422 and 500 hide the spinner and ask the user to retry, without touching
                        // the session.
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ZhaoShengYun_Income_activity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ZhaoShengYun_Income_activity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(ZhaoShengYun_Income_activity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // Logout order: end the session, wipe every stored preference including
                        // the token with a synchronous commit, close this screen, then open the
                        // login screen.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(ZhaoShengYun_Income_activity.this, LoginActivity.class));
                    } else {
                        // Any other code only hides the spinner and shows no message.
                        loadView.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                // Connection errors and error HTTP statuses arrive here instead of onSuccess.
                loadView.setVisibility(View.GONE);
                Toast.makeText(ZhaoShengYun_Income_activity.this, "网络异常，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

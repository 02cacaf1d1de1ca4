/*
 * Shows today's order summary: total, finished and unfinished counts in three text views and an
 * area chart of quantities by date. onCreate shows a loading view and calls GetData, whose
 * callback fills the text views, converts the quantity strings to doubles while tracking the
 * largest, and passes them to setView to build and add the chart. Every outcome of the request
 * hides the loading view again. The four clickable areas open the details, completed or
 * not-completed order screens, or close this one.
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
import com.telteren.schoolmasterSide.entry.Order_todayBean;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.view.AreaChart04View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;
import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

/**
 * 今日订单
 */
public class Order_today extends BaseActivity {


    @InjectView(R.id.im_back)
    ImageView imBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.alldingdan)
    TextView alldingdan;
    @InjectView(R.id.jinrishouru)
    LinearLayout jinrishouru;
    @InjectView(R.id.te_yunxiaoshou)
    TextView teYunxiaoshou;
    @InjectView(R.id.yunmoney)
    TextView yunmoney;
    @InjectView(R.id.rl_okdingdan)
    RelativeLayout rlOkdingdan;
    @InjectView(R.id.qiantaibaoban)
    TextView qiantaibaoban;
    @InjectView(R.id.te_qiantaimoney)
    TextView teQiantaimoney;
    @InjectView(R.id.rl_nookdingdan)
    RelativeLayout rlNookdingdan;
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
     * These fields cache parts of the last successful response; they are written only in GetData's
     * 200 branch and otherwise stay null.
     */
    private Order_todayBean.DataBean data;
    private String total_count;
    private String finished_count;
    private String unfinished_count;
    private Order_todayBean.DataBean.SevenBean seven;
    private List<String> cdate;
    private List<String> qty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_12);
        ButterKnife.inject(this);
        // The loading view is made visible before the request so it shows until one of GetData's
        // branches or setView hides it.
        loadView.setVisibility(View.VISIBLE);
        GetData();

    }

    private static final String TAG = "Order_today";


    private void GetData() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        // The stored token, or an empty string if none is saved, is appended directly to the
        // today-orders URL.
        String url=AllUrl.ORDER_TODAY+token;
        Log.e(TAG, "GetData今日订单:"+AllUrl.ORDER_TODAY );
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json=new String(responseBody);
                try{
                    JSONObject jsonObject=new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if(code==200){
                        Order_todayBean order_todayBean = JsonUtil.parseJsonToBean(json, Order_todayBean.class);
                         // A null bean, or a missing data, seven, cdate or qty field, throws here
                         // or below, and the catch then hides the loading view.
                         data = order_todayBean.getData();
                        total_count = data.total_count;//所有的订单数量
                        alldingdan.setText(total_count);
                        finished_count = data.finished_count;//完成订单数量
                        yunmoney.setText(finished_count);
                        unfinished_count = data.unfinished_count;
                        teQiantaimoney.setText(unfinished_count);

                         seven = data.seven;
                         cdate =seven.cdate;
                        qty = seven.qty;
                        ArrayList<Double> doubles = new ArrayList<>();
                        // max starts at 0.0, so with an empty or all-negative qty list it stays 0
                        // and setView falls back to its minimum scale.
                        Double max=0.0;
                        for(int i=0;i<qty.size();i++){
                          String s =  qty.get(i);
                            // A non-numeric entry throws NumberFormatException, which the catch
                            // below handles by hiding the loading view without drawing a chart.
                            double   doubless= Double.parseDouble(s);
                            if(doubless>max){
                             max= doubless;
                            }
                            doubles.add(doubless);
                        }
                        // Example: qty ["3","12","7"] gives doubles [3.0, 12.0, 7.0] and max 12.0.
                        setView(cdate,doubles,max);


                    }else if(code == 422){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Order_today.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();

                    }else if(code==500){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Order_today.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(code==401){
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Order_today.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        Order_today.this.finish();
                        Intent intent_denglu = new Intent(Order_today.this, LoginActivity.class);
                        startActivity(intent_denglu);
                    }else {
                        loadView.setVisibility(View.GONE);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                loadView.setVisibility(View.GONE);
                Toast.makeText(Order_today.this," 网络异常，请检查网络后重试",Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * 传入数据在面积图进行显示
     * @param cdate
     * @param qty
     * @param biggest
     */
    private void setView(List<String> cdate, List<Double> qty, double biggest) {

        LinkedList<AreaData> mDataset = new LinkedList<>();//面积图
        // The x-axis labels and the series are copied into new lists, so later changes to the
        // caller's lists do not reach the chart.
        LinkedList<String> mLabels= new LinkedList<>(cdate);   //x轴数据
        List<Double> dataSeries1 = new LinkedList<>(qty);
        // The largest value is raised to at least 5, the step is that value divided by 4 and
        // rounded up, and the axis top is five steps. Example: biggest 12 gives step 3 and max 15;
        // biggest 2 becomes 5, giving step 2 and max 10. Five steps of at least a quarter each
        // reach at least 1.25 times the largest value, so the highest point always sits below the
        // axis top.
        biggest = biggest< 5 ?  5 : biggest;
        double big = (int) Math.ceil(biggest / 4);
        int max=5*(int)big;
//初始化数据
        AreaData line = new AreaData(" ", dataSeries1, Color.rgb(255, 136, 0), Color.rgb(250, 194, 142));
        //设置折线数据点标签显示
        line.getDotLabelPaint().setColor(Color.rgb(136, 135, 134));
        line.setLabelVisible(true);
        line.getLabelOptions().setLabelBoxStyle(XEnum.LabelBoxStyle.TEXT);
        line.getLabelOptions().getBox().getBackgroundPaint().setColor(Color.rgb(255, 255, 255));
        line.getLinePaint().setStrokeWidth(3f);//设置线的宽度
        mDataset.add(line);
        int min=0;
        int step = (int) big;
        AreaChart04View bcv = new AreaChart04View(Order_today.this,mLabels,mDataset,max,step,min);
        LinearLayout ll_bcv = (LinearLayout) findViewById(R.id.ll_bcv);
         // Each call appends another chart to ll_bcv; GetData runs once from onCreate, so one
         // chart is added per screen.
         ll_bcv.addView(bcv);
        // The layout params are read after addView because the LinearLayout assigns its own
        // LinearLayout.LayoutParams to a view added without any; reading them before would give
        // null.
        LinearLayout.LayoutParams para =(LinearLayout.LayoutParams)bcv.getLayoutParams();
        //处理布局
        para.width =  LinearLayout.LayoutParams.MATCH_PARENT;
        para.height = LinearLayout.LayoutParams.MATCH_PARENT;
        // The 200 path hides the loading view here, once the chart is in place.
        loadView.setVisibility(View.GONE);
        bcv.setLayoutParams(para);
    }

    @OnClick({R.id.rl_back, R.id.jinrishouru, R.id.rl_okdingdan, R.id.rl_nookdingdan})
    public void onClick(View view) {
        // The id of the clicked view picks the action: jinrishouru opens Order_Details,
        // rl_okdingdan Complete_Order, rl_nookdingdan Not_Completed_Order, and rl_back closes this
        // screen.
        switch (view.getId()) {
            case R.id.rl_back:
                        finish();
                break;
            case R.id.jinrishouru:
                startActivity(new Intent(Order_today.this, Order_Details.class));
                break;
            case R.id.rl_okdingdan:
                startActivity(new Intent(Order_today.this, Complete_Order.class));

                break;
            case R.id.rl_nookdingdan:
                startActivity(new Intent(Order_today.this, Not_Completed_Order.class));

                break;
        }
    }

}

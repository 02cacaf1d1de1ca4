/*
 * Lists per-day income for a period of days taken from the "index" extra. onCreate sets the
 * matching title and calls GetDatas. GetDatas queries the detail endpoint with the stored token,
 * type=1 and days=index. A 200 reply fills MyAdapter with the parsed day list. A 401 reply clears
 * the stored preferences and returns to the login screen. Each row shows a two-segment bar scaled
 * to the largest positive total, plus the formatted total and the date.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.AllUrl;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.base.BaseActivity;
import com.telteren.schoolmasterSide.base.BasicAdapter;
import com.telteren.schoolmasterSide.entry.OperationDetailBean;
import com.telteren.schoolmasterSide.utils.GetNumUtil;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.Layer2ProgressBar2;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class SevenIncomeActivity extends BaseActivity {
    private static final String TAG = "SevenIncomeActivity";
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.rl_order)
    RelativeLayout rlOrder;
    @InjectView(R.id.iv_kecheng)
    ImageView ivKecheng;
    @InjectView(R.id.tv_shouke)
    TextView tvShouke;
    @InjectView(R.id.iv_huodong)
    ImageView ivHuodong;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    /**
     * Day count from the intent. It drives both the title and the days request parameter.
     */
    private int index;
    private OperationDetailBean operationDetailBean;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.te_day)
    TextView teDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven_income);
        ButterKnife.inject(this);
        // The default here is 1, so a missing extra shows the yesterday title and requests days=1.
        index = getIntent().getIntExtra("index", 1);


        switch (index) {
            case 1:
                teDay.setText("昨日收入明细");
                break;
            case 7:
                teDay.setText("7日收入明细");
                break;
            case 15:
                teDay.setText("15日收入明细");
                break;
            case 30:
                teDay.setText("30日收入明细");
                break;
            default:
                teDay.setText("收入明细");
                break;
        }

        GetDatas();


    }

    private void GetDatas() {
        // Falls back to an empty token when none is stored. The token is appended straight after
        // the base URL, ahead of type=1 and days.
        String token = Principal.instance.sp.getString("token", "");


        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.MANAGE_ANALYZE_DETAIL + token + "&type=1&days=" + index;
        Log.e(TAG, "GetDatas: type=1&days=" + index);
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    // A missing or non-numeric "code" throws. The catch below only prints it,
                    // leaving the list empty with no message.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        operationDetailBean = JsonUtil.parseJsonToBean(jsons, OperationDetailBean.class);
                        List<OperationDetailBean.DataBean> list = operationDetailBean.getData();
                        if (list != null) {
                            // The cast requires the parser to return an ArrayList; otherwise a
                            // ClassCastException is swallowed by the catch. setAdapter alone
                            // triggers the first draw of the rows.
                            MyAdapter myAdapter = new MyAdapter(getBaseContext(), (ArrayList<OperationDetailBean.DataBean>) list);
                            listview.setAdapter(myAdapter);

                        }
                    } else if (code == 422) {
                        Toast.makeText(SevenIncomeActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        Toast.makeText(SevenIncomeActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        // Session-expired path: show the notice, call exit on Principal, finish
                        // this screen, wipe all stored preferences including the token, then start
                        // LoginActivity.
                        Toast.makeText(SevenIncomeActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        SevenIncomeActivity.this.finish();
                        Principal.instance.sp.edit().clear().commit();
                        startActivity(new Intent(SevenIncomeActivity.this, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                // With AsyncHttpClient this covers connection failures and non-2xx statuses alike,
                // answered with a single network toast.
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Row adapter for the income list. It caches the scale maximum in its own field and relies on
     * BasicAdapter's context and list.
     */
    private class MyAdapter extends BasicAdapter<OperationDetailBean.DataBean> {

        /**
         * Largest total seen. It starts at 0, so it stays 0 unless some total is positive.
         */
        double max = 0;

        public MyAdapter(Context context, ArrayList<OperationDetailBean.DataBean> list) {
            super(context, list);
            this.context = context;
            this.list = list;
        }

        /**
         * 获取全局最大值里刻度
         */
        public void getMax() {
            // Uses signed totals, so negative days never raise max. For totals "-300" and "120"
            // max becomes 120. A non-numeric total throws NumberFormatException, and a null total
            // throws NullPointerException.
            for (int i = 0; i < list.size(); i++) {
                OperationDetailBean.DataBean dataBean = list.get(i);
                String total = dataBean.getTotal();
                double totalDouble = Double.parseDouble(total);
                if (totalDouble > max) {
                    max = totalDouble;
                }
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {

            // Recomputed on every row. The list is fixed and max never shrinks, so each call
            // yields the same value after a full scan.
            getMax();


            final OperationDetailBean.DataBean dataBean = list.get(i);


            ViewHolder holder = null;


            // A row view is inflated only when none is offered for reuse. The ViewHolder kept in
            // the tag avoids repeating the lookups.
            if (convertView == null) {
                convertView = View.inflate(getBaseContext(), R.layout.jindu_two_color_item, null);

                holder = new ViewHolder();


                holder.mProgressBar = (Layer2ProgressBar2) convertView.findViewById(R.id.my_progress);
                holder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
                holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String total = dataBean.getTotal();
            String admissions_cloud = dataBean.getAdmissions_cloud();
            String manage_cloud = dataBean.getManage_cloud();
            String cdate = dataBean.getCdate();

            // Both parts are truncated toward zero before scaling, so fractions are dropped;
            // "-75.6" becomes -75.
            int d_admissions_cloud = (int) Double.parseDouble(admissions_cloud);
            int d_manage_cloud = (int) Double.parseDouble(manage_cloud);



            // When no total is positive, max stays 0 and the bar is left unchanged, which keeps
            // any values from a recycled row.
            if (max != 0) {

                double kedu = max;

                if (d_manage_cloud < 0) {
                    d_manage_cloud = -d_manage_cloud;
                }

                if (d_admissions_cloud < 0) {
                    d_admissions_cloud = -d_admissions_cloud;
                }

                // Example: max 250.0, admissions "49.9" and manage "-75.6" become 49 and 75, which
                // give 19.6 and 30.0. The call is setProgress(19, 49), with the second bound
                // cumulative. Dividing by the double kedu keeps the fractional part until the
                // final casts.
                double yijijin = 100 * d_admissions_cloud / kedu;
                double zhuanghong = 100 * d_manage_cloud / kedu;

                holder.mProgressBar.setProgress((int) yijijin, (int) (yijijin + zhuanghong));

            }


            String s = GetNumUtil.formatTosepara(total);
            holder.tv_num.setText(s);

            holder.tv_data.setText(cdate);

            return convertView;
        }

        /**
         * Caches one row's bar and its two text views. It is attached to the row as its tag.
         */
        public class ViewHolder {
            Layer2ProgressBar2 mProgressBar;
            TextView tv_data;
            TextView tv_num;

        }

    }

}

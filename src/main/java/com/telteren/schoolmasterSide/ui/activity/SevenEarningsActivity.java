/*
 * Shows a per-day earnings breakdown for a period of days that the caller passes as the "index"
 * extra. onCreate picks the title from that period and calls GetDatas. GetDatas requests the
 * detail endpoint with the stored token, type=0 and days=index. On code 200 the parsed day list
 * goes to MyAdapter. On code 401 the session is cleared and the login screen opens. MyAdapter
 * draws each day as a two-segment bar scaled against the largest absolute total, and shows that
 * day's formatted total and date.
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

public class SevenEarningsActivity extends BaseActivity {

    private static final String TAG = "SevenEarningsActivity";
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
     * Day count read from the intent. It sets both the title and the days query parameter.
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
        setContentView(R.layout.activity_seven_earnings);
        ButterKnife.inject(this);
        // When the extra is absent, index is 0: the title falls to the default case and the
        // request is sent with days=0.
        index = getIntent().getIntExtra("index", 0);
        switch (index) {
            case 1:
                teDay.setText("昨日收益明细");
                break;
            case 7:
                teDay.setText("7日收益明细");
                break;
            case 15:
                teDay.setText("15日收益明细");
                break;
            case 30:
                teDay.setText("30日收益明细");
                break;
            default:
                teDay.setText("收益明细");
                break;
        }

        GetDatas();


    }

    private void GetDatas() {
        // An empty string is used when no token is stored. The token is concatenated directly
        // after the base URL, before the type and days parameters.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.MANAGE_ANALYZE_DETAIL + token + "&type=0&days=" + index;
        Log.e(TAG, "GetDatas: type=0&days=" + index);
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    // getInt throws if "code" is missing or not numeric. The catch below only
                    // prints the stack trace, so the list stays empty and no message appears.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        operationDetailBean = JsonUtil.parseJsonToBean(jsons, OperationDetailBean.class);
                        List<OperationDetailBean.DataBean> list = operationDetailBean.getData();
                        if (list != null) {
                            // The cast requires that the parser return an ArrayList. Any other
                            // List type throws ClassCastException, which the catch below swallows.
                            // A new adapter is built for each successful response.
                            MyAdapter myAdapter = new MyAdapter(getBaseContext(), (ArrayList<OperationDetailBean.DataBean>) list);
                            listview.setAdapter(myAdapter);
                            myAdapter.notifyDataSetChanged();
                            listview.invalidateViews();

                        }
                    } else if (code == 422) {
                        Toast.makeText(SevenEarningsActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        Toast.makeText(SevenEarningsActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        // Session-expired path: show the notice, call exit on Principal, finish
                        // this screen, clear every stored preference including the token, then
                        // open LoginActivity.
                        Toast.makeText(SevenEarningsActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        Principal.instance.exit();
                        SevenEarningsActivity.this.finish();
                        Principal.instance.sp.edit().clear().commit();
                        startActivity(new Intent(SevenEarningsActivity.this, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                // With AsyncHttpClient this runs on connection errors and on non-2xx HTTP
                // statuses; either way only a generic network toast is shown.
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Adapter for the day list. It keeps the scale maximum in its own field and uses
     * BasicAdapter's context and list.
     */
    private class MyAdapter extends BasicAdapter<OperationDetailBean.DataBean> {

        /**
         * Largest absolute total seen so far. It starts at 0 and only grows.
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
            // Scans every row and keeps the largest absolute total; for totals "-300" and "120"
            // max becomes 300. A non-numeric total throws NumberFormatException, and a null total
            // throws NullPointerException.
            for (int i = 0; i < list.size(); i++) {
                OperationDetailBean.DataBean dataBean = list.get(i);
                String total = dataBean.getTotal();
                double totalDouble = Double.parseDouble(total);
                double abs = Math.abs(totalDouble);
                if (abs > max) {
                    max = abs;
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

            // getMax runs again for every row drawn. Because max only grows and the list does not
            // change, each call ends with the same value, at the cost of a full scan per row.
            getMax();


            final OperationDetailBean.DataBean dataBean = list.get(i);


            ViewHolder holder = null;


            // Rows are recycled: a new row is inflated only when the ListView passes none, and the
            // ViewHolder in its tag saves repeated findViewById calls.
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

            double d_admissions_cloud = Double.parseDouble(admissions_cloud);
            double d_manage_cloud = Double.parseDouble(manage_cloud);



            // When max is 0 (every total is zero), setProgress is skipped, so a recycled row keeps
            // the bar values it last showed.
            if (max != 0) {

                double kedu = max;

                if (d_manage_cloud < 0) {
                    d_manage_cloud = -d_manage_cloud;
                }

                if (d_admissions_cloud < 0) {
                    d_admissions_cloud = -d_admissions_cloud;
                }

                // Both parts are scaled as percentages of max, and the second bound is cumulative.
                // Example: with max 500, admissions -100 and manage 150, the parts become 100 and
                // 150, giving 20 and 30, and the call is setProgress(20, 50). The bar's two
                // segments end at 20 and 50.
                double yijijin = 100 * d_admissions_cloud / kedu;
                double zhuanghong = 100 * d_manage_cloud / kedu;
                Log.e(TAG, "getView: " + kedu);

                holder.mProgressBar.setProgress((int) yijijin, (int) (yijijin + zhuanghong));

            }


            String s = GetNumUtil.formatTosepara(total);
            holder.tv_num.setText(s);

            holder.tv_data.setText(cdate);

            return convertView;
        }

        /**
         * Holds the bar and the two text views of one row. It is stored as the row's tag.
         */
        public class ViewHolder {
            Layer2ProgressBar2 mProgressBar;
            TextView tv_data;
            TextView tv_num;

        }

    }

}

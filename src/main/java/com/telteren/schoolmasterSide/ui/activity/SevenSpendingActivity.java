/*
 * Shows a list of daily spending records for a day range passed in the launching intent. onCreate
 * binds the views, picks a title from that range and starts GetDatas, which fetches the records
 * asynchronously using the saved token. On success the records go to MyAdapter, which draws each
 * row's two cloud amounts as stacked progress layers scaled against the largest total. Server
 * error codes are reported by toast, and a 401 logs the user out and opens LoginActivity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class SevenSpendingActivity extends BaseActivity {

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
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.te_day)
    TextView teDay;

    /**
     * Holds the last parsed response; it is set only when the server answers with code 200.
     */
    private OperationDetailBean operationDetailBean;
    /**
     * Day range taken from the intent extra "index", defaulting to 0; it chooses the title and is
     * sent as the days query parameter.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven_income);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        index = intent.getIntExtra("index", 0);
        // Only 1, 7, 15 and 30 have their own titles; any other value, including the default 0,
        // gets the generic spending-detail title.
        switch (index) {
            case 1:
                teDay.setText("昨日支出明细");
                break;
            case 7:
                teDay.setText("7日支出明细");
                break;
            case 15:
                teDay.setText("15日支出明细");
                break;
            case 30:
                teDay.setText("30日支出明细");
                break;

            default:
                teDay.setText("支出明细");
                break;
        }


        // Runs after ButterKnife.inject, so listview is already bound when the response handler
        // sets its adapter.
        GetDatas();
    }

    /*
* 获取网络数据
* */
    private void GetDatas() {

        // The token is read from shared preferences, falling back to an empty string, and appended
        // directly to the base URL together with type=2 and the day range.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.MANAGE_ANALYZE_DETAIL + token + "&type=2&days=" + index;
        client.get(url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // Any parsing failure, including a missing code field, lands in the catch block
                // and leaves the list unchanged.
                try {
                    String jsons = new String(responseBody);

                    JSONObject jsonObject = new JSONObject(jsons);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        operationDetailBean = JsonUtil.parseJsonToBean(jsons, OperationDetailBean.class);

                        List<OperationDetailBean.DataBean> data = operationDetailBean.getData();
                        // A null data list leaves the list view without an adapter. The list is
                        // cast to ArrayList because MyAdapter's constructor takes one.
                        if (data != null) {

                            MyAdapter myAdapter = new MyAdapter(getBaseContext(), (ArrayList<OperationDetailBean.DataBean>) data);
                            listview.setAdapter(myAdapter);
                        }
                    } else if (code == 422) {
                        Toast.makeText(SevenSpendingActivity.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        Toast.makeText(SevenSpendingActivity.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        Toast.makeText(SevenSpendingActivity.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // The session is torn down before navigating: the Principal instance
                        // exits, all stored preferences including the token are cleared, this
                        // screen finishes and the login screen is started.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(SevenSpendingActivity.this, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private class MyAdapter extends BasicAdapter<OperationDetailBean.DataBean> {

        /**
         * Largest truncated absolute total seen so far. getMax only ever raises it and never
         * resets it, and while it is 0 no progress is drawn.
         */
        double max = 0.000000;

        public MyAdapter(Context context, ArrayList<OperationDetailBean.DataBean> list) {
            super(context, list);
            this.context = context;
            this.list = list;
        }

        /**
         * Scans every row, parses its total, drops the sign and the fraction, and keeps the
         * largest; for totals "-150.75" and "90", max becomes 150.
         */
        public void getMax() {

            for (int i = 0; i < list.size(); i++) {
                OperationDetailBean.DataBean dataBean = list.get(i);
                String total = dataBean.getTotal();

                double db = Double.parseDouble(total);


                int num = (int) Math.abs(db);

                if (num > max) {


                    max = num;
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            // Recomputed on every row request, so the scale covers the whole list before any bar
            // is drawn.
            getMax();

            ViewHolder holder;
            OperationDetailBean.DataBean dataBean = list.get(i);

            // Recycled rows reuse the holder stored in their tag instead of looking up the three
            // child views again.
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


            double admissionsValue = Double.parseDouble(admissions_cloud);
            double admissionscloud = Math.abs(admissionsValue);
            double manageValue = Double.parseDouble(manage_cloud);
            double managecloud = Math.abs(manageValue);


            // Both amounts become percentages of max, and the second layer ends at their sum so
            // the two colors stack. For example, with max 200, admissions 50 and manage 30, one is
            // 25, sum is 40 and setProgress gets 25 and 40. When max is 0 the bar is not updated.
            if (max != 0.0000) {

                double one = (admissionscloud * 100) / max;

                double two = (managecloud * 100) / max;


                double sum = one + two;


                holder.mProgressBar.setProgress((int) one, (int) sum);

            }

            // The raw total string, not the two split amounts, is formatted by GetNumUtil for the
            // number label.
            String income = GetNumUtil.formatTosepara(total);


            holder.tv_num.setText(income);
            holder.tv_data.setText(cdate);

            return convertView;
        }


        public class ViewHolder {
            Layer2ProgressBar2 mProgressBar;
            TextView tv_data;
            TextView tv_num;
        }
    }
}

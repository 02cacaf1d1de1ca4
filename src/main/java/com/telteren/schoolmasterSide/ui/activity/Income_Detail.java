/*
 * Shows a list of income entries, each with a date, a formatted amount and a progress bar.
 * onCreate injects the views and then starts an asynchronous GET built from the stored token. The
 * success callback parses the response into Icome_DetailBean and scans every entry's sum for the
 * largest value, which it stores in the field max. It then attaches MyAdapter to listLi. Each
 * row's bar shows its sum as a whole percentage of max, so max must be final before the adapter
 * exists. Tapping the back bar finishes the activity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.telteren.schoolmasterSide.entry.Icome_DetailBean;
import com.telteren.schoolmasterSide.entry.Icome_DetailBean.DataBean;
import com.telteren.schoolmasterSide.utils.GetNumUtil;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.view.Layer2ProgressBar2;

import java.util.ArrayList;

import org.apache.http.Header;

public class Income_Detail extends BaseActivity {
    private static final String TAG = "Income_Detail";

    @InjectView(R.id.im_back)
    ImageView imBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.list_li)
    ListView listLi;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    private BaseAdapter commonAdapter;
    /**
     * Largest parsed sum in the current list, written by the success callback and read by every
     * getView call. It stays 0.0 when all sums are zero or negative.
     */
    private double max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_06);
        ButterKnife.inject(this);
        // Must follow ButterKnife.inject, because the response callback sets an adapter on listLi.
        GetDatas();
    }
    /**
     * 获取收入明细数据
     */
    private void GetDatas() {
        // The token comes from shared preferences, with an empty default when none is stored, and
        // is appended directly to the URL.
        String token = Principal.instance.sp.getString("token","");
        AsyncHttpClient client = new AsyncHttpClient();

        String url = AllUrl.INCOME_DETAIL+token;
        client.get(url,new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body using the platform default charset.
                String json = new String(responseBody);
                // Catches any exception raised here, such as a null data object, a null list or a
                // sum that is not numeric. It prints the trace, and in that case no adapter is
                // set.
                try {
                    Icome_DetailBean icome_detailBean = JsonUtil.parseJsonToBean(json,Icome_DetailBean.class);
                    DataBean data = icome_detailBean.getData();
                    ArrayList<DataBean.FifteenBean> ff = data.getFifteen();
                    int size = ff.size();
                     // Reset before the scan so a value from an earlier response never survives.
                     // Starting at zero means negative sums never become the maximum.
                     max = 0.0;
                    for (int x =0;x<size;x++){
                        DataBean.FifteenBean fifteenBean = ff.get(x);
                        String sum = fifteenBean.getSum();
                        double v = Double.parseDouble(sum);
                        if (v > max){
                            max = v;
                        }
                    }
                    // Created only after max is complete, so every row is scaled against the same
                    // maximum.
                    MyAdapter myAdapter = new MyAdapter(getBaseContext(),ff);
                    listLi.setAdapter(myAdapter);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }

    private class MyAdapter extends BasicAdapter<DataBean.FifteenBean> {
        public MyAdapter(Context context, ArrayList<DataBean.FifteenBean> list) {
            super(context, list);
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            DataBean.FifteenBean fifteenBean = list.get(position);
            if (convertView == null){
                convertView = View.inflate(getBaseContext(),R.layout.jindu_item,null);
                viewHolder = new ViewHolder();
                viewHolder.mProgressBar = (Layer2ProgressBar2) convertView.findViewById(R.id.my_progress);
                viewHolder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
                viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            int per = 0;
            String sum = fifteenBean.getSum();
            double sum2 = Double.parseDouble(sum);
            // Guards against dividing by zero; when max is 0 every bar stays at 0. Example: sum
            // "75" with max 300 gives floor(7500 / 300) = 25. The largest entry always gets 100.
            if (max != 0){
                 per = (int)Math.floor((sum2 * 100)/max);
            }
            viewHolder.mProgressBar.setProgress(per, 0);
            // The bar uses the raw number, while the text shows the formatted string.
            String s = GetNumUtil.formatTosepara(sum);
            viewHolder.tv_num.setText(s);
            // Concatenating with "" turns the date into a String, and a null date shows as "null".
            viewHolder.tv_data.setText(fifteenBean.getDate()+"");
            return convertView;
        }

        public class ViewHolder{
            Layer2ProgressBar2 mProgressBar;
            TextView tv_data;
            TextView tv_num;
        }

    }


    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}

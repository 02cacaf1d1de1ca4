/*
 * Shows a list of per-date order details. On creation it binds the views, requests JSON with the
 * saved token appended to the URL, and fills the ListView through a CommonAdapter when the
 * response code is 200. Other known codes show a toast, and 401 also logs the user out and opens
 * LoginActivity. The back control only finishes the activity.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.telteren.schoolmasterSide.base.CommonAdapter;
import com.telteren.schoolmasterSide.base.ViewHolder;
import com.telteren.schoolmasterSide.entry.OrderDetailsBean;
import com.telteren.schoolmasterSide.utils.JsonUtil;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class Order_Details extends BaseActivity {

    @InjectView(R.id.im_back)
    ImageView imBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.list_li)
    ListView listLi;
    /**
     * Holds the adapter built in the success callback; it stays null until a 200 response parses
     * into a non-null bean.
     */
    private CommonAdapter commonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details);
        // Injection must follow setContentView so the ids resolve, and precede GetData, whose
        // callback writes to listLi.
        ButterKnife.inject(this);
        GetData();
    }


    private static final String TAG = "Order_Details";

    private void GetData() {
        // Falls back to an empty token when none is stored, so the request is still sent with just
        // the base URL.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url=AllUrl.ORDER_FIFTEEN+token;
        // Logs the base URL only, without the token that the actual request carries.
        Log.e(TAG, "GetData: "+AllUrl.ORDER_FIFTEEN );
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The status is read from the JSON body's code field, not the HTTP status; a
                    // body without that field throws and lands in the catch below, leaving the
                    // list unchanged.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // The same text is parsed a second time into the bean; a null result skips
                        // the list update without any message.
                        OrderDetailsBean orderDetailsBean = JsonUtil.parseJsonToBean(json, OrderDetailsBean.class);
                        if (orderDetailsBean != null) {
                            List<OrderDetailsBean.DataBean> data = orderDetailsBean.getData();
                            listLi.setAdapter(commonAdapter=new CommonAdapter<OrderDetailsBean.DataBean>(getBaseContext(), data, R.layout.order_detail_item) {

                                @Override
                                public void convert(ViewHolder helper, OrderDetailsBean.DataBean item) {
                                    // Each row shows the item's cdate, course and activity values
                                    // in its three text views.
                                    helper.setText(R.id.tv_data,item.getCdate());
                                    helper.setText(R.id.tv_kechenggnum,item.getCourse());
                                    helper.setText(R.id.tv_huodongnum,item.getActivity());
                                }
                            });
                        }
                    } else if (code == 422) {
                        Toast.makeText(Order_Details.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();

                    } else if (code == 500) {
                        Toast.makeText(Order_Details.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();

                    }else if (code == 401) {
                        Toast.makeText(Order_Details.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // On 401 the session is ended and every stored preference, including the
                        // token, is cleared before this screen finishes and the login screen
                        // starts.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        Order_Details.this.finish();
                        Intent intent_denglu = new Intent(Order_Details.this, LoginActivity.class);
                        startActivity(intent_denglu);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }


    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }
}

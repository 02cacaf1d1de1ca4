/*
 * Shows a paged message list fetched with the stored token, with pull-down refresh, pull-up
 * paging, swipe-to-delete rows and a back-to-top button. Page 1 parses total_pages and builds the
 * adapter over data. Later pages append to data, and pos tracks the last page requested. A delete
 * sends a request, plays a shake, and then a delayed handler message removes the row. A priority
 * broadcast receiver sets REFRESH_MARK and the MSMQ preference, so the next back-to-top tap
 * reloads page 1 and clears both.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.telteren.schoolmasterSide.entry.MessageBean;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.view.SwipeAdapter;
import com.telteren.schoolmasterSide.view.SwipeListView;
import com.telteren.schoolmasterSide.view.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {

    private static final String TAG = "MessageActivity";

    @InjectView(R.id.im_back)
    ImageView imBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.listview)
    SwipeListView listview;
    @InjectView(R.id.sw_layout)
    SwipyRefreshLayout swLayout;
    @InjectView(R.id.my_progress)
    ProgressBar myProgress;
    private MessageBean messageBean;
    private SwipeAdapter adapter;
    private ArrayList<String> strings;
    private ArrayList<MessageBean.DataBean> data;
    /**
     * Index into data of the row being deleted; the right-click callback sets it and the handler
     * reads it 600 ms later.
     */
    private int delPos;
    private String delId;
    @InjectView(R.id.mybutton)
    ImageView mybutton;
    @InjectView(R.id.im_nomessgae)
    ImageView imNomessgae;
    @InjectView(R.id.fl_nomessage)
    FrameLayout flNomessage;
    /**
     * Page count from page 1's pagination metadata; it stays 0 until page 1 succeeds, so onLoad
     * reports no more data before then.
     */
    private int total_pages;
    private final int TOP_REFRESH = 0X001;
    private final int BOTTOM_REFRESH = 0X002;
    /**
     * Last page requested, starting at 1; onLoad raises it, onRefresh and backTop reset it, and
     * pageFailed rolls it back.
     */
    private int pos = 1;
    private Receiver1 Receiver1;
    /**
     * 1 once the receiver has seen a new-message broadcast; backTop checks it, reloads, and resets
     * it to 0.
     */
    private int REFRESH_MARK = 0;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_50);
        ButterKnife.inject(MessageActivity.this);
        swLayout.setFirstIndex(0);
        swLayout.setOnRefreshListener(this);
        listview.setDivider(null);
        // Priority 100 lets this receiver run ahead of lower-priority receivers of the same
        // ordered broadcast, which it then aborts.
        if (Receiver1==null){
            Receiver1 = new Receiver1();
            IntentFilter filter = new IntentFilter(Receiver1.ACTION);
            filter.setPriority(100);
            registerReceiver(Receiver1,filter);
        }
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checked only when scrolling stops: the button shows once the last visible index
                // exceeds 8, i.e. the tenth row or later is on screen.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    position = listview.getLastVisiblePosition();
                    if (position>8){
                        mybutton.setVisibility(View.VISIBLE);
                    }else{
                        mybutton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // The first load is page 1, which also creates the adapter; the button and row callbacks
        // need it.
        getMessageData(pos);
    }

    private void getMessageData(final int pos) {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        // The token is appended straight to the query URL, followed by the page number.
        String messageUrl = AllUrl.MESSAGE_QUERY+token+"&page="+pos;
        Log.e(TAG, "getMessageData: page="+pos );
        client.get(messageUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String json = new String(bytes);
                try {
                    JSONObject jobj = new JSONObject(json);
                    int code = jobj.getInt("code");
                    // Any non-200 code first rolls pos back through pageFailed; the code-specific
                    // branches below then still run.
                    if (code!=200){
                        pageFailed(pos);
                    }
                    if (code==200){
                        flNomessage.setVisibility(View.GONE);
                        myProgress.setVisibility(View.GONE);
                        // Page 1 replaces messageBean, total_pages, data and the adapter; every
                        // later list change goes through data followed by notifyDataSetChanged.
                        if (pos==1){
                            messageBean = JsonUtil.parseJsonToBean(json,MessageBean.class);
                            MessageBean.MetaBean meta = messageBean.getMeta();
                            MessageBean.MetaBean.PaginationBean pagination = meta.getPagination();
                            String total_pagess = pagination.getTotal_pages();
                            // A non-numeric total makes parseInt throw before the adapter exists;
                            // the catch below only prints the trace.
                            total_pages = Integer.parseInt(total_pagess);
                            data = (ArrayList<MessageBean.DataBean>) messageBean.getData();
                            adapter = new SwipeAdapter(getBaseContext(), listview.getRightViewWidth(), new SwipeAdapter.IOnItemRightClickListener() {
                                @Override
                                public void onRightClick(View v, int position) {
                                    MessageBean.DataBean dataBean = data.get(position);
                                    delId = dataBean.getId();
                                    // getChildAt takes an index among the visible children, so the
                                    // first visible position is subtracted: row 12 with row 10 at
                                    // the top is child 2.
                                    View oldViews = listview.getChildAt(position - listview.getFirstVisiblePosition());
                                    listview.hiddenRight(oldViews);
                                    delPos = position;
                                    // translationX runs 0, 200, 0, 200, 0 over 500 ms, a two-swing
                                    // shake; the 600 ms sleep below outlasts it, then msg.what 1,
                                    // equal to TOP, removes the row.
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(oldViews, "translationX", 0F, 200F, 0F,200F,0F);
                                    animator.setDuration(500);
                                    animator.start();
                                    // The delete request goes out now; the local removal below
                                    // does not wait for its response.
                                    deleClick(delId);
                                    // remove the item once the shake animation has finished
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(600);
                                                Message msg = new Message();
                                                msg.what = 1;
                                                handler.sendMessage(msg);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                    Log.e(TAG, "onRightClick: " + position);
                                }
                            }, data);
                            listview.setAdapter(adapter);
                        }else{
                            // Later pages only append; this local messageBean shadows the field,
                            // so page 1's metadata is kept, and data must already hold page 1.
                            MessageBean messageBean = JsonUtil.parseJsonToBean(json, MessageBean.class);
                            List<MessageBean.DataBean> beanData = messageBean.getData();
                            data.addAll(beanData);
                        }
                        adapter.notifyDataSetChanged();
                    }else if (code==401){
                        // The empty-state frame is shown only if no page has ever loaded.
                        if (data==null){
                            flNomessage.setVisibility(View.VISIBLE);
                        }
                        Toast.makeText(MessageActivity.this, "别处已登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // A 401 ends the session, clears every stored preference including the
                        // token, closes this screen and opens the login screen.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(MessageActivity.this,LoginActivity.class));
                    }else if (code==422){
                        Toast.makeText(getBaseContext(), "参数错误", Toast.LENGTH_SHORT).show();
                        if (data==null){
                            flNomessage.setVisibility(View.VISIBLE);
                        }
                    }else if (code==500){
                        Toast.makeText(getBaseContext(), "服务器端错误", Toast.LENGTH_SHORT).show();
                        if (data==null){
                            flNomessage.setVisibility(View.VISIBLE);
                        }
                    }else if (code==0){
                        myProgress.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // A network failure takes the same steps as an error code: the empty state if
                // nothing has loaded, then pos is rolled back.
                if (data==null){
                    flNomessage.setVisibility(View.VISIBLE);
                }
                Toast.makeText(getBaseContext(), "网络异常，请检查网络后重试！", Toast.LENGTH_SHORT).show();
                myProgress.setVisibility(View.GONE);
                pageFailed(pos);
            }
        });
    }

    /** A later page that failed to load is asked for again on the next pull-up, unless a refresh came since. */
    private void pageFailed(int page) {
        // Example: onLoad moves pos from 2 to 3 and page 3 fails, so pos returns to 2 and the next
        // pull-up asks for 3 again; if onRefresh had set pos to 1 meanwhile, pos is not 3 and
        // nothing changes.
        if (page>1 && pos==page){
            pos = page-1;
        }
    }
//回顶部


    private void backTop() {
        // Reloads only when the receiver flagged new messages; clearing the flag and MSMQ means
        // the next tap just scrolls.
        if (REFRESH_MARK == 1) {
            getMessageData(1);
            pos = 1;
            REFRESH_MARK = 0;
            SharedPreferences sp = Principal.instance.sp;
            SharedPreferences.Editor edit = sp.edit();
            edit.putInt("MSMQ", 0);
            edit.commit();
        }
        listview.setSelection(0);
    }

//删除接口
    private void deleClick(String delId) {
        // A null id skips the request entirely.
        if (delId != null) {
            String token = Principal.instance.sp.getString("token", "");
            AsyncHttpClient client = new AsyncHttpClient();
            // The id goes in the path and the token in the query string.
            String delUrl = AllUrl.DEL_MESSAGE + delId + "?token=" + token;
            Log.e(TAG, "deleClick: " + delId);
            client.get(delUrl, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String json = new String(bytes);
                    try{
                        JSONObject jobj = new JSONObject(json);
                        int code = jobj.getInt("code");
                        // The progress bar is hidden whatever code comes back.
                        myProgress.setVisibility(View.GONE);
                        if (code==200){
                            Log.e(TAG, "onSuccess: 删除成功");
                        }else if (code==401){
                            Toast.makeText(MessageActivity.this, "别处已登录，请重新登录", Toast.LENGTH_SHORT).show();
                            Principal.instance.exit();
                            Principal.instance.sp.edit().clear().commit();
                            finish();
                            startActivity(new Intent(MessageActivity.this,LoginActivity.class));
                        }else if (code==422){
                            Toast.makeText(getBaseContext(), "参数错误", Toast.LENGTH_SHORT).show();
                        }else if (code==500){
                            Toast.makeText(getBaseContext(), "服务器端错误", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    myProgress.setVisibility(View.GONE);
                    Toast.makeText(getBaseContext(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    final int TOP = 1;

    /**
     * Created with the activity on the main thread, so handleMessage runs there even though the
     * message is sent from the background sleeping thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //刷新UI
                case TOP:
                    if (delPos != -1) {
                        data.remove(delPos);
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
            super.handleMessage(msg);
        }
    };
    @Override
    public void onRefresh(int direction) {
        // Pull-down always restarts at page 1, hides the top button and clears MSMQ, but leaves
        // REFRESH_MARK as it is.
        pos = 1;
        getMessageData(pos);
        mybutton.setVisibility(View.GONE);
        SharedPreferences sp = Principal.instance.sp;
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("MSMQ", 0);
        edit.commit();
        dataOption(TOP_REFRESH);
    }

    @Override
    public void onLoad(int direction) {
//上拉加载
        if (pos < total_pages) {
            ++pos;
            getMessageData(pos);
            if (pos > 1) {
                Toast.makeText(getBaseContext(), "加载数据中......", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getBaseContext(), "没有数据了", Toast.LENGTH_SHORT).show();
        }
        dataOption(BOTTOM_REFRESH);
    }

    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                break;
            case BOTTOM_REFRESH:
                break;
        }
        // Both options end the same way: the indicator is turned off right after the request
        // starts, not when it completes.
        swLayout.setRefreshing(false);
    }

    @OnClick({R.id.im_back,R.id.mybutton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.mybutton:
                mybutton.setVisibility(View.GONE);
                    // The top button acts only after page 1 has created the adapter.
                    if (listview != null && adapter != null) {
                        backTop();
                    }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Receiver1!=null){
            registerReceiver(Receiver1,new IntentFilter(Receiver1.ACTION));
            unregisterReceiver(Receiver1);
        }
    }

    /**
     * An inner, non-static receiver, so it can set this activity's REFRESH_MARK directly.
     */
    public class Receiver1 extends BroadcastReceiver {
        public static final String ACTION = "MY_ACTION_SEND";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION)) {
                Log.e(TAG, "onReceive: 我的消息页面收到消息" );
                REFRESH_MARK = 1;
                SharedPreferences sp = Principal.instance.sp;
                SharedPreferences.Editor edit = sp.edit();
                edit.putInt("MSMQ", 1);
                edit.commit();
                // Stops lower-priority receivers only when the broadcast was sent as ordered;
                // otherwise the call has no effect on delivery.
                abortBroadcast();
            }
        }
    }
}

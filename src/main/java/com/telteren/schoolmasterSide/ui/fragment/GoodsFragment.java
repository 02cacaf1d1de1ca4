/*
 * Shows a two-tab list of activities and courses with their browse and share counts, fetched from
 * the server when the view is created and sorted on demand. onCreateView binds the views and
 * starts GetData; its callback fills the two counters and shows the activity list. onClick then
 * switches tabs or sorts the visible list. The field all is the list handed to the adapter, s
 * records the open tab, and four flags record which direction the next click on each column
 * applies. Sorting reorders lists in place, so the source lists take on the new order.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telteren.schoolmasterSide.base.BaseFragment;
import com.telteren.schoolmasterSide.base.BasicAdapter;
import com.telteren.schoolmasterSide.entry.GoodsBean;
import com.telteren.schoolmasterSide.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 商品页面：活动与课程的浏览量、分享量列表
 */
public class GoodsFragment extends BaseFragment {
    private static final String TAG = "GoodsFragment";

    @InjectView(R.id.active)
    TextView active;
    @InjectView(R.id.tv_active)
    TextView tvActive;
    @InjectView(R.id.rl_active)
    RelativeLayout rlActive;
    @InjectView(R.id.course)
    TextView course;
    @InjectView(R.id.tv_course)
    TextView tvCourse;
    @InjectView(R.id.tv_mingcheng)
    TextView tvMingcheng;
    @InjectView(R.id.rl_course)
    RelativeLayout rlCourse;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.tv_browse)
    TextView tvBrowse;
    @InjectView(R.id.im_rl_browse)
    ImageView imRlBrowse;
    @InjectView(R.id.rl_browse)
    RelativeLayout rlBrowse;
    @InjectView(R.id.tv_share)
    TextView tvShare;
    @InjectView(R.id.im_rl_screen)
    ImageView imRlScreen;
    @InjectView(R.id.rl_share)
    RelativeLayout rlShare;
    @InjectView(R.id.linearLayout2)
    RelativeLayout linearLayout2;
    private View view;
    private GoodsBean goodsBean;
    private String activity_count;
    private String course_count;
    /**
     * Lists parsed from the response. all points at whichever list the adapter shows. The
     * sorted-list fields below end up referring to these same list objects, because the sort and
     * reverse helpers work in place and return their argument.
     */
    private ArrayList<GoodsBean.DataBean.ActivityBean> activity;
    private ArrayList<GoodsBean.DataBean.ActivityBean> all;
    private ArrayList<GoodsBean.DataBean.ActivityBean> courses;
    private ArrayList<GoodsBean.DataBean.ActivityBean> biggestBrowsevolume;
    private ArrayList<GoodsBean.DataBean.ActivityBean> getsmall;
    private ArrayList<GoodsBean.DataBean.ActivityBean> biggestSharevolume;
    private ArrayList<GoodsBean.DataBean.ActivityBean> sharesmall;
    private ArrayList<GoodsBean.DataBean.ActivityBean> courseBrowseBig;
    private ArrayList<GoodsBean.DataBean.ActivityBean> courseBrowseSmall;
    private ArrayList<GoodsBean.DataBean.ActivityBean> courseShareBig;
    private ArrayList<GoodsBean.DataBean.ActivityBean> courseShareSmall;
    private MyAdapter myadapter;
    private boolean isPrepared;
    /**
     * Sort-direction toggles. mark and mark3 drive the browse and share columns on the activity
     * tab; mark2 and mark4 drive them on the course tab. true means the next click sorts
     * descending; false means it reverses the last descending result.
     */
    private boolean mark = true;
    private boolean mark2 = true;
    private boolean mark3 = true;
    private boolean mark4 = true;
    /**
     * Current tab: 1 for activities, 2 for courses. The column clicks branch on it.
     */
    private int s = 1;
    private GoodsBean.DataBean data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no container's layout params are applied to the root.
        view = inflater.inflate(R.layout.goods_fragment, null);
        // Binding must come before GetData, because the response callback writes into tvActive,
        // tvCourse and listview.
        ButterKnife.inject(this, view);
        GetData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // lazyLoad is overridden with an empty body in this class, so data loading relies on the
        // GetData call in onCreateView.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
    }

    private void GetData() {
        // The token comes from shared preferences with an empty default and is appended as-is to
        // the GOODS URL.
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();

        String url = AllUrl.GOODS + token;
        Log.e(TAG, "GetData: " + url);
        // The handler is created on the main thread, and the library posts its callbacks to the
        // creating thread's looper, so onSuccess can update views directly.
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {//JSON字对象
                    // Decoded with the platform default charset. Any JSON or parse failure falls
                    // into the catch below, where it is only printed.
                    String jsons = new String(bytes);
                    JSONObject jsontorow = new JSONObject(jsons);
                    // The code inside the body decides the outcome: 200 fills the screen, 422 and
                    // 500 show a toast, and any other value is ignored.
                    int code = jsontorow.getInt("code");
                    //判断code码，200为正确返回
                    if (code == 200) {
                        goodsBean = JsonUtil.parseJsonToBean(jsons, GoodsBean.class);
                        GoodsBean.DataBean data = goodsBean.data;
                        activity_count = data.activity_count;
                        // The count is shown as the received string plus a suffix; for example, an
                        // activity_count of "5" becomes "5个".
                        tvActive.setText(activity_count + "个");
                        course_count = data.course_count;
                        tvCourse.setText(course_count + "个");
                        activity = data.getActivity();
                        courses = data.getCourse();
                        // all aliases activity rather than copying it, so later in-place sorts
                        // through all also reorder activity.
                        all = activity;
                        // The adapter is attached only when there is at least one activity.
                        // Otherwise the list stays empty until a tab is clicked, and the course
                        // list appears only after the course tab is clicked.
                        if (activity.size() > 0) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setDivider(null);
                            listview.setAdapter(myadapter);
                        }
                    } else if (code == 422) {
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Runs on any network or HTTP error; nothing is shown once the fragment has
                // been detached and getActivity() is null.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity().getBaseContext(), "网络异常，请检查后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Bubble sort by browse_count, descending, done in place; it returns the same list object.
     * Each pass moves the smallest remaining count to the end: counts 3, 10, 7 become 10, 3, 7 and
     * then 10, 7, 3 in the first pass. Counts go through Integer.parseInt, so a non-numeric count
     * throws NumberFormatException. list must not be null. Equal counts are never swapped, so ties
     * keep their order.
     */
    private ArrayList<GoodsBean.DataBean.ActivityBean> courseBrowseBig(ArrayList<GoodsBean.DataBean.ActivityBean> list) {
        GoodsBean.DataBean.ActivityBean activityBean = new GoodsBean.DataBean.ActivityBean();
        for (int i = 0; i < list.size() - 1; ++i) {
            for (int j = 0; j < list.size() - i - 1; ++j) {
                if (Integer.parseInt(list.get(j).browse_count) <
                        Integer.parseInt(list.get(j + 1).browse_count)) {
                    activityBean = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, activityBean);
                }
            }
        }
        return list;
    }

    /**
     * Reverses list in place, turning the descending order from courseBrowseBig into ascending.
     * Ties come out in the opposite order to the descending result. A null list is returned as is.
     */
    private ArrayList<GoodsBean.DataBean.ActivityBean> courseBrowseSmall(ArrayList<GoodsBean.DataBean.ActivityBean> list) {
        if (list != null) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Same in-place descending bubble sort as courseBrowseBig, but keyed on share_count. A null
     * list is returned untouched.
     */
    private ArrayList<GoodsBean.DataBean.ActivityBean> courseShareBig(ArrayList<GoodsBean.DataBean.ActivityBean> list) {
        if (list != null) {
            GoodsBean.DataBean.ActivityBean activityBean = new GoodsBean.DataBean.ActivityBean();
            for (int i = 0; i < list.size() - 1; ++i) {
                for (int j = 0; j < list.size() - i - 1; ++j) {
                    if (Integer.parseInt(list.get(j).share_count) <
                            Integer.parseInt(list.get(j + 1).share_count)) {
                        activityBean = list.get(j);
                        list.set(j, list.get(j + 1));
                        list.set(j + 1, activityBean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * In-place reversal that flips the share-count order from courseShareBig; null passes through.
     */
    private ArrayList<GoodsBean.DataBean.ActivityBean> courseShareSmall(ArrayList<GoodsBean.DataBean.ActivityBean> list) {
        if (list != null) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Same algorithm as courseBrowseBig. It serves the activity tab, whose result is kept in its
     * own fields.
     */
    private ArrayList<GoodsBean.DataBean.ActivityBean> getBiggestBrowsevolume(ArrayList<GoodsBean.DataBean.ActivityBean> list) {
        GoodsBean.DataBean.ActivityBean activityBean = new GoodsBean.DataBean.ActivityBean();
        for (int i = 0; i < list.size() - 1; ++i) {
            for (int j = 0; j < list.size() - i - 1; ++j) {
                if (Integer.parseInt(list.get(j).browse_count) <
                        Integer.parseInt(list.get(j + 1).browse_count)) {
                    activityBean = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, activityBean);
                }
            }
        }
        return list;
    }

    private ArrayList<GoodsBean.DataBean.ActivityBean> getsmall(ArrayList<GoodsBean.DataBean.ActivityBean> list) {
        if (list != null) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Descending in-place sort by share_count for the activity tab, matching courseShareBig.
     */
    private ArrayList<GoodsBean.DataBean.ActivityBean> getBiggestSharevolume(ArrayList<GoodsBean.DataBean.ActivityBean> list) {
        if (list != null) {
            GoodsBean.DataBean.ActivityBean activityBean = new GoodsBean.DataBean.ActivityBean();
            for (int i = 0; i < list.size() - 1; ++i) {
                for (int j = 0; j < list.size() - i - 1; ++j) {
                    if (Integer.parseInt(list.get(j).share_count) <
                            Integer.parseInt(list.get(j + 1).share_count)) {
                        activityBean = list.get(j);
                        list.set(j, list.get(j + 1));
                        list.set(j + 1, activityBean);
                    }
                }
            }
        }
        return list;
    }

    private ArrayList<GoodsBean.DataBean.ActivityBean> getSharesmall(ArrayList<GoodsBean.DataBean.ActivityBean> list) {
        if (list != null) {
            Collections.reverse(list);
        }
        return list;
    }

    @Override
    protected View initView() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the injector's reset once the view hierarchy is
        // gone.
        ButterKnife.reset(this);
    }


    /**
     * Handles both tab rows and both column headers. A tab click sets s and all, resets both sort
     * icons and rebuilds the adapter. A column click either sorts the current list descending or
     * reverses the previous descending result, depending on that tab's flag for the column.
     */
    @OnClick({R.id.rl_active, R.id.rl_course, R.id.rl_browse, R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击"活动"，切换到活动列表
            case R.id.rl_active:
                s = 1;
                all = activity;
                // The tab switch does not reorder the list, so both sort icons return to the
                // neutral image.
                imRlBrowse.setImageResource(R.drawable.hui);
                imRlScreen.setImageResource(R.drawable.hui);
                rlActive.setBackgroundResource(R.drawable.gradientbackground);
                rlCourse.setBackgroundColor(0xFFFFFFFF);
                active.setTextColor(getResources().getColor(R.color.goodsactive));
                tvActive.setTextColor(getResources().getColor(R.color.goodsactive));
                course.setTextColor(getResources().getColor(R.color.goodscourse));
                tvCourse.setTextColor(getResources().getColor(R.color.goodscourse));
                tvMingcheng.setText("活动名称");
                listview.setDivider(null);
                // Clearing the adapter and building a new one over all makes the ListView redraw
                // from the top of the new list. If all is null, the list stays empty.
                listview.setAdapter(null);
                if (all != null) {
                    myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                    listview.setAdapter(myadapter);
                    myadapter.notifyDataSetChanged();
                }
                break;
            //点击"课程"，切换到课程列表
            case R.id.rl_course:
                s = 2;
                // courses may still carry the order of an earlier sort on this tab, since sorts
                // act on the list object itself.
                all = courses;
                imRlBrowse.setImageResource(R.drawable.hui);
                imRlScreen.setImageResource(R.drawable.hui);
                rlActive.setBackgroundColor(0xFFFFFFFF);
                rlCourse.setBackgroundResource(R.drawable.gradientbackground);
                active.setTextColor(getResources().getColor(R.color.goodscourse));
                tvActive.setTextColor(getResources().getColor(R.color.goodscourse));
                course.setTextColor(getResources().getColor(R.color.goodsactive));
                tvCourse.setTextColor(getResources().getColor(R.color.goodsactive));
                tvMingcheng.setText("课程名称");
                listview.setDivider(null);
                listview.setAdapter(null);
                if (all != null) {
                    myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                    listview.setAdapter(myadapter);
                    myadapter.notifyDataSetChanged();
                }
                break;
            case R.id.rl_browse:
                //判断点击了"活动"还是"课程"
                if (s == 1) {
                    //点击"浏览量"进行排序
                    if (mark == true) {
                        imRlBrowse.setImageResource(R.drawable.screen);
                        // Switch to reverse mode for the next browse click, and re-arm the share
                        // column so its next click sorts descending.
                        mark = false;
                        mark3 = true;
                        biggestBrowsevolume = getBiggestBrowsevolume(all);
                        all = biggestBrowsevolume;
                        listview.setDivider(null);
                        listview.setAdapter(null);
                        if (all != null) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setAdapter(myadapter);
                            myadapter.notifyDataSetChanged();
                        }
                    } else {
                        imRlBrowse.setImageResource(R.drawable.reverse);
                        mark = true;
                        // Reverses the same list object that was sorted above; for example, browse
                        // counts 10, 7, 3 become 3, 7, 10.
                        getsmall = getsmall(biggestBrowsevolume);
                        all = getsmall;
                        listview.setDivider(null);
                        listview.setAdapter(null);
                        if (all != null) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setAdapter(myadapter);
                            myadapter.notifyDataSetChanged();
                        }
                    }
                    //将"分享量"排序图标恢复原样
                    imRlScreen.setImageResource(R.drawable.hui);
                } else {
                    //进行按"浏览量"排序
                    if (mark2 == true) {
                        imRlBrowse.setImageResource(R.drawable.screen);
                        mark2 = false;
                        mark4 = true;
                        courseBrowseBig = courseBrowseBig(all);
                        all = courseBrowseBig;
                        listview.setDivider(null);
                        listview.setAdapter(null);
                        if (all != null) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setAdapter(myadapter);
                            myadapter.notifyDataSetChanged();
                        }
                    } else {
                        imRlBrowse.setImageResource(R.drawable.reverse);
                        mark2 = true;
                        courseBrowseSmall = courseBrowseSmall(courseBrowseBig);
                        all = courseBrowseSmall;
                        listview.setDivider(null);
                        listview.setAdapter(null);
                        if (all != null) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setAdapter(myadapter);
                            myadapter.notifyDataSetChanged();
                        }
                    }
                    //将"分享量"排序图标恢复原样
                    imRlScreen.setImageResource(R.drawable.hui);
                }
                break;
            case R.id.rl_share:
                if (s == 1) {
                    // With mark3 true, sort by share count descending and set mark so the next
                    // browse click starts descending again.
                    if (mark3 == true) {
                        imRlScreen.setImageResource(R.drawable.screen);
                        mark = true;
                        mark3 = false;
                        biggestSharevolume = getBiggestSharevolume(all);
                        all = biggestSharevolume;
                        listview.setDivider(null);
                        listview.setAdapter(null);
                        if (all != null) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setAdapter(myadapter);
                            myadapter.notifyDataSetChanged();
                        }
                    } else {
                        imRlScreen.setImageResource(R.drawable.reverse);
                        mark3 = true;
                        // Reverses the list from the last descending share sort, taking it from
                        // highest-first to lowest-first.
                        sharesmall = getSharesmall(biggestSharevolume);
                        all = sharesmall;
                        listview.setDivider(null);
                        listview.setAdapter(null);
                        if (all != null) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setAdapter(myadapter);
                            myadapter.notifyDataSetChanged();
                        }
                    }
                    imRlBrowse.setImageResource(R.drawable.hui);
                } else {
                    // Course-tab share column, using the same toggle with mark4; mark2 is re-armed
                    // so the browse column starts descending.
                    if (mark4 == true) {
                        imRlScreen.setImageResource(R.drawable.screen);
                        mark4 = false;
                        mark2 = true;
                        courseShareBig = courseShareBig(all);
                        all = courseShareBig;
                        listview.setDivider(null);
                        listview.setAdapter(null);
                        if (all != null) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setAdapter(myadapter);
                            myadapter.notifyDataSetChanged();
                        }
                    } else {
                        imRlScreen.setImageResource(R.drawable.reverse);
                        mark4 = true;
                        courseShareSmall = courseShareSmall(courseShareBig);
                        all = courseShareSmall;
                        listview.setDivider(null);
                        listview.setAdapter(null);
                        if (all != null) {
                            myadapter = new MyAdapter(getActivity().getBaseContext(), all);
                            listview.setAdapter(myadapter);
                            myadapter.notifyDataSetChanged();
                        }
                    }
                    imRlBrowse.setImageResource(R.drawable.hui);
                }
                break;
        }
    }


    /**
     * Adapter over the list it is given. Each onClick step builds a fresh instance rather than
     * changing an existing one's list.
     */
    private class MyAdapter extends BasicAdapter<GoodsBean.DataBean.ActivityBean> {

        public MyAdapter(Context context, ArrayList<GoodsBean.DataBean.ActivityBean> list) {
            super(context, list);
            // Sets the context and list fields that getCount, getItem and getView read.
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list shows as zero rows.
            return list != null ? list.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are recycled. A row is inflated and its child views cached in a ViewHolder tag
            // only when convertView is null; a reused row takes its holder from the tag.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.goods_item, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_manage = (TextView) convertView.findViewById(R.id.tv_manage);
                viewHolder.iv_mark = (ImageView) convertView.findViewById(R.id.iv_mark);
                viewHolder.iv_mark2 = (ImageView) convertView.findViewById(R.id.iv_mark2);
                viewHolder.tv_browse = (TextView) convertView.findViewById(R.id.tv_browse);
                viewHolder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String name = list.get(position).getName();
            String type = list.get(position).getType();
            String browse_count = list.get(position).getBrowse_count();
            String share_count = list.get(position).getShare_count();

            // A type of "1" shows iv_mark, "2" shows iv_mark2, and "0" or empty hides both. Any
            // other value leaves both images as the recycled row last had them.
            if (type.equals("1")) {
                viewHolder.iv_mark.setVisibility(View.VISIBLE);
                viewHolder.iv_mark2.setVisibility(View.GONE);
            } else if (type.equals("2")) {
                viewHolder.iv_mark.setVisibility(View.GONE);
                viewHolder.iv_mark2.setVisibility(View.VISIBLE);
            } else if (type.equals("0") || type.equals("")) {
                viewHolder.iv_mark.setVisibility(View.GONE);
                viewHolder.iv_mark2.setVisibility(View.GONE);
            }
            // Alternating row shades by position: even rows such as 0 and 2 get #f5f5f9, odd rows
            // get white.
            if (position % 2 == 0) {
                convertView.setBackgroundColor(Color.parseColor("#f5f5f9"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // Name and counts are shown as the raw strings from the response.
            viewHolder.tv_manage.setText(name);
            viewHolder.tv_browse.setText(browse_count);
            viewHolder.tv_share.setText(share_count);
            return convertView;
        }

        /**
         * Caches the row's child views, so findViewById runs only once per inflated row.
         */
        private class ViewHolder {
            TextView tv_manage;
            ImageView iv_mark;
            ImageView iv_mark2;
            TextView tv_browse;
            TextView tv_share;
        }
    }
}

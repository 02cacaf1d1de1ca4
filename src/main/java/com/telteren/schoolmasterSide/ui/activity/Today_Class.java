/*
 * Shows today's class sign-up figures: on creation it fetches one JSON report with the stored
 * token, fills a list of classes, and places a campus view and a seven-day view in a shared
 * container. The response handler stores the parsed data, creates both fragments through
 * setFragment and builds the list adapter. onClick then switches between the two tabs by restyling
 * them, hiding one fragment and showing the other. Tab clicks change only the styling until a
 * response with code 200 has created the fragments.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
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
import com.mingle.widget.LoadingView;
import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.app.AllUrl;
import com.telteren.schoolmasterSide.app.Principal;
import com.telteren.schoolmasterSide.base.BaseFragmentActivity;
import com.telteren.schoolmasterSide.base.BasicAdapter;
import com.telteren.schoolmasterSide.entry.Today_ClassBean;
import com.telteren.schoolmasterSide.ui.fragment.Toady_TheClass_CampusFragment;
import com.telteren.schoolmasterSide.ui.fragment.Toady_TheClass_SevenDaysFragment;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class Today_Class extends BaseFragmentActivity {
    private static final String TAG = "Today_Class";
    @InjectView(R.id.im_back)
    ImageView imBack;
    @InjectView(R.id.li_top)
    RelativeLayout liTop;
    @InjectView(R.id.rl_dingdan)
    RelativeLayout rlDingdan;
    @InjectView(R.id.li_qirizixun)
    LinearLayout liQirizixun;
    @InjectView(R.id.li_xiaoquzixun)
    LinearLayout liXiaoquzixun;
    @InjectView(R.id.rl_zixun)
    RelativeLayout rlZixun;
    @InjectView(R.id.rl_fragment)
    RelativeLayout rlFragment;
    @InjectView(R.id.te_qiri)
    TextView teQiri;
    @InjectView(R.id.te_xiaoqu)
    TextView teXiaoqu;
    @InjectView(R.id.tv_renci)
    TextView tvRenci;
    @InjectView(R.id.lv_todayclass)
    ListView lvTodayclass;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;
    @InjectView(R.id.loadView)
    LoadingView loadView;

    /**
     * Both fragments stay null until the first response with code 200; onClick checks them so it
     * skips fragment work before then.
     */
    private Toady_TheClass_CampusFragment toady_theClass_campusFragment;

    private Toady_TheClass_SevenDaysFragment toadyTheClassSevenDaysFragment;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fm;
    private List<Today_ClassBean.DataBean.CampusBean> campus;
    private List<Today_ClassBean.DataBean.SevenBean> seven;
    private List<Today_ClassBean.DataBean.ClassBean> classX;
    private ClassXAdapter classXAdapter;
    private Today_ClassBean.DataBean data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_1011);
        ButterKnife.inject(this);
        // Starts with the campus tab styled as selected and the seven-day tab as unselected, which
        // matches the campus fragment that setFragment shows first.
        liXiaoquzixun.setBackgroundResource(R.drawable.xiaoqu);
        teXiaoqu.setTextColor(Color.parseColor("#ffffff"));
        liQirizixun.setBackgroundResource(R.drawable.weixuan);
        teQiri.setTextColor(Color.parseColor("#a5a8ac"));
        loadView.setVisibility(View.VISIBLE);
        // The loading view stays visible until a response branch hides it. An exception inside
        // onSuccess skips every branch, and the catch hides the loading view.
        Getdata();
    }

    /**
     * Runs one asynchronous GET with the stored token appended directly to the base URL. The
     * callbacks below touch views directly; the async client delivers them on the thread that
     * started the request, which here is the main thread.
     */
    private void Getdata() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        final String url = AllUrl.TODAY_CLASS + token;
        Log.e(TAG, "Getdata: " + AllUrl.TODAY_CLASS);
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The body is decoded with the platform default charset. A malformed body or a
                    // missing "code" field throws into the catch below.
                    String json = new String(responseBody);
                    JSONObject object = new JSONObject(json);
                    // The app-level status comes from the JSON "code" field, separate from the
                    // HTTP status. Only 200 fills the list; any code not listed here only
                    // hides the loader.
                    int code = object.getInt("code");
                    if (code == 200) {
                        Today_ClassBean today_classBean = JsonUtil.parseJsonToBean(json, Today_ClassBean.class);
                        data = today_classBean.data;
                        campus = data.campus;
                        seven = data.seven;
                        setFragment(today_classBean);
                        loadView.setVisibility(View.GONE);
                        //获取班级数据,并且将班级为0的清除
                        ArrayList<Today_ClassBean.DataBean.ClassBean> classxxx = (ArrayList<Today_ClassBean.DataBean.ClassBean>) data.classX;
                        for (Iterator<Today_ClassBean.DataBean.ClassBean> iterator = classxxx.iterator(); iterator.hasNext(); ) {
                            Today_ClassBean.DataBean.ClassBean next = iterator.next();
                            if (next.getNum().equals("0")) {
                                // Removing through the iterator avoids the
                                // ConcurrentModificationException that list.remove would raise
                                // inside this loop. The list is changed in place, so data.classX
                                // loses these rows too. Example: counts "3", "0", "12" leave two
                                // rows. A null count throws into the catch.
                                iterator.remove();
                            }
                        }
                        // Built from the filtered list, so the ListView shows only classes whose
                        // count text is not "0".
                        classXAdapter = new ClassXAdapter(getBaseContext(), classxxx);
                        lvTodayclass.setAdapter(classXAdapter);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Today_Class.this, "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Today_Class.this, "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(Today_Class.this, "账号在别处登录，请重新登录", Toast.LENGTH_SHORT).show();
                        // On 401 the session is torn down: Principal.exit runs, every stored
                        // preference including the token is cleared with a synchronous commit, and
                        // this screen finishes before the login screen opens.
                        Principal.instance.exit();
                        Principal.instance.sp.edit().clear().commit();
                        finish();
                        startActivity(new Intent(Today_Class.this, LoginActivity.class));
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Reached by JSON errors, a failed cast or a null count. No message is shown
                    // to the user in this case.
                    e.printStackTrace();
                    loadView.setVisibility(View.GONE);
                }
            }

            // Called for network errors and HTTP error statuses, so the JSON "code" field is never
            // examined here.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });


    }

    /**
     * Both fragments receive the same Bundle, which holds the whole bean under the key "tc", and
     * each call replaces any earlier instances with fresh ones. The campus fragment is added to
     * rl_fragment and shown first; the seven-day fragment is added only when its tab is first
     * clicked. commitAllowingStateLoss is used because this runs from a network callback that can
     * arrive after the activity's state has been saved, and commit would throw in that case.
     */
    private void setFragment(Today_ClassBean today_classBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tc", today_classBean);
        toady_theClass_campusFragment = new Toady_TheClass_CampusFragment();
        toady_theClass_campusFragment.setArguments(bundle);
        toadyTheClassSevenDaysFragment = new Toady_TheClass_SevenDaysFragment();
        toadyTheClassSevenDaysFragment.setArguments(bundle);
        // fm is set only here, right after both fragments are created. onClick's null check on the
        // fragments therefore also guarantees that fm is set.
        fm = getSupportFragmentManager();
        if (toady_theClass_campusFragment == null || toadyTheClassSevenDaysFragment == null) {
            return;
        }
        if (!toady_theClass_campusFragment.isAdded()) {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.rl_fragment, toady_theClass_campusFragment).hide(toadyTheClassSevenDaysFragment).show(toady_theClass_campusFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.hide(toadyTheClassSevenDaysFragment)
                    .show(toady_theClass_campusFragment)
                    .commitAllowingStateLoss();
        }

    }

    /**
     * Each tab branch sets the header label and restyles both tabs before its null check. The
     * styling therefore changes even when the early return is taken.
     */
    @OnClick({R.id.rl_back, R.id.li_xiaoquzixun, R.id.li_qirizixun})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.li_xiaoquzixun:
                tvRenci.setText("今日报班(人次)");
                liXiaoquzixun.setBackgroundResource(R.drawable.xiaoqu);
                teXiaoqu.setTextColor(Color.parseColor("#ffffff"));
                liQirizixun.setBackgroundResource(R.drawable.weixuan);
                teQiri.setTextColor(Color.parseColor("#a5a8ac"));
                if (toady_theClass_campusFragment == null || toadyTheClassSevenDaysFragment == null) {
                    return;
                }
                if (!toady_theClass_campusFragment.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    // A plain commit is used here because this runs from a click, while the
                    // activity is in the foreground and before its state is saved.
                    fragmentTransaction.add(R.id.rl_fragment, toady_theClass_campusFragment).hide(toadyTheClassSevenDaysFragment).show(toady_theClass_campusFragment).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(toadyTheClassSevenDaysFragment)
                            .show(toady_theClass_campusFragment)
                            .commit();
                }
                break;
            case R.id.li_qirizixun:
                tvRenci.setText("七日报班趋势(人次)");
                liQirizixun.setBackgroundResource(R.drawable.qiri);
                teQiri.setTextColor(Color.parseColor("#ffffff"));
                liXiaoquzixun.setBackgroundResource(R.drawable.weixuan);
                teXiaoqu.setTextColor(Color.parseColor("#a5a8ac"));
                if (toady_theClass_campusFragment == null || toadyTheClassSevenDaysFragment == null) {
                    return;
                }
                // The seven-day fragment is added on its first selection and only hidden or shown
                // on later switches. Each fragment instance is therefore added to the container at
                // most once.
                if (!toadyTheClassSevenDaysFragment.isAdded()) {
                    // 隐藏当前的fragment，显示下一个
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment, toadyTheClassSevenDaysFragment).hide(toady_theClass_campusFragment).show(toadyTheClassSevenDaysFragment).commit();
                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(toady_theClass_campusFragment)
                            .show(toadyTheClassSevenDaysFragment)
                            .commit();
                }

                break;

        }
    }

    //今日报班适配器
    public class ClassXAdapter extends BasicAdapter<Today_ClassBean.DataBean.ClassBean> {

        /**
         * The list is passed to the superclass and also assigned to the context and list fields
         * that this adapter reads. It is the same list object that Getdata filtered.
         */
        public ClassXAdapter(Context context, ArrayList<Today_ClassBean.DataBean.ClassBean> list) {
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

        /**
         * Uses the view-holder pattern: a row is inflated from today_item only when no recycled
         * view is offered, and its two TextViews are cached in the tag so later binds skip
         * findViewById. Inflation uses the activity's base context, not the adapter's context
         * field.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ClassXViewHolder classXViewHolder;
            if (convertView == null) {
                convertView = View.inflate(getBaseContext(), R.layout.today_item, null);
                classXViewHolder = new ClassXViewHolder();
                classXViewHolder.text = (TextView) convertView.findViewById(R.id.text);
                classXViewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
                convertView.setTag(classXViewHolder);
            } else {
                classXViewHolder = (ClassXViewHolder) convertView.getTag();
            }

            // Each row shows the class name and its count exactly as received, both as strings.
            String classname = list.get(position).classX;
            String num = list.get(position).num;

            classXViewHolder.text.setText(classname);
            classXViewHolder.tv_num.setText(num);

            return convertView;
        }

        /**
         * One holder is cached per row view through setTag. Its fields are filled once at
         * inflation and reused on every later bind.
         */
        public class ClassXViewHolder {
            TextView text, tv_num;
        }
    }
}

/*
 * Shows activity totals for four ranges (1, 7, 15 and 30 days) and lets the user switch between
 * them. onCreateView binds the views, shows the loading view and starts a chain of four GET
 * requests to AllUrl.ACTIVE with the stored token. Each success parses an ActiveBean and starts
 * the next request, and the last one builds four child fragments, one per range, and shows the
 * first in rl_bar. An error code, a parse error or a network failure stops the chain and hides the
 * loading view. The date popup reports a chosen range through Change, which swaps the shown totals
 * and the visible child fragment.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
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
import com.telteren.schoolmasterSide.base.BaseFragment;
import com.telteren.schoolmasterSide.base.IfChangeCallback;
import com.telteren.schoolmasterSide.entry.ActiveBean;
import com.telteren.schoolmasterSide.ui.activity.ActiveActivity;
import com.telteren.schoolmasterSide.ui.activity.BrowseActivity;
import com.telteren.schoolmasterSide.ui.activity.ShareBrowseActivity;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Implements IfChangeCallback so that the DataPopWindowS built in onCreateView can report the
 * chosen range back through Change.
 */
public class ActiveFragment extends BaseFragment implements IfChangeCallback {
    private static final String TAG = "ActiveFragment";
    private View view;
    @InjectView(R.id.riqi)
    TextView riqi;
    @InjectView(R.id.bt_data)
    Button btData;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_riqi)
    RelativeLayout rlRiqi;
    @InjectView(R.id.sigh)
    ImageView sigh;
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.tv_number)
    TextView tvNumber;
    @InjectView(R.id.ll_num_money)
    LinearLayout llNumMoney;
    @InjectView(R.id.rl_num_money)
    RelativeLayout rlNumMoney;
    @InjectView(R.id.single)
    RelativeLayout single;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.rl_browse)
    RelativeLayout rlBrowse;
    @InjectView(R.id.images)
    ImageView images;
    @InjectView(R.id.rl_sharebrowse)
    RelativeLayout rlSharebrowse;
    @InjectView(R.id.rl_active)
    RelativeLayout rlActive;
    @InjectView(R.id.sw_layout)
    RelativeLayout swLayout;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.rl_bar)
    RelativeLayout rlBar;
    @InjectView(R.id.tv)
    TextView tv;
    @InjectView(R.id.bt_sign)
    Button bt_sign;
    @InjectView(R.id.rl_sign)
    RelativeLayout rlSign;
    @InjectView(R.id.loadView)
    LoadingView loadView;
    /**
     * Set to true in onResume, and lazyLoad returns at once while it is still false.
     */
    private boolean isPrepared;
    /**
     * Horizontal slide distance in pixels for the sigh and tv animations: the display width minus
     * 80.
     */
    private int w;
    /**
     * Holds the last number parsed in Change.
     */
    private int index = 0;
    DataPopWindowS dataPopWindow;
    /**
     * active0 holds the days=1 reply, and active7, active15 and active30 hold the longer ranges.
     * activeBean points at whichever one the text views currently show. Each stays null until its
     * own request succeeds.
     */
    private ActiveBean activeBean, active0, active7, active15, active30;
    /**
     * The four child fragments are created together in SetFragmentS, and fm is set there too. This
     * happens only after all four requests succeed, so Change treats all four being non-null as
     * proof that fm is ready.
     */
    private Order_Active_Fragment0 orderActiveFragment0;
    private Order_Active_Fragment7 orderActiveFragment7;
    private Order_Active_Fragment15 orderActiveFragment15;
    private Order_Active_Fragment30 orderActiveFragment30;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's own layout_ attributes are not resolved
        // against a container.
        view = inflater.inflate(R.layout.active_fragment, null);
        // Binding has to come before loadView is touched on the next line, because every
        // @InjectView field is null until inject runs.
        ButterKnife.inject(this, view);
        loadView.setVisibility(View.VISIBLE);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // Example: on a display 1080 px wide, w becomes 1000, so the sign animation slides the
        // views 1000 px to the left.
        w = width - 80;
        // Passes this fragment as the callback, so a date picked in the popup arrives in Change.
        dataPopWindow = new DataPopWindowS(getActivity(), this);
        // Starts the four-step download. The loading view shown above stays visible until the
        // chain finishes or stops on an error.
        Getdata();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is raised before lazyLoad runs, so the check there sees it as true on every
        // resume.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || isVisible) {
            return;
        }

    }

    /**
     * Returns null because the layout is built in onCreateView instead.
     */
    @Override
    protected View initView() {

        return null;
    }

    /**
     * First step of the chain: fetches the days=1 totals, shows them at once and then calls
     * GetData7.
     */
    private void Getdata() {
        // The token is read from shared preferences with an empty default and appended straight
        // after AllUrl.ACTIVE, followed by the days parameter.
        final String token = Principal.instance.sp.getString("token", "");
        final AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ACTIVE + token + "&days=1";
        // The log line prints *** in place of the token, so the token itself does not reach the
        // log.
        Log.e(TAG, "GetdataACTIVE:" + AllUrl.ACTIVE + "***&days=1");
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The bytes are decoded with the platform default charset. A JSON error or a
                    // missing "code" key lands in the catch below, which hides the loading view.
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    int code = jsonObject.getInt("code");
                    // The branch follows the server's own code field, not the HTTP status. 200
                    // parses the reply and continues the chain, 422 and 500 show a message, and
                    // any other code only hides the loading view. Every branch except 200 ends the
                    // chain.
                    if (code == 200) {
                        active0 = JsonUtil.parseJsonToBean(jsons, ActiveBean.class);
                        // Only this first step sets activeBean and fills the text views, so the
                        // screen shows the days=1 figures until the user picks another range.
                        activeBean = active0;
                        SetTextS(activeBean);
                        GetData7();
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The null check is needed because ButterKnife.reset in onDestroyView clears
                    // loadView, and a reply can arrive after the view is gone.
                    if (loadView != null) {
                        loadView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Returns quietly when the views have been reset or the fragment is detached,
                // since the Toast needs the activity's context.
                if (loadView == null || getActivity() == null) {
                    return;
                }
                loadView.setVisibility(View.GONE);
                Toast.makeText(getActivity().getBaseContext(), "网络异常，请检查后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the bean's date into tvData and its total count into tvNumber. A null bean, such as a
     * range whose request has not yet succeeded, leaves the text unchanged.
     */
    private void SetTextS(ActiveBean activeBean) {
        if (activeBean != null) {
            ActiveBean.DataBean data = activeBean.getData();
            String tatal_count = data.getTatal_count();
            String cdate = data.cdate;
            tvData.setText(cdate);
            // Example: a total count of "12" is shown as "12次".
            tvNumber.setText(tatal_count + "次");
        }
    }

    /**
     * Second step: stores the days=7 reply in active7 without touching the screen, then calls
     * GetData15. Errors are handled the same way as in Getdata.
     */
    private void GetData7() {
        final String token = Principal.instance.sp.getString("token", "");
        final AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ACTIVE + token + "&days=7";
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // active7 is kept but not shown until Change selects range 7.
                        active7 = JsonUtil.parseJsonToBean(jsons, ActiveBean.class);
                        GetData15();
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadView != null) {
                        loadView.setVisibility(View.GONE);
                    }
                }
            }

            // A failure here ends the chain, hides the loading view and shows a message.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (loadView == null || getActivity() == null) {
                    return;
                }
                loadView.setVisibility(View.GONE);
                Toast.makeText(getActivity().getBaseContext(), "网络异常，请检查后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Third step: stores the days=15 reply in active15 and continues with GetData30.
     */
    private void GetData15() {
        final String token = Principal.instance.sp.getString("token", "");
        final AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ACTIVE + token + "&days=15";
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        active15 = JsonUtil.parseJsonToBean(jsons, ActiveBean.class);
                        GetData30();
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadView != null) {
                        loadView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (loadView == null || getActivity() == null) {
                    return;
                }
                loadView.setVisibility(View.GONE);
                Toast.makeText(getActivity().getBaseContext(), "网络异常，请检查后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Last step: stores the days=30 reply, builds the child fragments from all four beans and only
     * then hides the loading view.
     */
    private void GetData30() {
        final String token = Principal.instance.sp.getString("token", "");
        final AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ACTIVE + token + "&days=30";
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String jsons = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(jsons);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        active30 = JsonUtil.parseJsonToBean(jsons, ActiveBean.class);
                        // The fragments are set up before the loading view is hidden, so the
                        // loading view stays over the screen until the commit has been issued.
                        SetFragmentS();
                        loadView.setVisibility(View.GONE);
                    } else if (code == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (code == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadView != null) {
                        loadView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (loadView == null || getActivity() == null) {
                    return;
                }
                loadView.setVisibility(View.GONE);
                Toast.makeText(getActivity().getBaseContext(), "网络异常，请检查后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds one child fragment per range and puts its bean in a Bundle under a key equal to the
     * day count; the days=1 reply is stored under "0". It then shows the range-0 fragment in
     * rl_bar. New instances are made on every call, replacing any fragments held before.
     */
    private void SetFragmentS() {
        orderActiveFragment0 = new Order_Active_Fragment0();
        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("0", active0);
        orderActiveFragment0.setArguments(bundle0);
        orderActiveFragment7 = new Order_Active_Fragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", active7);
        orderActiveFragment7.setArguments(bundle7);
        orderActiveFragment15 = new Order_Active_Fragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", active15);
        orderActiveFragment15.setArguments(bundle15);
        orderActiveFragment30 = new Order_Active_Fragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", active30);
        orderActiveFragment30.setArguments(bundle30);

        // The child fragment manager ties the range fragments to this fragment's lifecycle rather
        // than to the activity's.
        fm = getChildFragmentManager();
        if (!orderActiveFragment0.isAdded()) {
            fragmentTransaction = fm.beginTransaction();
            // Only the range-0 fragment is added here; each of the others is added the first time
            // Change selects it. commitAllowingStateLoss lets the commit go ahead even if the
            // reply arrives after the activity has saved its state, at the cost of this
            // transaction not being restored.
            fragmentTransaction.add(R.id.rl_bar, orderActiveFragment0).hide(orderActiveFragment7)
                    .hide(orderActiveFragment15).hide(orderActiveFragment30).
                    show(orderActiveFragment0).commitAllowingStateLoss();
        } else {
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.hide(orderActiveFragment30).hide(orderActiveFragment15).hide(orderActiveFragment7)
                    .show(orderActiveFragment0).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls every bound view, which is why the network callbacks check loadView for
        // null.
        ButterKnife.reset(this);
    }

    /**
     * The injector attaches listeners for these six ids, and the switch below picks the action by
     * view id.
     */
    @OnClick({R.id.bt_data, R.id.sigh, R.id.rl_active, R.id.rl_browse, R.id.rl_sharebrowse, R.id.bt_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_data:
                // Opens the date popup anchored to the button. The chosen range comes back through
                // Change.
                dataPopWindow.showPopupWindow(btData);
                break;
            case R.id.sigh:
                // Slides from x offset 0 to -w over 2 seconds. With w = 1000, the views end 1000
                // px to the left of their place. setFillAfter keeps them at that end position
                // after the animation stops.
                TranslateAnimation animation = new TranslateAnimation(0, -w, 0, 0);
                animation.setDuration(2000);//设置动画持续时间
                animation.setRepeatCount(0);//设置重复次数
                animation.setRepeatMode(Animation.REVERSE);
                animation.setFillAfter(true);
                // The same animation object drives both tv and sigh, so the two move together.
                tv.setAnimation(animation);
                sigh.setAnimation(animation);
                tv.startAnimation(animation);
                sigh.startAnimation(animation);
                // bt_sign becomes visible so the slide can be undone by tapping it.
                bt_sign.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_active:
                // Each of the three rows opens its own activity with no extras.
                startActivity(new Intent(getActivity(), ActiveActivity.class));
                break;
            case R.id.rl_browse:
                startActivity(new Intent(getActivity(), BrowseActivity.class));
                break;
            case R.id.rl_sharebrowse:
                startActivity(new Intent(getActivity(), ShareBrowseActivity.class));
                break;
            case R.id.bt_sign:
                Log.e("lllll", "wozoul");
                // The reverse slide from -w back to 0, again held at its end position. bt_sign is
                // hidden again, so sigh and bt_sign take turns starting the two slides.
                TranslateAnimation animation1 = new TranslateAnimation(-w, 0, 0, 0);
                animation1.setDuration(2000);//设置动画持续时间
                animation1.setRepeatCount(0);//设置重复次数
                animation1.setFillAfter(true);
                tv.setAnimation(animation1);
                sigh.setAnimation(animation1);
                tv.startAnimation(animation1);
                sigh.startAnimation(animation1);
                bt_sign.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Parses the range sent by the popup and swaps both the totals and the visible child fragment.
     * A non-numeric value throws NumberFormatException, and a number other than 0, 7, 15 or 30
     * only updates index. Example: "15" sets activeBean to active15 and shows its date and count.
     * Once the fragments exist, it also adds fragment 15 to rl_bar on first use, or otherwise
     * hides the other three and shows it.
     */
    @Override
    public void Change(String value) {
        //0,7,15,30
        index = Integer.parseInt(value);
        switch (index) {
            case 0:
                activeBean = active0;
                SetTextS(activeBean);
                // The range fragments exist only after all four requests have succeeded. Before
                // that, a choice only changes the text, and SetTextS skips any range that is still
                // null.
                if (orderActiveFragment0 != null && orderActiveFragment7 != null
                        && orderActiveFragment15 != null && orderActiveFragment30 != null) {
                    if (!orderActiveFragment0.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_bar, orderActiveFragment0).hide(orderActiveFragment7)
                                .hide(orderActiveFragment15).hide(orderActiveFragment30).
                                show(orderActiveFragment0).commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(orderActiveFragment30).hide(orderActiveFragment15)
                                .hide(orderActiveFragment7).show(orderActiveFragment0).commit();
                    }
                }
                break;
            case 7:
                activeBean = active7;
                SetTextS(activeBean);
                if (orderActiveFragment0 != null && orderActiveFragment7 != null
                        && orderActiveFragment15 != null && orderActiveFragment30 != null) {
                    // A range fragment is added to rl_bar the first time it is chosen and is only
                    // hidden or shown after that. This path uses plain commit rather than
                    // commitAllowingStateLoss.
                    if (!orderActiveFragment7.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_bar, orderActiveFragment7).
                                hide(orderActiveFragment0).hide(orderActiveFragment15)
                                .hide(orderActiveFragment30).show(orderActiveFragment7)
                                .commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(orderActiveFragment30).hide(orderActiveFragment15)
                                .hide(orderActiveFragment0).show(orderActiveFragment7).commit();
                    }
                }
                break;
            case 15:
                activeBean = active15;
                SetTextS(activeBean);
                if (orderActiveFragment0 != null && orderActiveFragment7 != null
                        && orderActiveFragment15 != null && orderActiveFragment30 != null) {
                    if (!orderActiveFragment15.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_bar, orderActiveFragment15).
                                hide(orderActiveFragment7).hide(orderActiveFragment0)
                                .hide(orderActiveFragment30).show(orderActiveFragment15)
                                .commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(orderActiveFragment30).hide(orderActiveFragment0)
                                .hide(orderActiveFragment7).show(orderActiveFragment15).commit();
                    }
                }
                break;
            case 30:
                activeBean = active30;
                SetTextS(activeBean);
                if (orderActiveFragment0 != null && orderActiveFragment7 != null
                        && orderActiveFragment15 != null && orderActiveFragment30 != null) {
                    if (!orderActiveFragment30.isAdded()) {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(R.id.rl_bar, orderActiveFragment30).
                                hide(orderActiveFragment7).hide(orderActiveFragment0)
                                .hide(orderActiveFragment15).show(orderActiveFragment30)
                                .commit();
                    } else {
                        fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.hide(orderActiveFragment15).hide(orderActiveFragment0)
                                .hide(orderActiveFragment7).show(orderActiveFragment30).commit();
                    }
                }
                break;
        }
    }
}

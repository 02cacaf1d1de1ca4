/*
 * Shows four summary figures for one of four periods and lets the user switch between them.
 * onCreateView binds the views, shows a spinner and starts four GET requests in sequence, each
 * launched only from the success branch of the one before. Requests case=1, 2, 3 and 4 fill
 * indexBean0, indexBean7, indexBean15 and indexBean30, and the first also fills the summary texts.
 * After the last one succeeds, SetFragments builds one child fragment per bean and shows the
 * first. Change then selects the bean behind the summary and the visible child, and onClick
 * forwards the selected period as "order" to the detail activities.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telteren.schoolmasterSide.entry.AdmissionBean;
import com.telteren.schoolmasterSide.ui.activity.ApplyActivity;
import com.telteren.schoolmasterSide.ui.activity.ConsultActivity;
import com.telteren.schoolmasterSide.ui.activity.NumberActivity;
import com.telteren.schoolmasterSide.utils.JsonUtil;
import com.telteren.schoolmasterSide.utils.ToastUtil;
import com.telteren.schoolmasterSide.view.DataPopWindowS;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Acts as its own IfChangeCallback: the fragment hands itself to DataPopWindowS, and Change
 * receives the period as a string. indexBean points at the bean last chosen for the summary row.
 */
public class AdmissionsFragment extends BaseFragment implements IfChangeCallback {
    private static final java.lang.String TAG = "AdmissionsFragment";
    //各种招生咨询，招生申请，录取填报的数据
    private AdmissionBean indexBean0,indexBean7,indexBean15,indexBean30,indexBean;
    @InjectView(R.id.riqi)
    TextView riqi;
    @InjectView(R.id.bt_data)
    Button btData;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_riqi)
    RelativeLayout rlRiqi;
    @InjectView(R.id.consult)
    TextView consult;
    @InjectView(R.id.tv_consult)
    TextView tvConsult;
    @InjectView(R.id.rl_consult)
    RelativeLayout rlConsult;
    @InjectView(R.id.apply)
    TextView apply;
    @InjectView(R.id.tv_apply)
    TextView tvApply;
    @InjectView(R.id.rl_apply)
    RelativeLayout rlApply;
    @InjectView(R.id.number)
    TextView number;
    @InjectView(R.id.tv_number)
    TextView tvNumber;
    @InjectView(R.id.rl_number)
    RelativeLayout rlNumber;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.im_kecheng)
    ImageView imKecheng;
    @InjectView(R.id.te_kecheng)
    TextView teKecheng;
    @InjectView(R.id.im_huodong)
    ImageView imHuodong;
    @InjectView(R.id.te_huodong)
    TextView teHuodong;
    @InjectView(R.id.order)
    RelativeLayout order;
    @InjectView(R.id.single)
    RelativeLayout single;
    @InjectView(R.id.sw_layout)
    RelativeLayout swLayout;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.rl_line)
    RelativeLayout rlLine;
    private DataPopWindowS dataPopWindow;
    /**
     * These hold copies of the last values setViews wrote into tvData, tvConsult, tvApply and
     * tvNumber. They are refreshed on each setViews call that has a non-null bean.
     */
    private String time;
    private String adv_total;
    private String ent_nums;
    private String ent_times;
    private View view;
    /**
     * data is the body of the bean last shown, and field is its field list, both stored by
     * setViews.
     */
    private AdmissionBean.DataBean data;
    private java.util.ArrayList<AdmissionBean.DataBean.FieldBean> field;
    @InjectView(R.id.loadView)
    LoadingView loadView;
    private boolean isPrepared;
    /**
     * Holds the last period passed to Change, and is 0 until then. It is stored before the switch,
     * so any number lands here and is sent as the "order" extra by onClick.
     */
    private int index=0;
    private FragmentTransaction fragmentTransaction;
    /**
     * Assigned in SetFragments right after the four child fragments are created, so it is non-null
     * whenever Change's null checks on those fragments pass.
     */
    private FragmentManager cf;
    /**
     * Children for the 0, 7, 15 and 30 periods. All stay null until the whole request chain has
     * succeeded, and Change does no fragment switching while any of them is null.
     */
    private Order_Adm_Fragment0 mOrderFragment0;
    private Order_Adm_Fragment7 mOrderFragment7;
    private Order_Adm_Fragment15 mOrderFragment15;
    private Order_Adm_Fragment30 mOrderFragment30;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against the container. ButterKnife.inject must run before any view field is touched.
        view=inflater.inflate(R.layout.admissions_fragment,null);
        ButterKnife.inject(this, view);
        // The popup gets this fragment as its IfChangeCallback and is opened from onClick when
        // bt_data is tapped.
        dataPopWindow=new DataPopWindowS(getActivity(),this);
        // The spinner stays visible until the chain either reaches SetFragments or stops on a
        // non-200 code, a parse error or a network failure. Each of those paths hides it.
        loadView.setVisibility(View.VISIBLE);
        Getdata();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        isPrepared=true;
        lazyLoad();
    }
    @Override
    protected void lazyLoad() {
        if(isPrepared&& !isVisible){
        };
    }
    /**
     * Builds all four child fragments afresh on each call, gives each its bean in a Bundle, and
     * puts the 0-period child into rl_line. Only that child is added here; the 7, 15 and 30
     * children are added the first time Change selects them. It runs only after all four requests
     * have succeeded, since GetMonthData calls it last.
     */
    private void SetFragments() {
        mOrderFragment0 = new Order_Adm_Fragment0();
        Bundle bundle = new Bundle();
        // Each bean travels under its own key, "0", "7", "15" or "30", so each child must read the
        // key matching its period.
        bundle.putSerializable("0", indexBean0);
        mOrderFragment0.setArguments(bundle);

        mOrderFragment7 = new Order_Adm_Fragment7();
        Bundle bundle7 = new Bundle();
        bundle7.putSerializable("7", indexBean7);
        mOrderFragment7.setArguments(bundle7);

        mOrderFragment15 = new Order_Adm_Fragment15();
        Bundle bundle15 = new Bundle();
        bundle15.putSerializable("15", indexBean15);
        mOrderFragment15.setArguments(bundle15);

        mOrderFragment30 = new Order_Adm_Fragment30();
        Bundle bundle30 = new Bundle();
        bundle30.putSerializable("30", indexBean30);
        mOrderFragment30.setArguments(bundle30);


        cf = getChildFragmentManager();
            if (!mOrderFragment0.isAdded()) {
                fragmentTransaction = cf.beginTransaction();
                // commitAllowingStateLoss lets this commit go through even if the host has already
                // saved its state. That can happen because this runs from an asynchronous HTTP
                // callback, and a plain commit would throw in that case.
                fragmentTransaction.add(R.id.rl_line, mOrderFragment0)
                        .hide(mOrderFragment7).hide(mOrderFragment15).hide(mOrderFragment30)
                        .show(mOrderFragment0).commitAllowingStateLoss();
            } else {
                fragmentTransaction = cf.beginTransaction();
                fragmentTransaction.hide(mOrderFragment30).hide(mOrderFragment15).hide(mOrderFragment7).show(mOrderFragment0).commit();
            }
        }

	/**
	 * Last request of the chain (case=4), reached only from GetFifteenData's success branch. On
	 * code 200 it stores indexBean30, builds the child fragments and hides the spinner, which ends
	 * the loading phase.
	 */
	private void GetMonthData() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        // The token is appended right after the ADMISSIONYDAY prefix, and the period selector
        // follows as "&case=N". The four requests differ only in N (1, 2, 3, 4) and in which bean
        // they fill.
        String url = AllUrl.ADMISSIONYDAY + token + "&case=4";
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The body is decoded with the platform default charset. It is parsed once as
                    // a JSONObject just for "code", and again by JsonUtil into the bean. A missing
                    // or non-integer code throws and lands in the catch below.
                    String json = new String(bytes);
                    Log.e("admissionjson",json);
                    JSONObject j = new JSONObject(json);
                    int s = j.getInt("code");
                    if (s == 200) {
                        indexBean30 = JsonUtil.parseJsonToBean(json, AdmissionBean.class);

                        SetFragments();
                        loadView.setVisibility(View.GONE);
                    } else if (s == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (s == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After onDestroyView ButterKnife has cleared loadView, hence the null check
                    // here and in onFailure.
                    if (loadView != null) loadView.setVisibility(View.GONE);
                }
            }

			// A network failure here shows a toast and hides loadView, like the other error
			// branches.
			@Override
			public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (loadView != null) loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查后重试");
            }
		});
    }
	/**
	 * Third request (case=3), started only after case=2 succeeded. On code 200 it stores
	 * indexBean15 and moves on to GetMonthData.
	 */
	private void GetFifteenData() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONYDAY + token + "&case=3";
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json = new String(bytes);
                    JSONObject j = new JSONObject(json);
                    int s = j.getInt("code");
                    if (s == 200) {
                        indexBean15 = JsonUtil.parseJsonToBean(json, AdmissionBean.class);
                        // Each success only starts the next request, so the four requests run one
                        // after another, never in parallel.
                        GetMonthData();
                    } else if (s == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (s == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadView != null) loadView.setVisibility(View.GONE);
                }
            }

            // A network failure hides the spinner, shows a message and stops the chain.
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (loadView != null) loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查后重试");
            }
        });
    }
	/**
	 * Second request (case=2), started from Getdata's success branch. On code 200 it stores
	 * indexBean7 and starts GetFifteenData.
	 */
	private void GetSevenData() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONYDAY + token + "&case=2";
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json = new String(bytes);
                    JSONObject j = new JSONObject(json);
                    int s = j.getInt("code");
                    if (s == 200) {
                        indexBean7 = JsonUtil.parseJsonToBean(json, AdmissionBean.class);
                        GetFifteenData();
                    } else if (s == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (s == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadView != null) loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (loadView != null) loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查后重试");
            }
        });
    }
    /**
     * First request (case=1), started from onCreateView. Its result is the only one shown at once;
     * the other three are only stored until the user picks their period.
     */
    private void Getdata() {
        String token = Principal.instance.sp.getString("token", "");
        AsyncHttpClient client = new AsyncHttpClient();
        String url = AllUrl.ADMISSIONYDAY + token + "&case=1";
        // the token is left out of the log
        Log.e("url招生概况", AllUrl.ADMISSIONYDAY + "&case=1");
        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    String json = new String(bytes);
                    JSONObject j = new JSONObject(json);
                    int s = j.getInt("code");
                    if (s == 200) {
                        indexBean0 = JsonUtil.parseJsonToBean(json, AdmissionBean.class);
                        // indexBean0 also becomes the displayed bean, so the summary row shows the
                        // 0 period before the remaining three requests are sent.
                        indexBean=indexBean0;
                        setViews();
                        GetSevenData();
                    } else if (s == 422) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "参数错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (s == 500) {
                        loadView.setVisibility(View.GONE);
                        Toast.makeText(getActivity().getBaseContext(), "服务器异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }else {
                        loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadView != null) loadView.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (loadView != null) loadView.setVisibility(View.GONE);
                ToastUtil.showToast("网络异常，请检查网络后重试！");
            }
        });
    }
    /**
     * Copies time, adv_total, ent_nums and ent_times from indexBean.data into the four summary
     * TextViews and keeps the field list. With a null indexBean, such as a period whose request
     * never succeeded, nothing changes and the previous values stay on screen.
     */
    private void setViews() {
        if(indexBean!=null){
            data = indexBean.data;
            time = data.time;
            tvData.setText(time);
            adv_total = data.adv_total;
            tvConsult.setText(adv_total);
            ent_nums = data.ent_nums;
            tvApply.setText(ent_nums);
            ent_times = data.ent_times;
            tvNumber.setText(ent_times);
            field = data.field;
        }
    }
    @Override
    protected View initView() {
        return null;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every view field through the injector's reset, so HTTP callbacks that arrive
        // later see loadView as null.
        ButterKnife.reset(this);
    }

    /**
     * Reached through the injector's debounced listeners for these four ids. bt_data opens the
     * period popup anchored to the button. Each of the three rows starts its detail activity with
     * the current index as the int extra "order".
     */
    @OnClick({R.id.bt_data, R.id.rl_consult, R.id.rl_apply, R.id.rl_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_data:
                dataPopWindow.showPopupWindow(btData);
                break;

            case R.id.rl_consult:
                Intent ConsultActivityintent=new Intent();
                // index is 0 until Change runs, so before any selection the activities receive
                // order 0.
                ConsultActivityintent.putExtra("order",index);
                ConsultActivityintent.setClass(getContext(), ConsultActivity.class);
                startActivity(ConsultActivityintent);
                break;
            case R.id.rl_apply:
                Intent ApplyActivityintent=new Intent();
                ApplyActivityintent.putExtra("order",index);
                ApplyActivityintent.setClass(getContext(), ApplyActivity.class);
                startActivity(ApplyActivityintent);
                break;
            case R.id.rl_number:
                Intent NumberActivityintent=new Intent();
                NumberActivityintent.putExtra("order",index);
                NumberActivityintent.setClass(getContext(), NumberActivity.class);
                startActivity(NumberActivityintent);
                break;
            default:
                break;
        }

    }

    /**
     * Receives the selected period as a decimal string and switches both the summary row and the
     * visible child fragment. Only 0, 7, 15 and 30 match a case; other numbers are stored in index
     * but change nothing on screen. Integer.parseInt throws NumberFormatException for non-numeric
     * text, and this method does not catch it.
     */
    @Override
    public void Change(String variety) {
        index=Integer.parseInt(variety);
        switch (index) {
            case 0:
                // Case 0 updates the summary only when all four children exist. The other cases
                // update it first and switch fragments only when the children exist.
                if(mOrderFragment30!=null&&mOrderFragment15!=null&&mOrderFragment7!=null&&mOrderFragment0!=null){
                    indexBean=indexBean0;
                    setViews();
                    // A child not yet in the container is added to rl_line, with the others hidden
                    // in the same transaction; one already added is only shown. For example,
                    // picking 7 first adds mOrderFragment7 and hides mOrderFragment0. Picking 0
                    // afterwards takes the else branch, because SetFragments already added that
                    // child, and just swaps visibility.
                    if (!mOrderFragment0.isAdded()) {
                        fragmentTransaction = cf.beginTransaction();
                        fragmentTransaction.add(R.id.rl_line, mOrderFragment0)
                                .hide(mOrderFragment7).hide(mOrderFragment15)
                                .hide(mOrderFragment30)
                                .show(mOrderFragment0).commit();

                    } else {
                        fragmentTransaction = cf.beginTransaction();
                        fragmentTransaction.hide(mOrderFragment30).hide(mOrderFragment15).hide(mOrderFragment7)
                                .show(mOrderFragment0).commit();
                    }
                }
                break;
                case 7:
                    // indexBean7 is null until the case=2 request succeeds. Until then setViews
                    // leaves the summary as it was.
                    indexBean=indexBean7;
                    setViews();
                    if(mOrderFragment30!=null&&mOrderFragment15!=null&&mOrderFragment7!=null&&mOrderFragment0!=null){
                        if (!mOrderFragment7.isAdded()) {
                            fragmentTransaction = cf.beginTransaction();
                            fragmentTransaction.add(R.id.rl_line, mOrderFragment7)
                                    .hide(mOrderFragment0).hide(mOrderFragment15)
                                    .hide(mOrderFragment30)
                                    .show(mOrderFragment7).commit();
                        } else {
                            fragmentTransaction = cf.beginTransaction();
                            fragmentTransaction.hide(mOrderFragment30).hide(mOrderFragment15).hide(mOrderFragment0)
                                    .show(mOrderFragment7).commit();
                        }
                    }
                break;
                case 15:
                    indexBean=indexBean15;
                    setViews();
                    if(mOrderFragment30!=null&&mOrderFragment15!=null&&mOrderFragment7!=null&&mOrderFragment0!=null){
                        if (!mOrderFragment15.isAdded()) {
                            fragmentTransaction = cf.beginTransaction();
                            fragmentTransaction.add(R.id.rl_line, mOrderFragment15)
                                    .hide(mOrderFragment0).hide(mOrderFragment7)
                                    .hide(mOrderFragment30)
                                    .show(mOrderFragment15).commit();
                        } else {
                            fragmentTransaction = cf.beginTransaction();
                            fragmentTransaction.hide(mOrderFragment30).hide(mOrderFragment7).hide(mOrderFragment0)
                                    .show(mOrderFragment15).commit();
                        }
                    }
                break;
                case 30:
                    indexBean=indexBean30;
                    setViews();
                    if(mOrderFragment30!=null&&mOrderFragment15!=null&&mOrderFragment7!=null&&mOrderFragment0!=null) {
                        if (!mOrderFragment30.isAdded()) {
                            fragmentTransaction = cf.beginTransaction();
                            fragmentTransaction.add(R.id.rl_line, mOrderFragment30)
                                    .hide(mOrderFragment0).hide(mOrderFragment15)
                                    .hide(mOrderFragment7)
                                    .show(mOrderFragment30).commit();
                        } else {
                            fragmentTransaction = cf.beginTransaction();
                            fragmentTransaction.hide(mOrderFragment7).hide(mOrderFragment15).hide(mOrderFragment0)
                                    .show(mOrderFragment30).commit();
                        }
                    }
                break;

            // Any other value, such as 3, is already stored in index above, so onClick will pass
            // it as "order", but the screen keeps its current period.
            default:
                break;
        }
    }
}

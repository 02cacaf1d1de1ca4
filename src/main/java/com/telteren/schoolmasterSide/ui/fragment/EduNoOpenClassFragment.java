/*
 * Hosts the offclass part of the survey: a total shown in tvTodayConsultation, and a chart area
 * that switches between a bar child fragment and a pie child fragment. onCreateView reads the bean
 * under "edu", passes it to both children under "childedu" and adds the bar child to
 * rl_shwo_fragment. Clicks on im_zhu and im_bing swap the icon pair and show one child while
 * hiding the other. The pie child is added on its first selection. fm and both children are
 * assigned only in setChildFragments, so onClick depends on that method having run.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.Edu_SurveyBean;

/**
 * 教育调查表页面--未开课页面
 */
public class EduNoOpenClassFragment extends Fragment {


    @InjectView(R.id.tv_today_consultation)
    TextView tvTodayConsultation;
    @InjectView(R.id.li_shangkebanji_num)
    LinearLayout liShangkebanjiNum;
    @InjectView(R.id.im_bing)
    ImageView imBing;
    @InjectView(R.id.im_zhu)
    ImageView imZhu;
    @InjectView(R.id.rl_tubiao)
    RelativeLayout rlTubiao;
    @InjectView(R.id.rl_shwo_fragment)
    RelativeLayout rlFragment;
    private View view;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fm;
    private EduNoOpenClassFragment_bar eduNoOpenClassFragment_bar;
    private EduNoOpenClassFragment_pie eduNoOpenClassFragment_pie;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_17_fragment, null);
        ButterKnife.inject(this, view);

        // A missing "edu" argument leaves the total unset and creates no child fragments.
        Edu_SurveyBean edu = (Edu_SurveyBean) getArguments().getSerializable("edu");
        if(edu!=null) {
            // Children are set up before the total is shown. The transaction is committed
            // asynchronously, so it runs after this view is returned.
            setChildFragments(edu);//供子Fragemnt使用
            String total = edu.getData().getOffclass().getTotal();
            tvTodayConsultation.setText(total);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Both children share one Bundle that holds the same bean, so each reads the full survey and
     * picks out its own part.
     */
    private void setChildFragments(Edu_SurveyBean edu) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("childedu", edu);
        eduNoOpenClassFragment_bar = new EduNoOpenClassFragment_bar();
        eduNoOpenClassFragment_bar.setArguments(bundle);
        eduNoOpenClassFragment_pie = new EduNoOpenClassFragment_pie();
        eduNoOpenClassFragment_pie.setArguments(bundle);
        // The child manager ties the children to this fragment, so rl_shwo_fragment is resolved in
        // this fragment's view.
        fm = getChildFragmentManager();
            // A freshly created bar child is not yet added, so the first branch adds and shows it.
            // The pie child is only created here and is added when first selected.
            if (!eduNoOpenClassFragment_bar.isAdded()){
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(R.id.rl_shwo_fragment,eduNoOpenClassFragment_bar).hide(eduNoOpenClassFragment_pie).show(eduNoOpenClassFragment_bar) .commit();
            }
            else{
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.hide(eduNoOpenClassFragment_bar) .hide(eduNoOpenClassFragment_pie).show(eduNoOpenClassFragment_bar) .commit();
            }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick({R.id.im_zhu, R.id.im_bing})
    public void onClick(View view) {
        // Each case swaps the icon pair. It then either adds the chosen child and hides the other,
        // or, if the child is already added, hides both and shows the chosen one. Either way only
        // the chosen chart stays visible.
        switch (view.getId()) {
            case R.id.im_zhu:
                imZhu.setBackgroundResource(R.drawable.bar0);
                imBing.setBackgroundResource(R.drawable.pie1);
                if (!eduNoOpenClassFragment_bar.isAdded()){
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_shwo_fragment,eduNoOpenClassFragment_bar).hide(eduNoOpenClassFragment_pie).show(eduNoOpenClassFragment_bar) .commit();
                }
                else{
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(eduNoOpenClassFragment_bar) .hide(eduNoOpenClassFragment_pie).show(eduNoOpenClassFragment_bar) .commit();
                }
                break;
            case R.id.im_bing:
                imZhu.setBackgroundResource(R.drawable.bar1);
                imBing.setBackgroundResource(R.drawable.pie0);
                // The pie child is added here on its first selection and reused afterwards.
                if (!eduNoOpenClassFragment_pie.isAdded()){
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_shwo_fragment,eduNoOpenClassFragment_pie).hide(eduNoOpenClassFragment_bar).show(eduNoOpenClassFragment_pie) .commit();
                }
                else{
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(eduNoOpenClassFragment_bar) .hide(eduNoOpenClassFragment_pie).show(eduNoOpenClassFragment_pie) .commit();
                }
                break;
        }
    }
}

/*
 * Shows the total from the onclass section of the Edu_SurveyBean passed under "edu" and hosts two
 * child fragments, a bar chart and a pie chart, in the rl_fragment_show container. onCreateView
 * inflates and binds the layout, writes the total, and calls SetChildFragment. That method builds
 * both children around one shared bundle and shows the bar child. Taps on im_zhu and im_bing swap
 * which child is visible and flip the two icons' backgrounds, adding a child to the container the
 * first time it is picked. fm and both child fields are assigned only in SetChildFragment, which
 * runs only when "edu" is non-null, and onClick uses them.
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

import java.io.Serializable;

public class EduStartClass_Fragment extends Fragment {

    /**
     * Reassigned on every switch; each transaction is committed right after it is built and is not
     * reused.
     */
    private FragmentTransaction fragmentTransaction;
    private EduStartClass_Fragment_bar eduStartClass_fragment_bar;
    private EduStartClass_Fragment_pie eduStartClass_fragment_pie;
    private FragmentManager fm;

    private View view;
    private Serializable onclass;
    private Serializable onclassBean;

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
    @InjectView(R.id.rl_fragment_show)
    RelativeLayout rlFragment;


    public EduStartClass_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_16_fragment,null);
        // Binding must happen before the code below, which writes through the injected
        // tvTodayConsultation field.
        ButterKnife.inject(this,view);

        Bundle arguments = getArguments();
        // The arguments bundle must exist; a null "edu" leaves the total unset and no child
        // fragment added.
        Edu_SurveyBean edu = (Edu_SurveyBean) arguments.getSerializable("edu");

        if (edu!=null){
            Edu_SurveyBean.DataBean data = edu.getData();
            Edu_SurveyBean.DataBean.OnclassBean onclass = data.getOnclass();
            String total = onclass.getTotal();
            tvTodayConsultation.setText(total);

            SetChildFragment(edu);

        }
        return view;
    }

    private void SetChildFragment(Edu_SurveyBean edu) {
        // Both children receive this same Bundle under "childedu", so they read the same
        // Edu_SurveyBean.
        Bundle bundle = new Bundle();
        bundle.putSerializable("childedu", edu);
        eduStartClass_fragment_bar = new EduStartClass_Fragment_bar();
        eduStartClass_fragment_bar.setArguments(bundle);
        eduStartClass_fragment_pie = new EduStartClass_Fragment_pie();
        eduStartClass_fragment_pie.setArguments(bundle);
        // The child manager ties both charts to this fragment's lifecycle and resolves
        // rl_fragment_show inside this fragment's layout.
        fm = getChildFragmentManager();


        //判断需要显示第几个fragment
        if (!eduStartClass_fragment_bar.isAdded()) {
         fragmentTransaction = fm.beginTransaction();
         // Only the bar child is added here, so the bar chart is shown first; the pie child joins
         // the container on its first im_bing tap.
         fragmentTransaction.add(R.id.rl_fragment_show,eduStartClass_fragment_bar).hide(eduStartClass_fragment_pie).show(eduStartClass_fragment_bar).commit();

        }else {

         fragmentTransaction = fm.beginTransaction();
         fragmentTransaction.hide(eduStartClass_fragment_bar).hide(eduStartClass_fragment_pie).show(eduStartClass_fragment_bar).commit();
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);

    }

    @OnClick({R.id.im_zhu, R.id.im_bing})
    public void onClick(View view) {
        // Clicks arrive through the listeners set up by the view injector.
        switch (view.getId()) {
            case R.id.im_zhu:
                // bar0 with pie1, or bar1 with pie0, marks which icon is selected; the other case
                // swaps the pair.
                imZhu.setBackgroundResource(R.drawable.bar0);
                imBing.setBackgroundResource(R.drawable.pie1);
                //判断需要显示第几个fragment
                if (!eduStartClass_fragment_bar.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment_show,eduStartClass_fragment_bar).hide(eduStartClass_fragment_pie).show(eduStartClass_fragment_bar).commit();

                }else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(eduStartClass_fragment_bar).hide(eduStartClass_fragment_pie).show(eduStartClass_fragment_bar).commit();
                }
                break;
            case R.id.im_bing:
                imZhu.setBackgroundResource(R.drawable.bar1);
                imBing.setBackgroundResource(R.drawable.pie0);
                // isAdded picks between adding the pie child to the container and just reshowing
                // it; in the reshow path both are hidden first, so only the chosen child ends up
                // visible.
                if (!eduStartClass_fragment_pie.isAdded()) {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(R.id.rl_fragment_show,eduStartClass_fragment_pie).hide(eduStartClass_fragment_bar).show(eduStartClass_fragment_pie).commit();

                } else {
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.hide(eduStartClass_fragment_bar).hide(eduStartClass_fragment_pie).show(eduStartClass_fragment_pie).commit();
                }
                break;

            default:
                break;
        }
    }
}

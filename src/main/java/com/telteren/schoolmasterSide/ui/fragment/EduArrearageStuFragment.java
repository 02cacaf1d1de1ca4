/*
 * Shows the students who owe fees, summarised from the Edu_SurveyBean passed in the arguments
 * under "edu". It displays a formatted total amount, a student count and a per-class list. The
 * detail arrives as two pre-ordered lists, asc and desc. desc is shown first, and each click on
 * rl_qianfeijine switches the list, the icon and the mark flag together. Myadapter renders one row
 * per entry with class name, count and formatted fee. Views are bound by the generated injector in
 * onCreateView and released in onDestroyView.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.base.BasicAdapter;
import com.telteren.schoolmasterSide.entry.Edu_SurveyBean;
import com.telteren.schoolmasterSide.utils.GetNumUtil;

import java.util.ArrayList;

/**
 * 教育调查表页面--欠费学生页面
 */
public class EduArrearageStuFragment extends Fragment {

    @InjectView(R.id.te_yunxiaoshou)
    TextView teYunxiaoshou;
    @InjectView(R.id.te_qianfeipeopelnum)
    TextView teQianfeipeopelnum;
    @InjectView(R.id.qiantaibaoban)
    TextView qiantaibaoban;
    @InjectView(R.id.te_qianfeimoney)
    TextView teQianfeimoney;
    @InjectView(R.id.rl_qianfei)
    LinearLayout rlQianfei;
    @InjectView(R.id.rl_banji)
    RelativeLayout rlBanji;
    @InjectView(R.id.rl_qianfeirenshu)
    RelativeLayout rlQianfeirenshu;
    @InjectView(R.id.tv_qianfei)
    TextView tvQianfei;
    @InjectView(R.id.rl_qianfeijine)
    RelativeLayout rlQianfeijine;
    @InjectView(R.id.qianfeiall)
    RelativeLayout qianfeiall;
    @InjectView(R.id.list_li)
    ListView listLi;
    @InjectView(R.id.im_rl_screen)
    ImageView imRlScreen;
    private View view;
    private Myadapter myadapter;
    /**
     * The list currently backing the adapter; once data has loaded it is always either asc or
     * desc.
     */
    private ArrayList<Edu_SurveyBean.DataBean.OwestuBean.DetailBean.AscBean> list;
    /**
     * True while desc is shown. onClick reads it to pick the other list and then flips it.
     */
    private boolean mark=true;
    private ArrayList<Edu_SurveyBean.DataBean.OwestuBean.DetailBean.AscBean> asc;
    private ArrayList<Edu_SurveyBean.DataBean.OwestuBean.DetailBean.AscBean> desc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // container.
        view = inflater.inflate(R.layout.activity_18_fragment, null);
        // Injection must come before any use of the bound fields below.
        ButterKnife.inject(this, view);
        // getArguments must be non-null here. A missing "edu" entry yields null, and the list is
        // then never given an adapter.
        Edu_SurveyBean edu = (Edu_SurveyBean) getArguments().getSerializable("edu");
        if(edu!=null) {
            Edu_SurveyBean.DataBean.OwestuBean owestu = edu.getData().getOwestu();
            String fee_total = owestu.getFee_total();
            // formatTosepara turns the raw total string into the display form used for money, here
            // and in each row.
            String income = GetNumUtil.formatTosepara(fee_total);
            teQianfeimoney.setText(income);
            String stu_total = owestu.getStu_total();
            teQianfeipeopelnum.setText(stu_total);
            Edu_SurveyBean.DataBean.OwestuBean.DetailBean detail = owestu.getDetail();
             // These casts are unchecked, so they throw ClassCastException if the bean returns a
             // List that is not an ArrayList.
             asc = (ArrayList<Edu_SurveyBean.DataBean.OwestuBean.DetailBean.AscBean>) detail.getAsc();
             desc = (ArrayList) detail.getDesc();
            // desc is shown first, matching mark starting as true.
            list=desc;
            // Uses the activity's base context here, whereas onClick builds the adapter with the
            // activity itself.
            myadapter = new Myadapter(getActivity().getBaseContext(), list);
            listLi.setAdapter(myadapter);

        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset so the fragment keeps no references to the destroyed views.
        ButterKnife.reset(this);
    }

    /**
     * Toggles between the two orderings. Example: at start mark is true and desc is shown. The
     * first click sets the reverse icon, sets mark to false and shows asc. A second click restores
     * the screen icon, sets mark to true and shows desc.
     */
    @OnClick(R.id.rl_qianfeijine)
    public void onClick() {
        if(mark){
            imRlScreen.setImageResource(R.drawable.reverse);
            mark=false;
            list = asc;
            // The old adapter is detached, and a fresh one is then built over the new list instead
            // of the old one being updated.
            listLi.setAdapter(null);
            myadapter = new Myadapter(getActivity(), list);
            listLi.setAdapter(myadapter);
        }else {
            imRlScreen.setImageResource(R.drawable.screen);
            mark=true;
            list = desc;
            listLi.setAdapter(null);
            myadapter = new Myadapter(getActivity(), list);
            listLi.setAdapter(myadapter);
        }

    }
    /**
     * Row adapter over a list of AscBean. The constructor stores context and list in fields
     * inherited from BasicAdapter, and getCount, getItem and getView read them.
     */
    public class Myadapter extends BasicAdapter<Edu_SurveyBean.DataBean.OwestuBean.DetailBean.AscBean> {

        public Myadapter(Context context, ArrayList<Edu_SurveyBean.DataBean.OwestuBean.DetailBean.AscBean> list) {
            super(context,list);
            this.context=context;
            this.list=list;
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
            // Ids are positions, so an entry's id changes when the list is swapped.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView supplies one. Views are looked up only on
            // first inflation and are then read back from the tag.
            ViewHolder holder;
            Edu_SurveyBean.DataBean.OwestuBean.DetailBean.AscBean ascBean = list.get(position);
            if (convertView == null) {
                convertView = View.inflate(EduArrearageStuFragment.this.getActivity().getBaseContext(), R.layout.activity_18_fragemen_item, null);
                holder = new ViewHolder();
                holder.te_classname = (TextView) convertView.findViewById(R.id.te_classname);
                holder.te_peoplenum = (TextView) convertView.findViewById(R.id.te_peoplenum);
                holder.te_money = (TextView) convertView.findViewById(R.id.te_money);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.te_classname.setText(ascBean.getClassX());
            String income = GetNumUtil.formatTosepara(ascBean.getFees());
            holder.te_money.setText(income);
            // Appends a unit suffix to the count. getNums is joined by string concatenation, so a
            // null value shows as the text null.
            holder.te_peoplenum.setText(ascBean.getNums()+"人");
            return convertView;
        }

        /**
         * Caches one row's three text views so findViewById runs once per inflated row.
         */
        public class ViewHolder {
            TextView te_classname;
            TextView te_peoplenum;
            TextView te_money;
        }
    }
}

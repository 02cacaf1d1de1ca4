/*
 * Shows four statistics fragments in a swipeable ViewPager with a tab indicator, and closes when
 * rlBack is tapped. onCreate inflates the layout, injects the views and builds the fragment list
 * in a fixed order. It hands that list to MyPagerAdapter, whose page titles come from names at the
 * same position. The indicator is attached last, after the pager already has its adapter.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.base.BaseFragmentActivity;
import com.telteren.schoolmasterSide.indicator.TabPageIndicator;
import com.telteren.schoolmasterSide.ui.fragment.ActiveFragment;
import com.telteren.schoolmasterSide.ui.fragment.AdmissionsFragment;
import com.telteren.schoolmasterSide.ui.fragment.GoodsFragment;
import com.telteren.schoolmasterSide.ui.fragment.SingleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页显示
 */

public class AdmissionsPageActivity extends BaseFragmentActivity {
    private List<Fragment> fragmentList;
    private SingleFragment singleFragment;
    private GoodsFragment goodsFragment;
    private AdmissionsFragment admissionsFragment;
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.indicator)
    TabPageIndicator indicator;
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.rl_back)
    RelativeLayout rlBack;


    /**
     * Tab titles by page index. They must stay in the same order and count as fragmentList, or
     * getPageTitle shows the wrong title or throws for an index with no name.
     */
    public static String[] names = {"招生云订单统计", "招生云上架商品", "管理云报班概况", "活动分析"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this call comes
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admissions_page);
        ButterKnife.inject(this);


        Getdata();
        // With four pages, a limit of 5 keeps every page alive while swiping, because no page is
        // more than three positions from another.
        pager.setOffscreenPageLimit(5);

        fragmentList = new ArrayList<>();
        singleFragment = new SingleFragment();
        goodsFragment = new GoodsFragment();
        admissionsFragment = new AdmissionsFragment();

        fragmentList.add(singleFragment);
        fragmentList.add(goodsFragment);
        fragmentList.add(admissionsFragment);
        fragmentList.add(new ActiveFragment());
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList));
        pager.setCurrentItem(0);
        indicator.setViewPager(pager);


        rlBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();//退出
            }
        });

    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Only this constructor sets list, which getItem and getCount both read.
         */
        public MyPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return names[position];
        }

        @Override
        public int getCount() {
            // Returns the list size, so an empty list gives 0 pages.
            return list.isEmpty() ? 0 : list.size();
        }
    }

    private void Getdata() {

    }

}

/*
 * Shows three guide images in a ViewPager, creating one ImageView per page on demand and removing
 * it when the pager drops the page. Page changes show the start button on the last page and hide
 * it elsewhere; before any page change, its visibility is whatever the layout sets. A tap on the
 * button calls onGuideEnd, which NavigationWelcome overrides to only finish instead of opening
 * log-in.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.base.BaseActivity;

/**
 * 引导页: the guide pages shown on the first run; the button on the last page leads to log-in.
 */
public class Navigation extends BaseActivity {

    /**
     * The array order is the page order, and its length drives both getCount and the last-page
     * test.
     */
    private static final int[] PAGES = {R.drawable.guide1, R.drawable.guide2, R.drawable.guide3};

    private Button btStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        ViewPager vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        btStart = (Button) findViewById(R.id.bt_start);
        btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGuideEnd();
            }
        });
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(Navigation.this);
                page.setImageResource(PAGES[position]);
                // The page must be added to the container before it is returned, or the pager
                // shows an empty page.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 shows the button, and positions 0 and 1 hide it.
                btStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** The end of the guide. */
    protected void onGuideEnd() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing keeps Back on the log-in screen from returning to the guide.
        finish();
    }
}

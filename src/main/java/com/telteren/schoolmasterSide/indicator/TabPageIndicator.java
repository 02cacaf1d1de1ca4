/*
 * setViewPager must come before setCurrentItem or notifyDataSetChanged: it registers this view as
 * the pager's page-change listener, builds the tabs and selects the pager's page. From then on the
 * pager drives the strip: onPageScrolled moves the line by page and fraction, onPageSelected
 * restyles the tabs and centres the chosen one, and onPageScrollStateChanged snaps the line back
 * to the selected tab when the pager comes to rest. mScrollPosition and mScrollOffset are shared
 * between these callbacks and onDraw.
 */
package com.telteren.schoolmasterSide.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal strip of text tabs, one per page of the bound ViewPager, titled with the adapter's
 * getPageTitle. The current tab is drawn orange (#ff5a00) and bold with an orange line under it;
 * the others are grey (#666666). The line follows the pager while it is swiped, tapping a tab
 * moves the pager there, and every page change is forwarded to the listener set with
 * setOnPageChangeListener. If the adapter is an IconPagerAdapter, its icons are shown left of the
 * titles.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

    private static final int COLOR_SELECTED = Color.parseColor("#ff5a00");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final LinearLayout mTabLayout;
    private final Paint mLinePaint = new Paint();
    private final int mLineHeight;
    private final int mTabPaddingH;
    private final int mTabPaddingV;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mSelectedIndex;
    /** Page and fraction reported by the last onPageScrolled, for placing the line. */
    private int mScrollPosition;
    private float mScrollOffset;
    private Runnable mTabSelector;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tabs over the whole width when they are narrower than the strip.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the line would never be drawn.
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // dp to px with rounding: at density 3.0 the line is (int)(6 + 0.5) = 6 px and the
        // paddings 30 and 36 px; at 1.5, 2 dp gives (int)(3.5) = 3 px.
        mLineHeight = (int) (2 * density + 0.5f);
        mTabPaddingH = (int) (10 * density + 0.5f);
        mTabPaddingV = (int) (12 * density + 0.5f);
        mLinePaint.setColor(COLOR_SELECTED);
        mLinePaint.setStyle(Paint.Style.FILL);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The single child a HorizontalScrollView allows; it holds one TextView per page.
        addView(mTabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setViewPager(ViewPager view) {
        if (mViewPager == view) {
            return;
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Detaches from the old pager so its page changes no longer move these tabs.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        view.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        // Selects directly as well, since ViewPager does not call onPageSelected when item is
        // already current; select repeats cleanly when both run.
        select(item);
    }

    /**
     * Rebuilds the tabs from the pager's adapter and marks the pager's current page.
     */
    @Override
    public void notifyDataSetChanged() {
        // Old tabs are dropped first, so calling this again does not duplicate them.
        mTabLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // Icons are used only when the adapter implements IconPagerAdapter, and an icon id of 0
        // means no icon.
        IconPagerAdapter iconAdapter = adapter instanceof IconPagerAdapter ? (IconPagerAdapter) adapter : null;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(mTabPaddingH, mTabPaddingV, mTabPaddingH, mTabPaddingV);
            if (iconAdapter != null && iconAdapter.getIconResId(i) != 0) {
                tab.setCompoundDrawablesWithIntrinsicBounds(iconAdapter.getIconResId(i), 0, 0, 0);
            }
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager reports the change back through onPageSelected.
                    setCurrentItem(index);
                }
            });
            // Weight 1 with fillViewport shares spare width evenly; when the tabs overflow, each
            // keeps its text width and the strip scrolls.
            mTabLayout.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Clamps the pager's page into range: with 3 tabs and current item 5, min(5, 2) = 2; with
        // no tabs, index 0 matches no child, so nothing is marked.
        select(count == 0 ? 0 : Math.min(mViewPager.getCurrentItem(), count - 1));
        requestLayout();
    }

    /** Marks tab index as current, puts the line under it and scrolls it into view. */
    private void select(int index) {
        mSelectedIndex = index;
        // Resetting the line here puts it under the new tab at once, until the next onPageScrolled
        // moves it.
        mScrollPosition = index;
        mScrollOffset = 0f;
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            TextView tab = (TextView) mTabLayout.getChildAt(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        scrollToTab(index);
        invalidate();
    }

    private void scrollToTab(final int index) {
        // Only the latest request runs; a pending scroll for an older tab is cancelled.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        // Posted, since the tabs may not be laid out yet.
        mTabSelector = new Runnable() {
            @Override
            public void run() {
                View tab = mTabLayout.getChildAt(index);
                if (tab != null) {
                    // Centres the tab: with a 1080 px strip, a tab at left 900 and 200 wide
                    // scrolls to 900 - (1080 - 200) / 2 = 460; smoothScrollTo clamps targets below
                    // 0 or past the end.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabLayout.getChildAt(mScrollPosition);
        // No tab at this position, as when no tabs exist, means no line.
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabLayout.getChildAt(mScrollPosition + 1);
        // Interpolates towards the next tab: a tab spanning 0..200, next 200..500 and offset 0.25
        // give left 50 and right 275.
        if (next != null && mScrollOffset > 0f) {
            left += (next.getLeft() - left) * mScrollOffset;
            right += (next.getRight() - right) * mScrollOffset;
        }
        // Tab bounds are relative to mTabLayout; adding its left puts them in this view's content
        // coordinates, which scroll along with the tabs.
        float x = mTabLayout.getLeft();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(x + left, bottom - mLineHeight, x + right, bottom, mLinePaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left of the swipe and positionOffset the fraction towards
        // the next, from 0 up to below 1.
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // At rest the line snaps to the selected tab, dropping any fraction left from the last
            // onPageScrolled.
            mScrollPosition = mSelectedIndex;
            mScrollOffset = 0f;
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}

package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;

/**
 * Two-direction refresh layout wrapping one scrolling child (the list). Dragging down while the
 * child is at its top calls {@link OnRefreshListener#onRefresh(int)} with {@link #TOP}; dragging
 * up while it is at its end calls {@link OnRefreshListener#onLoad(int)} with {@link #BOTTOM}. The
 * drag must pass {@link #TRIGGER_DP} dp, otherwise nothing happens. While dragging, the child
 * follows the finger at half speed; it springs back on release. A small progress indicator is
 * shown at the pulled edge by {@link #setRefreshing(boolean)}.
 */
public class SwipyRefreshLayout extends ViewGroup {

    /**
     * The direction also decides which edge the progress indicator is laid out at.
     */
    public static final int TOP = 0;
    public static final int BOTTOM = 1;

    /** Distance a drag must cover to trigger a refresh or load, in dp. */
    private static final int TRIGGER_DP = 64;
    private static final int PROGRESS_DP = 32;
    private static final int PROGRESS_MARGIN_DP = 8;

    public interface OnRefreshListener {
        /** Pull-down at the top of the list. */
        void onRefresh(int direction);

        /** Pull-up at the end of the list. */
        void onLoad(int direction);
    }

    private OnRefreshListener mListener;
    private ProgressBar mProgress;
    private int mTouchSlop;
    private int mTriggerDistance;
    private int mProgressSize;
    private int mProgressMargin;
    /**
     * Adapter position that counts as the start of the list: the child is "at top" when its first
     * visible position is at or before it and the first row is not scrolled.
     */
    private int mFirstIndex = 0;

    private float mDownX;
    private float mDownY;
    private boolean mBeingDragged;
    /** Set when the gesture turned out horizontal (e.g. a row swipe); ignored until the next DOWN. */
    private boolean mIgnoreGesture;
    private int mDirection = TOP;
    private boolean mRefreshing;

    public SwipyRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (TRIGGER_DP * density + 0.5f);
        mProgressSize = (int) (PROGRESS_DP * density + 0.5f);
        mProgressMargin = (int) (PROGRESS_MARGIN_DP * density + 0.5f);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setIndeterminate(true);
        mProgress.setVisibility(View.GONE);
        // Added in the constructor, so the progress bar comes before any child inflated from XML.
        // getTarget() skips it.
        addView(mProgress, new LayoutParams(mProgressSize, mProgressSize));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setFirstIndex(int firstIndex) {
        mFirstIndex = firstIndex;
    }

    /**
     * Shows (true) or hides (false) the progress indicator at the edge last pulled.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        if (refreshing) {
            // Drawn over the list, which was added after it.
            bringChildToFront(mProgress);
        }
        // The layout runs again so the indicator sits at the edge of the last pull.
        requestLayout();
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** The wrapped child: the first child that is not the progress indicator, or null. */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mProgress) {
                return child;
            }
        }
        return null;
    }

    private boolean isAtTop(View target) {
        if (target instanceof AbsListView) {
            AbsListView list = (AbsListView) target;
            // An empty list counts as both at top and at end, so either pull works on it.
            if (list.getChildCount() == 0) {
                return true;
            }
            // Any first visible position up to mFirstIndex counts as the top, as long as the first
            // shown row is not scrolled above the top padding.
            return list.getFirstVisiblePosition() <= mFirstIndex
                    && list.getChildAt(0).getTop() >= list.getPaddingTop();
        }
        // Views that are not lists rely on canScrollVertically.
        return !target.canScrollVertically(-1);
    }

    private boolean isAtEnd(View target) {
        if (target instanceof AbsListView) {
            AbsListView list = (AbsListView) target;
            int count = list.getChildCount();
            if (count == 0) {
                return true;
            }
            // At end only when the last adapter item is visible and its bottom is within the
            // bottom padding.
            return list.getLastVisiblePosition() >= list.getCount() - 1
                    && list.getChildAt(count - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
        }
        return !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        // While refreshing, no pull is taken. setRefreshing(false) must be called before another
        // refresh or load can start.
        if (!isEnabled() || target == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev, target);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                break;
        }
        // Returning true once dragging starts sends the child a CANCEL, and the rest of the
        // gesture comes here.
        return mBeingDragged;
    }

    /** A new gesture: remembers where it began; no direction is taken yet. */
    private void startGesture(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mBeingDragged = false;
        mIgnoreGesture = false;
    }

    private void startDragIfNeeded(MotionEvent ev, View target) {
        if (mBeingDragged || mIgnoreGesture) {
            return;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop) {
            return;
        }
        // A mostly horizontal gesture, ties included, stays with the child for its whole length,
        // e.g. a row swipe.
        if (Math.abs(dx) >= Math.abs(dy)) {
            mIgnoreGesture = true;
        } else if (dy > 0 && isAtTop(target)) {
            // The direction is fixed for the rest of the gesture, even if the finger reverses.
            mBeingDragged = true;
            mDirection = TOP;
        } else if (dy < 0 && isAtEnd(target)) {
            mBeingDragged = true;
            mDirection = BOTTOM;
        } else {
            // The list scrolls this gesture itself.
            mIgnoreGesture = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = getTarget();
        if (!isEnabled() || target == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the DOWN.
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev, target);
                if (mBeingDragged) {
                    // Measured from the DOWN, so the touch slop already covered counts toward the
                    // drag.
                    float dy = ev.getY() - mDownY;
                    // Follow the finger at half speed, only in the pulled direction.
                    float offset = mDirection == TOP ? Math.max(0, dy) : Math.min(0, dy);
                    // Example: a 100 px pull moves the list 50 px.
                    target.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    target.setTranslationY(0);
                    float dy = ev.getY() - mDownY;
                    // Example: at density 2 the trigger is 128 px. A 130 px pull fires the
                    // refresh, while the list had moved only 65 px.
                    if (mDirection == TOP && dy >= mTriggerDistance) {
                        setRefreshing(true);
                        if (mListener != null) {
                            mListener.onRefresh(TOP);
                        }
                    } else if (mDirection == BOTTOM && -dy >= mTriggerDistance) {
                        setRefreshing(true);
                        if (mListener != null) {
                            mListener.onLoad(BOTTOM);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                target.setTranslationY(0);
                return true;
        }
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A plain list asks for this as soon as it starts scrolling, which would keep us from
        // seeing a pull at its edges; drags the list should keep are filtered in
        // startDragIfNeeded instead.
        View target = getTarget();
        if (target instanceof AbsListView) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View target = getTarget();
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        // The indicator is measured even when hidden, so onLayout always has its size.
        measureChild(mProgress, widthMeasureSpec, heightMeasureSpec);
        int w = 0;
        int h = 0;
        if (target != null && target.getVisibility() != GONE) {
            measureChild(target, widthMeasureSpec, heightMeasureSpec);
            w = target.getMeasuredWidth();
            h = target.getMeasuredHeight();
        }
        if (mProgress.getVisibility() != GONE) {
            w = Math.max(w, mProgress.getMeasuredWidth());
            // When the indicator is shown, the layout needs at least its height plus a margin on
            // each side.
            h = Math.max(h, mProgress.getMeasuredHeight() + 2 * mProgressMargin);
        }
        int width = resolveSize(Math.max(w + hPad, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(h + vPad, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (target != null && target.getVisibility() != GONE) {
            // The child always fills this layout.
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - hPad), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - vPad), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View target = getTarget();
        if (target != null && target.getVisibility() != GONE) {
            target.layout(getPaddingLeft(), getPaddingTop(),
                    width - getPaddingRight(), height - getPaddingBottom());
        }
        int pw = mProgress.getMeasuredWidth();
        int ph = mProgress.getMeasuredHeight();
        // The indicator is centred on the full width. Padding affects only its vertical position.
        int left = (width - pw) / 2;
        int top = mDirection == TOP
                ? getPaddingTop() + mProgressMargin
                : height - getPaddingBottom() - mProgressMargin - ph;
        mProgress.layout(left, top, left + pw, top + ph);
    }
}

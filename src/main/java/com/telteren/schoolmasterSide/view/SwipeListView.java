package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * ListView whose rows can be swiped left to reveal a delete area on their right. Each row (see
 * SwipeAdapter and R.layout.swipe_item) is as wide as the list, with the delete area of
 * getRightViewWidth() pixels laid out just beyond its right edge; a swipe scrolls the row view
 * horizontally (scrollTo) by up to that width. At most one row stays open: touching another row
 * closes it.
 */
public class SwipeListView extends ListView {

    /** Width of the delete area, in dp. */
    private static final int RIGHT_VIEW_WIDTH_DP = 80;

    private int mRightViewWidth;
    private int mTouchSlop;

    private float mDownX;
    private float mDownY;
    /** Row under the current gesture, or null. */
    private View mTouchRow;
    /** Row currently scrolled open, or null. */
    private View mOpenRow;
    /** scrollX of mTouchRow when the gesture began. */
    private int mStartScrollX;
    /** True once the gesture was recognised as a horizontal swipe of mTouchRow. */
    private boolean mSwiping;
    /** True once the gesture was recognised as vertical, so it is left to the ListView. */
    private boolean mVertical;

    public SwipeListView(Context context) {
        super(context);
        init(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 80 dp at density 3 gives 240 px.
        mRightViewWidth = (int) (RIGHT_VIEW_WIDTH_DP * density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Width in pixels of each row's right-hand (delete) area.
     */
    public int getRightViewWidth() {
        return mRightViewWidth;
    }

    /**
     * Closes the right-hand area of the given row; null is ignored.
     */
    public void hiddenRight(View rowView) {
        if (rowView == null) {
            return;
        }
        rowView.scrollTo(0, 0);
        // The open-row tracking is cleared only for the row that is currently open.
        if (rowView == mOpenRow) {
            mOpenRow = null;
        }
    }

    private void showRight(View rowView) {
        rowView.scrollTo(mRightViewWidth, 0);
        // Remembered so that the next DOWN on another row closes this one.
        mOpenRow = rowView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                mVertical = false;
                int position = pointToPosition((int) mDownX, (int) mDownY);
                // pointToPosition returns an adapter position, and getChildAt needs an index among
                // the visible children.
                mTouchRow = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                // Touching anywhere but the open row closes it.
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    hiddenRight(mOpenRow);
                }
                // Starting from the current scroll lets an open row be dragged closed from where
                // it is.
                mStartScrollX = mTouchRow == null ? 0 : mTouchRow.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a swipe is decided, intercepting sends the rest of the gesture to
                // onTouchEvent and a CANCEL to the row.
                if (decide(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Moves can arrive here without passing the intercept when no child took the DOWN, so they
        // are classified here too.
        if (action == MotionEvent.ACTION_MOVE && !mSwiping) {
            decide(ev);
        }
        if (!mSwiping) {
            return super.onTouchEvent(ev);
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left increases scrollX. An open row (240 px) dragged 100 px
                // right goes to 140.
                int x = mStartScrollX + (int) (mDownX - ev.getX());
                // The row never scrolls past closed (0) or fully open.
                x = Math.max(0, Math.min(mRightViewWidth, x));
                mTouchRow.scrollTo(x, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snap open past half the width, closed otherwise.
                if (mTouchRow.getScrollX() > mRightViewWidth / 2) {
                    showRight(mTouchRow);
                } else {
                    hiddenRight(mTouchRow);
                }
                mSwiping = false;
                break;
        }
        // During a swipe the list consumes every event, so it neither scrolls nor clicks.
        return true;
    }

    /**
     * Classifies the gesture once it passes the touch slop. A mostly horizontal move over a row
     * starts a swipe: the row is unpressed, the parent may no longer intercept, and true is
     * returned.
     */
    private boolean decide(MotionEvent ev) {
        if (mSwiping) {
            return true;
        }
        if (mVertical || mTouchRow == null) {
            return false;
        }
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        if (dx <= mTouchSlop && dy <= mTouchSlop) {
            return false;
        }
        // A move exactly as far across as down counts as vertical.
        if (dx > dy) {
            mSwiping = true;
            mTouchRow.setPressed(false);
            setPressed(false);
            if (getParent() != null) {
                // Keeps ancestors from taking the rest of the swipe.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // The ListView already saw the DOWN; cancel its click/long-press tracking.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        // Once vertical, the gesture cannot become a swipe until the next DOWN.
        mVertical = true;
        return false;
    }
}

/*
 * Keeps the clear icon as the right compound drawable: onTextChanged adds it while the text is
 * non-empty and removes it when the text is empty. onTouchEvent treats a finger lifted over the
 * icon's strip as a clear tap. The left, top and bottom drawables stay as set.
 */
package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.telteren.schoolmasterSide.R;

/**
 * An EditText with a clear control at its right end, shown while it holds text; a tap on the
 * control empties the field.
 */
public class Clearedittext extends EditText {

    private Drawable clearDrawable;

    public Clearedittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = getResources().getDrawable(R.drawable.clear);
        // setCompoundDrawables draws a drawable only with bounds set, so they are set here from
        // its intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the icon, so with width 300, total right padding 60 and
        // plain right padding 10, a lift at x between 240 and 290 clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The EditText constructor can call this before clearDrawable is assigned, hence the null
        // check.
        if (clearDrawable != null) {
            setClearIconVisible(text.length() > 0);
        }
    }
}

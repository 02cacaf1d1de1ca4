/*
 * Abstract list adapter base that only stores a context and a backing list for subclasses; it
 * implements no BaseAdapter methods itself.
 */
package com.telteren.schoolmasterSide.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BasicAdapter<T> extends BaseAdapter {

    protected Context context;
    protected ArrayList<T> list;

    public BasicAdapter(Context context, ArrayList<T> list) {
        this.context = context;
        this.list = list;
    }
}

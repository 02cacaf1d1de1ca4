package com.telteren.schoolmasterSide.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteren.schoolmasterSide.R;
import com.telteren.schoolmasterSide.entry.MessageBean;

import java.util.ArrayList;

/**
 * Rows of the message list (R.layout.swipe_item): title, time and content on the left, and a
 * "删除" area of rightWidth pixels on the right that SwipeListView reveals by scrolling the row.
 * The adapter keeps the caller's list itself, so items the caller adds or removes show up after
 * notifyDataSetChanged.
 */
public class SwipeAdapter extends BaseAdapter {

    /**
     * Called when the delete area of a row is tapped; position indexes the shared data list.
     */
    public interface IOnItemRightClickListener {
        void onRightClick(View v, int position);
    }

    private Context mContext;
    private int mRightWidth;
    private IOnItemRightClickListener mListener;
    /**
     * Holds the caller's list itself, so the positions passed to the listener index that same
     * list.
     */
    private ArrayList<MessageBean.DataBean> data;

    public SwipeAdapter(Context context, int rightWidth, IOnItemRightClickListener listener,
                        ArrayList<MessageBean.DataBean> data) {
        this.mContext = context;
        this.mRightWidth = rightWidth;
        this.mListener = listener;
        // Same reference as the caller's list, never a copy.
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever earlier items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row only when there is none to reuse, and keeps its views in the tag for
        // later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.swipe_item, parent, false);
            holder = new ViewHolder();
            holder.itemLeft = convertView.findViewById(R.id.item_left);
            holder.itemRight = convertView.findViewById(R.id.item_right);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            // The content fills the list width and the delete area lies beyond it.
            holder.itemLeft.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The delete area must be exactly the width SwipeListView scrolls by, or the row opens
            // too far or too little.
            holder.itemRight.setLayoutParams(new LinearLayout.LayoutParams(
                    mRightWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may still be swiped open.
        convertView.scrollTo(0, 0);

        MessageBean.DataBean bean = data.get(position);
        holder.tvTitle.setText(text(bean.getTitle()));
        holder.tvTime.setText(text(bean.getCreated_at()));
        holder.tvContent.setText(text(bean.getContent()));

        // The listener is set again on every bind so it reports this position. A recycled row
        // would otherwise report the position it was first bound to.
        holder.itemRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightClick(v, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Null fields show as empty text.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    static class ViewHolder {
        View itemLeft;
        View itemRight;
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;
    }
}

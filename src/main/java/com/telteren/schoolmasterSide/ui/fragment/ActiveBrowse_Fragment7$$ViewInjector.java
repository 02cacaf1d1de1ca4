/*
 * Binds the thirteen views of ActiveBrowse_Fragment7's inflated layout to its annotated fields,
 * then clears them again later. inject finds each id in the source, casts the view to the widget
 * type its field declares and writes it directly into the field, so those fields in the fragment
 * cannot be private. reset puts every one of the same fields back to null. The fragment's
 * ButterKnife.inject and ButterKnife.reset calls run these two steps at the start and end of its
 * view's life.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

/**
 * Bounding T by the fragment lets one injector also fill the inherited fields of any subclass.
 */
public class ActiveBrowse_Fragment7$$ViewInjector<T extends ActiveBrowse_Fragment7> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is missing from source, and castView throws when the
        // view has another type; the quoted field name is used in that error message. A layout
        // that loses or retypes one of these ids thus fails inside onCreateView rather than
        // leaving a field null.
        View textView = (View)finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = ((TextView)finder.castView(textView, R.id.text, "field 'text'"));
        View activeView = (View)finder.findRequiredView(source, R.id.active, "field 'active'");
        target.active = ((TextView)finder.castView(activeView, R.id.active, "field 'active'"));
        View rlView = (View)finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = ((RelativeLayout)finder.castView(rlView, R.id.rl, "field 'rl'"));
        View rlAllView = (View)finder.findRequiredView(source, R.id.rl_all, "field 'rl_all'");
        target.rl_all = ((LinearLayout)finder.castView(rlAllView, R.id.rl_all, "field 'rl_all'"));
        View piechatView = (View)finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
        target.piechat = ((RelativeLayout)finder.castView(piechatView, R.id.piechat, "field 'piechat'"));
        View tvOrderView = (View)finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = ((TextView)finder.castView(tvOrderView, R.id.tv_order, "field 'tvOrder'"));
        View imKechengView = (View)finder.findRequiredView(source, R.id.im_kecheng, "field 'imKecheng'");
        target.imKecheng = ((ImageView)finder.castView(imKechengView, R.id.im_kecheng, "field 'imKecheng'"));
        View teKechengView = (View)finder.findRequiredView(source, R.id.te_kecheng, "field 'teKecheng'");
        target.teKecheng = ((TextView)finder.castView(teKechengView, R.id.te_kecheng, "field 'teKecheng'"));
        View imHuodongView = (View)finder.findRequiredView(source, R.id.im_huodong, "field 'imHuodong'");
        target.imHuodong = ((ImageView)finder.castView(imHuodongView, R.id.im_huodong, "field 'imHuodong'"));
        View teHuodongView = (View)finder.findRequiredView(source, R.id.te_huodong, "field 'teHuodong'");
        target.teHuodong = ((TextView)finder.castView(teHuodongView, R.id.te_huodong, "field 'teHuodong'"));
        View relView = (View)finder.findRequiredView(source, R.id.rel, "field 'rel'");
        target.rel = ((RelativeLayout)finder.castView(relView, R.id.rel, "field 'rel'"));
        View rlLineView = (View)finder.findRequiredView(source, R.id.rl_line, "field 'rlLine'");
        target.rlLine = ((LinearLayout)finder.castView(rlLineView, R.id.rl_line, "field 'rlLine'"));
        View linechatView = (View)finder.findRequiredView(source, R.id.linechat, "field 'linechat'");
        target.linechat = ((RelativeLayout)finder.castView(linechatView, R.id.linechat, "field 'linechat'"));
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields inject assigned, so no reference to a destroyed view hierarchy
        // remains; any field added to inject belongs here as well.
        target.text = null;
        target.active = null;
        target.rl = null;
        target.rl_all = null;
        target.piechat = null;
        target.tvOrder = null;
        target.imKecheng = null;
        target.teKecheng = null;
        target.imHuodong = null;
        target.teHuodong = null;
        target.rel = null;
        target.rlLine = null;
        target.linechat = null;
    }
}

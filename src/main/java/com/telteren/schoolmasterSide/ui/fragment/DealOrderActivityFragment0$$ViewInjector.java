/*
 * Binds the seven view fields of DealOrderActivityFragment0 to the views with matching ids in the
 * source and wires both radio buttons to the fragment's onClick, while reset clears the seven
 * fields again. Each field is found with findRequiredView and cast to its declared widget type.
 * The description string names the field in the error raised when the id is missing or the type
 * does not match.
 */
package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

/**
 * T 为"类型参数",可赋值范围为 DealOrderActivityFragment0
 * {@link butterknife.InjectView}
 */
public class DealOrderActivityFragment0$$ViewInjector<T extends DealOrderActivityFragment0>implements ButterKnife.Injector<T>{

  public void inject(final ButterKnife.Finder finder, final T target, Object source){
    View view = (View)finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = ((TextView) finder.castView(view, R.id.text, "field 'text'"));
    view = (View)finder.findRequiredView(source, R.id.orders, "field 'orders'");
    target.orders = ((TextView) finder.castView(view, R.id.orders, "field 'orders'"));
    view = (View)finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = ((RelativeLayout) finder.castView(view, R.id.re, "field 're'"));
    // The description names both the field and the onClick method because this view gets a click
    // listener as well as being assigned.
    view =(View)finder.findRequiredView(source, R.id.rb_number, "field 'rbNumber' and method 'onClick'");
    target.rbNumber = ((RadioButton) finder.castView(view, R.id.rb_number, "field 'rbNumber'"));
    // Both radio buttons send clicks to the same target.onClick, which tells them apart by view
    // id; target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    //DebouncingOnClickListener用与避免某些带有延时得按钮,从而对目标Java方法进行防抖处理
    //带防抖处理的 点击，长按，的处理
      //finder.findRequiredView 在source中查找view,并填写描述( field 'NAME' = 分配给)说明
    //finder.castView把以find到方法的值转成和自己属性名一样的值,得到的是*****XML中对应的id的组件*******
    view = (View)finder.findRequiredView(source, R.id.rb_money, "field 'rbMoney' and method 'onClick'");
    target.rbMoney = ((RadioButton) finder.castView(view, R.id.rb_money, "field 'rbMoney'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // The last two layouts are bound without listeners; rl_fragment is the container the fragment
    // later adds its child fragments to.
    view = (View)finder.findRequiredView(source, R.id.piechat, "field 'piechat'");
    target.piechat = ((RelativeLayout) finder.castView(view, R.id.piechat, "field 'piechat'"));
    view = (View)finder.findRequiredView(source, R.id.rl_fragment, "field 'rlFragment'");
    target.rlFragment = ((RelativeLayout) finder.castView(view, R.id.rl_fragment, "field 'rlFragment'"));
  }

  /**
   * 对应Activty的或Fragment的onDestoryView的reset();
   */
  public void reset(T target)
  {
    // Listeners set in inject stay on the views; only the fragment's references are dropped.
    target.text = null;
    target.orders = null;
    target.re = null;
    target.rbNumber = null;
    target.rbMoney = null;
    target.piechat = null;
    target.rlFragment = null;
  }
}

package com.telteren.schoolmasterSide.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telteren.schoolmasterSide.R;

/**
 * Apply_Fragment_pie30$$ViewInjector <T extends Apply_Fragment_pie30 >实现了
 * 方法    public void inject(final Finder finder,final T target,Object source)
 * 作用域:<strong>绑定view</strong>范围:XML中的一些组件与fragment中的如llBcv = (LinearLayout)finder.castView(view, R.id.ll_bcv, "field 'llBcv'");===》》》与XML中llBcv一模一样的组件id那么目标target.llBcv便和XML中的找到的llBcv是同一个组件
 * 方法    public void reset(T target)作用域:<strong>解绑view</strong>范围:把target中与XML中相同的组件设为null
 * <p>
 * </p>
 * T "类型参数",T extends Apply_Fragment_pie30 为"类型参数"可赋值范围
 * Finder辅助查找
 */
//根据 名字.$$ViewInjector<T>的规律
public class Apply_Fragment_pie30$$ViewInjector<T extends Apply_Fragment_pie30 >implements ButterKnife.Injector<T >{

    /**
     * Binds llBcv to R.id.ll_bcv in source; a missing view fails here rather than leaving the
     * field null.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source){
        View view = (View) finder.findRequiredView(source,R.id.ll_bcv, "field 'llBcv'");
        target.llBcv = ((LinearLayout)finder.castView(view, R.id.ll_bcv, "field 'llBcv'"));
    }

    /**
     * Called from ButterKnife.reset in onDestroyView; only llBcv is cleared.
     */
    public void reset(T target){
        target.llBcv = null;
    }
}

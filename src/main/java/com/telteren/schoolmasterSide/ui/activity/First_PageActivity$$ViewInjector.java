/*
 * Binds the views of the First_PageActivity layout to the activity's fields and wires its click
 * listeners, then later clears those fields. inject walks a fixed list of layout ids. For each id
 * it looks the view up in source, casts it to the field's type and stores it on target. For nine
 * of them it also attaches a listener that forwards the click to target.onClick, which tells the
 * views apart by id. reset undoes only the field assignments, so it is meant to follow inject.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telteren.schoolmasterSide.R;

public class First_PageActivity$$ViewInjector<T extends First_PageActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous listeners below can capture it. findRequiredView throws if an
   * id is absent from the layout, and the quoted text names the field in the message. All 23 ids
   * must therefore exist, or injection stops at the first missing one.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup, so after each assignment it still holds the raw View and a listener
    // can be set on it.
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    // castView casts to the field's declared type. A view of another type under an id, for example
    // a TextView under R.id.message where an ImageView field is declared, fails here with the
    // field named.
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.nomessage, "field 'nomessage'");
    target.nomessage = finder.castView(view, R.id.nomessage, "field 'nomessage'");
    view = finder.findRequiredView(source, R.id.person, "field 'person'");
    target.person = finder.castView(view, R.id.person, "field 'person'");
    view = finder.findRequiredView(source, R.id.te_principal_name, "field 'tePrincipalName'");
    target.tePrincipalName = finder.castView(view, R.id.te_principal_name, "field 'tePrincipalName'");
    view = finder.findRequiredView(source, R.id.te_income, "field 'teIncome'");
    target.teIncome = finder.castView(view, R.id.te_income, "field 'teIncome'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.te_zixun, "field 'teZixun'");
    target.teZixun = finder.castView(view, R.id.te_zixun, "field 'teZixun'");
    view = finder.findRequiredView(source, R.id.te_baoban, "field 'teBaoban'");
    target.teBaoban = finder.castView(view, R.id.te_baoban, "field 'teBaoban'");
    view = finder.findRequiredView(source, R.id.te_dingdan, "field 'teDingdan'");
    target.teDingdan = finder.castView(view, R.id.te_dingdan, "field 'teDingdan'");
    view = finder.findRequiredView(source, R.id.li_showmessage, "field 'liShowmessage'");
    target.liShowmessage = finder.castView(view, R.id.li_showmessage, "field 'liShowmessage'");
    // The description names both the field and the method because this view feeds both; it
    // identifies the view if the lookup fails.
    view = finder.findRequiredView(source, R.id.li_zhaosheng, "field 'liZhaosheng' and method 'onClick'");
    target.liZhaosheng = finder.castView(view, R.id.li_zhaosheng, "field 'liZhaosheng'");
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
    // double tap does not open the target screen twice. doClick hands the clicked view on
    // unchanged so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.li_jiaowu, "field 'liJiaowu' and method 'onClick'");
    target.liJiaowu = finder.castView(view, R.id.li_jiaowu, "field 'liJiaowu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.li_jingying, "field 'liJingying' and method 'onClick'");
    target.liJingying = finder.castView(view, R.id.li_jingying, "field 'liJingying'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Only stored here; the activity installs the refresh listener itself after injection.
    view = finder.findRequiredView(source, R.id.sw_layout, "field 'swLayout'");
    target.swLayout = finder.castView(view, R.id.sw_layout, "field 'swLayout'");
    view = finder.findRequiredView(source, R.id.te_zixunnum, "field 'teZixunnum'");
    target.teZixunnum = finder.castView(view, R.id.te_zixunnum, "field 'teZixunnum'");
    view = finder.findRequiredView(source, R.id.te_baobannum, "field 'teBaobannum'");
    target.teBaobannum = finder.castView(view, R.id.te_baobannum, "field 'teBaobannum'");
    view = finder.findRequiredView(source, R.id.te_dingdannum, "field 'teDingdannum'");
    target.teDingdannum = finder.castView(view, R.id.te_dingdannum, "field 'teDingdannum'");
    // Each clickable row from here on repeats the find, cast and listen sequence. All nine
    // listeners call the one onClick, so a new clickable view needs a matching case there or its
    // clicks do nothing in the switch.
    view = finder.findRequiredView(source, R.id.rl_jinrizixun, "field 'rlJinrizixun' and method 'onClick'");
    target.rlJinrizixun = finder.castView(view, R.id.rl_jinrizixun, "field 'rlJinrizixun'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_today_class, "field 'rlTodayClass' and method 'onClick'");
    target.rlTodayClass = finder.castView(view, R.id.rl_today_class, "field 'rlTodayClass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_jinridingdan, "field 'rlJinridingdan' and method 'onClick'");
    target.rlJinridingdan = finder.castView(view, R.id.rl_jinridingdan, "field 'rlJinridingdan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = finder.castView(view, R.id.rl_message, "field 'rlMessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onClick'");
    target.rlPerson = finder.castView(view, R.id.rl_person, "field 'rlPerson'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_jinrishouru, "field 'rlJinrishouru' and method 'onClick'");
    target.rlJinrishouru = finder.castView(view, R.id.rl_jinrishouru, "field 'rlJinrishouru'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the 23 field references are nulled. The views keep their click listeners, which still
   * point at target.onClick.
   */
  @Override public void reset(T target) {
    target.message = null;
    target.nomessage = null;
    target.person = null;
    target.tePrincipalName = null;
    target.teIncome = null;
    target.rlTop = null;
    target.teZixun = null;
    target.teBaoban = null;
    target.teDingdan = null;
    target.liShowmessage = null;
    target.liZhaosheng = null;
    target.liJiaowu = null;
    target.liJingying = null;
    target.swLayout = null;
    target.teZixunnum = null;
    target.teBaobannum = null;
    target.teDingdannum = null;
    target.rlJinrizixun = null;
    target.rlTodayClass = null;
    target.rlJinridingdan = null;
    target.rlMessage = null;
    target.rlPerson = null;
    target.rlJinrishouru = null;
  }
}

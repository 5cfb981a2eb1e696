package com.valbenor.damsdelhi.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class BookMarkActivity$$ViewBinder<T extends BookMarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
    // rather than later as a null field.
    view = finder.findRequiredView(source, R.id.img_previousbtn, "field 'img_previousbtn'");
    target.img_previousbtn = finder.castView(view, R.id.img_previousbtn, "field 'img_previousbtn'");
    view = finder.findRequiredView(source, R.id.img_checkbtn, "field 'img_checkbtn'");
    target.img_checkbtn = finder.castView(view, R.id.img_checkbtn, "field 'img_checkbtn'");
    view = finder.findRequiredView(source, R.id.img_nextbtn, "field 'img_nextbtn'");
    target.img_nextbtn = finder.castView(view, R.id.img_nextbtn, "field 'img_nextbtn'");
    view = finder.findRequiredView(source, R.id.mainbookmark_rl, "field 'mainbookmark_rl'");
    target.mainbookmark_rl = finder.castView(view, R.id.mainbookmark_rl, "field 'mainbookmark_rl'");
    view = finder.findRequiredView(source, R.id.ll_no_bookmark, "field 'll_no_bookmark'");
    target.ll_no_bookmark = finder.castView(view, R.id.ll_no_bookmark, "field 'll_no_bookmark'");
  }

  /**
   * Clears the bound view references so the target no longer holds on to its views.
   */
  @Override public void unbind(T target) {
    target.img_previousbtn = null;
    target.img_checkbtn = null;
    target.img_nextbtn = null;
    target.mainbookmark_rl = null;
    target.ll_no_bookmark = null;
  }
}

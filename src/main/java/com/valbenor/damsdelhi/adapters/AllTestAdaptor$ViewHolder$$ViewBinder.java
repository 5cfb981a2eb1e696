/*
 * Binds an AllTestAdaptor.ViewHolder by looking up each of its seven row views by id in the
 * source, casting the six TextViews, and setting every field back to null on unbind.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class AllTestAdaptor$ViewHolder$$ViewBinder<T extends AllTestAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field in ButterKnife's error if the id is missing from
    // the inflated row, so the row layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.testdatetime, "field 'testdatetime'");
    target.testdatetime = finder.castView(view, R.id.testdatetime, "field 'testdatetime'");
    view = finder.findRequiredView(source, R.id.testenddate, "field 'testenddate'");
    target.testenddate = finder.castView(view, R.id.testenddate, "field 'testenddate'");
    view = finder.findRequiredView(source, R.id.testname, "field 'testname'");
    target.testname = finder.castView(view, R.id.testname, "field 'testname'");
    view = finder.findRequiredView(source, R.id.txt_min, "field 'txt_min'");
    target.txt_min = finder.castView(view, R.id.txt_min, "field 'txt_min'");
    view = finder.findRequiredView(source, R.id.txt_ques, "field 'txt_ques'");
    target.txt_ques = finder.castView(view, R.id.txt_ques, "field 'txt_ques'");
    view = finder.findRequiredView(source, R.id.txt_starttest, "field 'txt_starttest'");
    target.txt_starttest = finder.castView(view, R.id.txt_starttest, "field 'txt_starttest'");
    view = finder.findRequiredView(source, R.id.vline2, "field 'vline2'");
    // vline2 is declared as a plain View, so it is assigned directly with no cast.
    target.vline2 = view;
  }

  /**
   * Clearing every field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.testdatetime = null;
    target.testenddate = null;
    target.testname = null;
    target.txt_min = null;
    target.txt_ques = null;
    target.txt_starttest = null;
    target.vline2 = null;
  }
}

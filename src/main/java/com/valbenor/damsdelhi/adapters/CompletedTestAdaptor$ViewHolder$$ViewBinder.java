/*
 * Binds the three TextViews of a CompletedTestAdaptor.ViewHolder from the source by id and casts
 * them, then sets them back to null on unbind.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class CompletedTestAdaptor$ViewHolder$$ViewBinder<T extends CompletedTestAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of these ids is absent from the row layout, ButterKnife fails and names the field in
    // the string.
    view = finder.findRequiredView(source, R.id.testdatetime, "field 'testdatetime'");
    target.testdatetime = finder.castView(view, R.id.testdatetime, "field 'testdatetime'");
    view = finder.findRequiredView(source, R.id.testname, "field 'testname'");
    target.testname = finder.castView(view, R.id.testname, "field 'testname'");
    view = finder.findRequiredView(source, R.id.viewreporttxt, "field 'viewreporttxt'");
    target.viewreporttxt = finder.castView(view, R.id.viewreporttxt, "field 'viewreporttxt'");
  }

  /**
   * Setting the fields to null releases the holder's hold on the row's views.
   */
  @Override public void unbind(T target) {
    target.testdatetime = null;
    target.testname = null;
    target.viewreporttxt = null;
  }
}

/*
 * Binds and releases the twelve views of one semi-final report row holder. bind looks up each view
 * by its resource ID through the ButterKnife finder, casts it to the field's type and stores it in
 * the holder; unbind sets the same fields back to null. The holder's constructor calls
 * ButterKnife.bind, which reaches this bind, so the fields are filled before getView reads them.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class SemiFinalReportTestAdaptor$ViewHolder$$ViewBinder<T extends SemiFinalReportTestAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field, when the row layout lacks the ID. A layout
   * missing any of these views therefore stops binding outright instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.testdatetime, "field 'testdatetime'");
    // castView casts to the field's declared type: TextView for every field here except videoimg,
    // which is an ImageView.
    target.testdatetime = finder.castView(view, R.id.testdatetime, "field 'testdatetime'");
    view = finder.findRequiredView(source, R.id.testname, "field 'testname'");
    target.testname = finder.castView(view, R.id.testname, "field 'testname'");
    view = finder.findRequiredView(source, R.id.totalstudenttxt, "field 'totalstudenttxt'");
    target.totalstudenttxt = finder.castView(view, R.id.totalstudenttxt, "field 'totalstudenttxt'");
    view = finder.findRequiredView(source, R.id.totalstudentvalue, "field 'totalstudentvalue'");
    target.totalstudentvalue = finder.castView(view, R.id.totalstudentvalue, "field 'totalstudentvalue'");
    view = finder.findRequiredView(source, R.id.mymarksvalue, "field 'mymarksvalue'");
    target.mymarksvalue = finder.castView(view, R.id.mymarksvalue, "field 'mymarksvalue'");
    view = finder.findRequiredView(source, R.id.totalmarksvalue, "field 'totalmarksvalue'");
    target.totalmarksvalue = finder.castView(view, R.id.totalmarksvalue, "field 'totalmarksvalue'");
    view = finder.findRequiredView(source, R.id.marksmainlbl, "field 'marksmainlbl'");
    target.marksmainlbl = finder.castView(view, R.id.marksmainlbl, "field 'marksmainlbl'");
    view = finder.findRequiredView(source, R.id.myranklbl, "field 'myranklbl'");
    target.myranklbl = finder.castView(view, R.id.myranklbl, "field 'myranklbl'");
    view = finder.findRequiredView(source, R.id.myranklalvalue, "field 'myranklalvalue'");
    target.myranklalvalue = finder.castView(view, R.id.myranklalvalue, "field 'myranklalvalue'");
    view = finder.findRequiredView(source, R.id.hardcodenotetxt, "field 'hardcodenotetxt'");
    target.hardcodenotetxt = finder.castView(view, R.id.hardcodenotetxt, "field 'hardcodenotetxt'");
    view = finder.findRequiredView(source, R.id.videoimg, "field 'videoimg'");
    target.videoimg = finder.castView(view, R.id.videoimg, "field 'videoimg'");
    view = finder.findRequiredView(source, R.id.viewreporttxt, "field 'viewreporttxt'");
    target.viewreporttxt = finder.castView(view, R.id.viewreporttxt, "field 'viewreporttxt'");
  }

  /**
   * Clears every field set in bind, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.testdatetime = null;
    target.testname = null;
    target.totalstudenttxt = null;
    target.totalstudentvalue = null;
    target.mymarksvalue = null;
    target.totalmarksvalue = null;
    target.marksmainlbl = null;
    target.myranklbl = null;
    target.myranklalvalue = null;
    target.hardcodenotetxt = null;
    target.videoimg = null;
    target.viewreporttxt = null;
  }
}

/*
 * Binds a list row's views to the twenty TextView fields of an
 * ExaminationReportTestAdaptor.ViewHolder, and later clears them. bind runs once per holder, from
 * the holder's constructor through ButterKnife.bind. It looks up each id in the row view and
 * assigns the cast result to the matching field. unbind sets the same fields back to null. Both
 * methods must stay in step with the holder's @Bind fields and with the row layout's ids, because
 * a field added to one but not the others is either never set or never released.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class ExaminationReportTestAdaptor$ViewHolder$$ViewBinder<T extends ExaminationReportTestAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first searches source for one id, then casts the found View to the target
   * field's type. The quoted description appears only in the error text when a lookup or cast
   * fails. findRequiredView is the required variant, so a row layout missing any of these ids
   * makes bind throw instead of leaving a field null. Once bind returns, every field of the holder
   * is therefore non-null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.testdatetime, "field 'testdatetime'");
    target.testdatetime = finder.castView(view, R.id.testdatetime, "field 'testdatetime'");
    view = finder.findRequiredView(source, R.id.testname, "field 'testname'");
    target.testname = finder.castView(view, R.id.testname, "field 'testname'");
    view = finder.findRequiredView(source, R.id.rightquestxt, "field 'rightquestxt'");
    target.rightquestxt = finder.castView(view, R.id.rightquestxt, "field 'rightquestxt'");
    view = finder.findRequiredView(source, R.id.rightquesvalue, "field 'rightquesvalue'");
    target.rightquesvalue = finder.castView(view, R.id.rightquesvalue, "field 'rightquesvalue'");
    view = finder.findRequiredView(source, R.id.wrongquestxt, "field 'wrongquestxt'");
    target.wrongquestxt = finder.castView(view, R.id.wrongquestxt, "field 'wrongquestxt'");
    view = finder.findRequiredView(source, R.id.wrongquesvalue, "field 'wrongquesvalue'");
    target.wrongquesvalue = finder.castView(view, R.id.wrongquesvalue, "field 'wrongquesvalue'");
    view = finder.findRequiredView(source, R.id.leftquestxt, "field 'leftquestxt'");
    target.leftquestxt = finder.castView(view, R.id.leftquestxt, "field 'leftquestxt'");
    view = finder.findRequiredView(source, R.id.leftquesvalue, "field 'leftquesvalue'");
    target.leftquesvalue = finder.castView(view, R.id.leftquesvalue, "field 'leftquesvalue'");
    view = finder.findRequiredView(source, R.id.percentagetxt, "field 'percentagetxt'");
    target.percentagetxt = finder.castView(view, R.id.percentagetxt, "field 'percentagetxt'");
    view = finder.findRequiredView(source, R.id.percentagevalue, "field 'percentagevalue'");
    target.percentagevalue = finder.castView(view, R.id.percentagevalue, "field 'percentagevalue'");
    view = finder.findRequiredView(source, R.id.highpertxt, "field 'highpertxt'");
    target.highpertxt = finder.castView(view, R.id.highpertxt, "field 'highpertxt'");
    view = finder.findRequiredView(source, R.id.highpervalue, "field 'highpervalue'");
    target.highpervalue = finder.castView(view, R.id.highpervalue, "field 'highpervalue'");
    view = finder.findRequiredView(source, R.id.totalstudenttxt, "field 'totalstudenttxt'");
    target.totalstudenttxt = finder.castView(view, R.id.totalstudenttxt, "field 'totalstudenttxt'");
    view = finder.findRequiredView(source, R.id.totalstudentvalue, "field 'totalstudentvalue'");
    target.totalstudentvalue = finder.castView(view, R.id.totalstudentvalue, "field 'totalstudentvalue'");
    // The marks values have no paired label field of their own; the single marksmainlbl label set
    // further down covers them.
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
    // Each lookup targets its own id and its own field, so the order of these pairs has no effect
    // on the result.
    view = finder.findRequiredView(source, R.id.viewreporttxt, "field 'viewreporttxt'");
    target.viewreporttxt = finder.castView(view, R.id.viewreporttxt, "field 'viewreporttxt'");
  }

  /**
   * Drops the holder's references to the row's views, one for each field assigned in bind. Any
   * later use of these fields by the adapter would see null.
   */
  @Override public void unbind(T target) {
    target.testdatetime = null;
    target.testname = null;
    target.rightquestxt = null;
    target.rightquesvalue = null;
    target.wrongquestxt = null;
    target.wrongquesvalue = null;
    target.leftquestxt = null;
    target.leftquesvalue = null;
    target.percentagetxt = null;
    target.percentagevalue = null;
    target.highpertxt = null;
    target.highpervalue = null;
    target.totalstudenttxt = null;
    target.totalstudentvalue = null;
    target.mymarksvalue = null;
    target.totalmarksvalue = null;
    target.marksmainlbl = null;
    target.myranklbl = null;
    target.myranklalvalue = null;
    target.viewreporttxt = null;
  }
}

/*
 * Connects the row holder's fifteen TextView fields to the views of an inflated row layout, and
 * clears them again. bind looks up each field's view by its resource id in the given source and
 * assigns it, and unbind sets the same fields back to null.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

/**
 * Binder for PGIReportTestAdaptor.ViewHolder that ButterKnife.bind uses when the holder is
 * constructed. It writes straight to the holder's package-private fields, so the binder and the
 * holder must stay in the same package.
 */
public class PGIReportTestAdaptor$ViewHolder$$ViewBinder<T extends PGIReportTestAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs fifteen lookups in the same order as the fields are declared in the holder. For each one,
   * findRequiredView fails if the id is absent from source, and the quoted field name is used in
   * that error message; castView then converts the found view to the field's TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id and the quoted field name in each pair must match the holder field being assigned, so
    // renaming a field in the holder means editing all three places here.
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
    view = finder.findRequiredView(source, R.id.highpertxt, "field 'highpertxt'");
    target.highpertxt = finder.castView(view, R.id.highpertxt, "field 'highpertxt'");
    view = finder.findRequiredView(source, R.id.highpervalue, "field 'highpervalue'");
    target.highpervalue = finder.castView(view, R.id.highpervalue, "field 'highpervalue'");
    view = finder.findRequiredView(source, R.id.totalstudenttxt, "field 'totalstudenttxt'");
    target.totalstudenttxt = finder.castView(view, R.id.totalstudenttxt, "field 'totalstudenttxt'");
    view = finder.findRequiredView(source, R.id.totalstudentvalue, "field 'totalstudentvalue'");
    target.totalstudentvalue = finder.castView(view, R.id.totalstudentvalue, "field 'totalstudentvalue'");
    view = finder.findRequiredView(source, R.id.mypercentagevalue, "field 'mypercentagevalue'");
    target.mypercentagevalue = finder.castView(view, R.id.mypercentagevalue, "field 'mypercentagevalue'");
    view = finder.findRequiredView(source, R.id.percentagemainlbl, "field 'percentagemainlbl'");
    target.percentagemainlbl = finder.castView(view, R.id.percentagemainlbl, "field 'percentagemainlbl'");
    view = finder.findRequiredView(source, R.id.myranklbl, "field 'myranklbl'");
    target.myranklbl = finder.castView(view, R.id.myranklbl, "field 'myranklbl'");
    view = finder.findRequiredView(source, R.id.myranklalvalue, "field 'myranklalvalue'");
    target.myranklalvalue = finder.castView(view, R.id.myranklalvalue, "field 'myranklalvalue'");
    view = finder.findRequiredView(source, R.id.viewreporttxt, "field 'viewreporttxt'");
    target.viewreporttxt = finder.castView(view, R.id.viewreporttxt, "field 'viewreporttxt'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the holder no longer keeps references to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.testdatetime = null;
    target.testname = null;
    target.rightquestxt = null;
    target.rightquesvalue = null;
    target.wrongquestxt = null;
    target.wrongquesvalue = null;
    target.highpertxt = null;
    target.highpervalue = null;
    target.totalstudenttxt = null;
    target.totalstudentvalue = null;
    target.mypercentagevalue = null;
    target.percentagemainlbl = null;
    target.myranklbl = null;
    target.myranklalvalue = null;
    target.viewreporttxt = null;
  }
}

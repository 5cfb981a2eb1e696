/*
 * Binds and releases the thirteen views of a QuestionReportListAdaptor.ViewHolder, as a
 * ButterKnife.ViewBinder. bind finds each view through the Finder on the given source and casts it
 * to the field's declared type: a RelativeLayout, an ImageView or TextViews. unbind sets the same
 * thirteen fields to null so the holder no longer refers to the row's views.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class QuestionReportListAdaptor$ViewHolder$$ViewBinder<T extends QuestionReportListAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. If the source lacks any of these ids, binding fails with the quoted
   * field name in its message rather than leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast target is the field's type, so the view with this id must be a RelativeLayout. The
    // status id must be an ImageView, and the rest must be TextViews.
    view = finder.findRequiredView(source, R.id.QR_questionnumberrl, "field 'QR_questionnumberrl'");
    target.QR_questionnumberrl = finder.castView(view, R.id.QR_questionnumberrl, "field 'QR_questionnumberrl'");
    view = finder.findRequiredView(source, R.id.QR_questionnumber, "field 'QR_questionnumber'");
    target.QR_questionnumber = finder.castView(view, R.id.QR_questionnumber, "field 'QR_questionnumber'");
    view = finder.findRequiredView(source, R.id.QR_questionstatus, "field 'QR_questionstatus'");
    target.QR_questionstatus = finder.castView(view, R.id.QR_questionstatus, "field 'QR_questionstatus'");
    view = finder.findRequiredView(source, R.id.QR_youranswertext, "field 'QR_youranswertext'");
    target.QR_youranswertext = finder.castView(view, R.id.QR_youranswertext, "field 'QR_youranswertext'");
    view = finder.findRequiredView(source, R.id.QR_youranswervalue, "field 'QR_youranswervalue'");
    target.QR_youranswervalue = finder.castView(view, R.id.QR_youranswervalue, "field 'QR_youranswervalue'");
    view = finder.findRequiredView(source, R.id.QR_correctanswertext, "field 'QR_correctanswertext'");
    target.QR_correctanswertext = finder.castView(view, R.id.QR_correctanswertext, "field 'QR_correctanswertext'");
    view = finder.findRequiredView(source, R.id.QR_correctanswervalue, "field 'QR_correctanswervalue'");
    target.QR_correctanswervalue = finder.castView(view, R.id.QR_correctanswervalue, "field 'QR_correctanswervalue'");
    // Labels and values are bound as separate views, e.g. the score label and the score value, so
    // the adapter can style and fill each on its own.
    view = finder.findRequiredView(source, R.id.QR_yourscore_text, "field 'QR_yourscore_text'");
    target.QR_yourscore_text = finder.castView(view, R.id.QR_yourscore_text, "field 'QR_yourscore_text'");
    view = finder.findRequiredView(source, R.id.QR_yourscore_value, "field 'QR_yourscore_value'");
    target.QR_yourscore_value = finder.castView(view, R.id.QR_yourscore_value, "field 'QR_yourscore_value'");
    view = finder.findRequiredView(source, R.id.QR_yourtime_text, "field 'QR_yourtime_text'");
    target.QR_yourtime_text = finder.castView(view, R.id.QR_yourtime_text, "field 'QR_yourtime_text'");
    view = finder.findRequiredView(source, R.id.QR_yourtime_value, "field 'QR_yourtime_value'");
    target.QR_yourtime_value = finder.castView(view, R.id.QR_yourtime_value, "field 'QR_yourtime_value'");
    view = finder.findRequiredView(source, R.id.QR_toppertime_text, "field 'QR_toppertime_text'");
    target.QR_toppertime_text = finder.castView(view, R.id.QR_toppertime_text, "field 'QR_toppertime_text'");
    view = finder.findRequiredView(source, R.id.QR_toppertime_value, "field 'QR_toppertime_value'");
    target.QR_toppertime_value = finder.castView(view, R.id.QR_toppertime_value, "field 'QR_toppertime_value'");
  }

  /**
   * Every field that bind sets is cleared here; leaving one out would keep that view referenced
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.QR_questionnumberrl = null;
    target.QR_questionnumber = null;
    target.QR_questionstatus = null;
    target.QR_youranswertext = null;
    target.QR_youranswervalue = null;
    target.QR_correctanswertext = null;
    target.QR_correctanswervalue = null;
    target.QR_yourscore_text = null;
    target.QR_yourscore_value = null;
    target.QR_yourtime_text = null;
    target.QR_yourtime_value = null;
    target.QR_toppertime_text = null;
    target.QR_toppertime_value = null;
  }
}

/*
 * Fills and clears the five view fields of a PackageDescAdapter.ViewHolder, as a
 * ButterKnife.ViewBinder. bind looks up each id through the Finder and casts the view to the
 * field's type, and unbind sets all five fields back to null.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class PackageDescAdapter$ViewHolder$$ViewBinder<T extends PackageDescAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a source without one of these ids fails at bind time. The quoted
   * field name goes into the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_test_practice, "field 'txt_test_practice'");
    target.txt_test_practice = finder.castView(view, R.id.txt_test_practice, "field 'txt_test_practice'");
    view = finder.findRequiredView(source, R.id.duration, "field 'duration'");
    target.duration = finder.castView(view, R.id.duration, "field 'duration'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txt_date'");
    target.txt_date = finder.castView(view, R.id.txt_date, "field 'txt_date'");
    view = finder.findRequiredView(source, R.id.txt_minutes, "field 'txt_minutes'");
    target.txt_minutes = finder.castView(view, R.id.txt_minutes, "field 'txt_minutes'");
  }

  @Override public void unbind(T target) {
    target.txt_test_practice = null;
    target.duration = null;
    target.date = null;
    target.txt_date = null;
    target.txt_minutes = null;
  }
}

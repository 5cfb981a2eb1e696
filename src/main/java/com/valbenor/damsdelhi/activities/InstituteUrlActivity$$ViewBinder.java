/*
 * Connects the institute-URL screen's button, text field and four text views to their layout
 * views, and wires up the continue button. bind finds each view by id in source, casts it and
 * stores it on target. unbind sets the same six fields back to null.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;

public class InstituteUrlActivity$$ViewBinder<T extends InstituteUrlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.continuebtn, "field 'btnContinue' and method 'ContinuebtnClick'");
    target.btnContinue = finder.castView(view, R.id.continuebtn, "field 'btnContinue'");
    // The continue view gets a debouncing listener that calls ContinuebtnClick. Rapid repeated
    // taps therefore start a single lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ContinuebtnClick();
      }
    });
    // Each lookup fails with the quoted description when its id is missing from the layout, so all
    // these views must exist there.
    view = finder.findRequiredView(source, R.id.URLedittext, "field 'URLedittext'");
    target.URLedittext = finder.castView(view, R.id.URLedittext, "field 'URLedittext'");
    view = finder.findRequiredView(source, R.id.instituteUrltxt1, "field 'instituteUrltxt1'");
    target.instituteUrltxt1 = finder.castView(view, R.id.instituteUrltxt1, "field 'instituteUrltxt1'");
    view = finder.findRequiredView(source, R.id.instituteUrltxt2, "field 'instituteUrltxt2'");
    target.instituteUrltxt2 = finder.castView(view, R.id.instituteUrltxt2, "field 'instituteUrltxt2'");
    view = finder.findRequiredView(source, R.id.tv_by_continuing_str, "field 'tv_by_continuing_str'");
    target.tv_by_continuing_str = finder.castView(view, R.id.tv_by_continuing_str, "field 'tv_by_continuing_str'");
    view = finder.findRequiredView(source, R.id.righttext, "field 'righttext'");
    target.righttext = finder.castView(view, R.id.righttext, "field 'righttext'");
  }

  /**
   * Only the fields are cleared; the click listener on the continue view stays attached.
   */
  @Override public void unbind(T target) {
    target.btnContinue = null;
    target.URLedittext = null;
    target.instituteUrltxt1 = null;
    target.instituteUrltxt2 = null;
    target.tv_by_continuing_str = null;
    target.righttext = null;
  }
}

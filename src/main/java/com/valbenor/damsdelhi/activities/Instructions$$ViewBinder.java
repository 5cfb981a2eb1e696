/*
 * Wires the Instructions screen's start button for ButterKnife: bind finds the view, stores it in
 * the activity's btn_Start field and sends debounced clicks to btn_Start_Click, and unbind sets
 * that field back to null.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;

public class Instructions$$ViewBinder<T extends Instructions> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_Start, "field 'btn_Start' and method 'btn_Start_Click'");
    target.btn_Start = (Button) finder.castView(view, R.id.btn_Start, "field 'btn_Start'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btn_Start_Click();
      }
    });
  }

  @Override public void unbind(T target) {
    target.btn_Start = null;
  }
}

/*
 * Connects the edit-profile screen's fields to their layout views and wires up the save button.
 * bind finds each view by id in source, casts it to the field's type and stores it on target.
 * unbind clears the same six fields, so bind must run before any field is read.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.RippleButton;

public class EditProfile$$ViewBinder<T extends EditProfile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so every field bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.student_name_edit_text, "field 'student_name_edit_text'");
    target.student_name_edit_text = finder.castView(view, R.id.student_name_edit_text, "field 'student_name_edit_text'");
    view = finder.findRequiredView(source, R.id.mobile_edit_text, "field 'mobile_edit_text'");
    target.mobile_edit_text = finder.castView(view, R.id.mobile_edit_text, "field 'mobile_edit_text'");
    view = finder.findRequiredView(source, R.id.address_edit_text, "field 'address_edit_text'");
    target.address_edit_text = finder.castView(view, R.id.address_edit_text, "field 'address_edit_text'");
    view = finder.findRequiredView(source, R.id.zipcode_edit_text, "field 'zipcode_edit_text'");
    target.zipcode_edit_text = finder.castView(view, R.id.zipcode_edit_text, "field 'zipcode_edit_text'");
    view = finder.findRequiredView(source, R.id.gender_edit_text, "field 'gender_edit_text'");
    target.gender_edit_text = finder.castView(view, R.id.gender_edit_text, "field 'gender_edit_text'");
    view = finder.findRequiredView(source, R.id.btn_SaveProfileData, "field 'btn_SaveProfileData' and method 'SaveProfileData'");
    target.btn_SaveProfileData = finder.castView(view, R.id.btn_SaveProfileData, "field 'btn_SaveProfileData'");
    // The same view is both stored in the field and given this listener. The debouncing listener
    // drops repeated clicks that arrive in quick succession, so a rapid double tap calls
    // SaveProfileData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.SaveProfileData();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.student_name_edit_text = null;
    target.mobile_edit_text = null;
    target.address_edit_text = null;
    target.zipcode_edit_text = null;
    target.gender_edit_text = null;
    target.btn_SaveProfileData = null;
  }
}

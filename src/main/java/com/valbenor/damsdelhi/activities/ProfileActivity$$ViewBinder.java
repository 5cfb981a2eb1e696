package com.valbenor.damsdelhi.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;

/**
 * ButterKnife binder for ProfileActivity; every id must exist in activity_profile or binding
 * throws.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profile_image'");
    target.profile_image = finder.castView(view, R.id.profile_image, "field 'profile_image'");
    view = finder.findRequiredView(source, R.id.txt_student_name, "field 'txt_student_name'");
    target.txt_student_name = finder.castView(view, R.id.txt_student_name, "field 'txt_student_name'");
    view = finder.findRequiredView(source, R.id.txt_email, "field 'txt_email'");
    target.txt_email = finder.castView(view, R.id.txt_email, "field 'txt_email'");
    view = finder.findRequiredView(source, R.id.txt_mobile, "field 'txt_mobile'");
    target.txt_mobile = finder.castView(view, R.id.txt_mobile, "field 'txt_mobile'");
    view = finder.findRequiredView(source, R.id.txt_course, "field 'txt_course'");
    target.txt_course = finder.castView(view, R.id.txt_course, "field 'txt_course'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'");
    target.txt_address = finder.castView(view, R.id.txt_address, "field 'txt_address'");
    view = finder.findRequiredView(source, R.id.txt_zipcode, "field 'txt_zipcode'");
    target.txt_zipcode = finder.castView(view, R.id.txt_zipcode, "field 'txt_zipcode'");
    view = finder.findRequiredView(source, R.id.txt_gender, "field 'txt_gender'");
    target.txt_gender = finder.castView(view, R.id.txt_gender, "field 'txt_gender'");
    view = finder.findRequiredView(source, R.id.btn_change_photo, "method 'changePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit_profile, "method 'editProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editProfile();
      }
    });
  }

  @Override public void unbind(T target) {
    target.profile_image = null;
    target.txt_student_name = null;
    target.txt_email = null;
    target.txt_mobile = null;
    target.txt_course = null;
    target.txt_address = null;
    target.txt_zipcode = null;
    target.txt_gender = null;
  }
}

/*
 * Binds the login screen's views into a LoginActivity's package-private fields and attaches click
 * listeners that call four of its methods. Each lookup goes through findRequiredView and then
 * castView. A missing id is reported with the description string passed alongside it. The single
 * local view is reused, so each setOnClickListener call attaches to the view looked up just before
 * it. unbind clears the ten stored references. The listeners stay on the views.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;

/**
 * T is bounded by LoginActivity so that bind and unbind can assign the activity's fields directly.
 * Those fields have default access and this class is in the same package.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts where views are looked up, and source is the object they are looked up in.
   * Every lookup here is required, so a layout without one of these ids fails binding instead of
   * leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_email, "field 'et_email'");
    target.et_email = finder.castView(view, R.id.et_email, "field 'et_email'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // The description names both the field and the click method because this one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'Loginbtn_click'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    // The listener goes on the button's view fetched above. Reassigning view later does not move
    // it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener collapses rapid repeat clicks, so one tap starts at most one
        // login request. The clicked view p0 is ignored.
        @Override public void doClick(
          View p0
        ) {
          target.Loginbtn_click();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_sign_up, "field 'll_sign_up' and method 'SignUp_click'");
    target.ll_sign_up = finder.castView(view, R.id.ll_sign_up, "field 'll_sign_up'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.SignUp_click();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'Frgtpswd_click'");
    target.tv_forget_pwd = finder.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Frgtpswd_click();
        }
      });
    // The two text views and the receipt panel below are bound for field access only, with no
    // click handling.
    view = finder.findRequiredView(source, R.id.tv_dont_have_account, "field 'tv_dont_have_account'");
    target.tv_dont_have_account = finder.castView(view, R.id.tv_dont_have_account, "field 'tv_dont_have_account'");
    view = finder.findRequiredView(source, R.id.tv_sign_in_only, "field 'tv_sign_in_only'");
    target.tv_sign_in_only = finder.castView(view, R.id.tv_sign_in_only, "field 'tv_sign_in_only'");
    view = finder.findRequiredView(source, R.id.receiptscrollview, "field 'receiptscrollview'");
    target.receiptscrollview = finder.castView(view, R.id.receiptscrollview, "field 'receiptscrollview'");
    view = finder.findRequiredView(source, R.id.fee_receipt_text, "field 'fee_receipt_text'");
    target.fee_receipt_text = finder.castView(view, R.id.fee_receipt_text, "field 'fee_receipt_text'");
    view = finder.findRequiredView(source, R.id.fee_receipt_img, "field 'fee_receipt_img'");
    target.fee_receipt_img = finder.castView(view, R.id.fee_receipt_img, "field 'fee_receipt_img'");
    // The receipt OK button is looked up only to get a listener. No field stores it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_receipt_ok, "method 'btn_receipt_ok_click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.btn_receipt_ok_click();
        }
      });
  }

  /**
   * Only the field references are nulled. The listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.et_email = null;
    target.et_password = null;
    target.btn_login = null;
    target.ll_sign_up = null;
    target.tv_forget_pwd = null;
    target.tv_dont_have_account = null;
    target.tv_sign_in_only = null;
    target.receiptscrollview = null;
    target.fee_receipt_text = null;
    target.fee_receipt_img = null;
  }
}

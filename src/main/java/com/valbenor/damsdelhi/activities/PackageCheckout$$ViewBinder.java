/*
 * Binds the eleven PackageCheckout views from its layout into the activity's fields. It also wires
 * clicks on tv_apply and paynowtextView to ApplyCoupon_Click and Paynowtextview_Click, and unbind
 * nulls every field it set.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;

public class PackageCheckout$$ViewBinder<T extends PackageCheckout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup, so a click listener has to be attached right after its own
    // lookup, before view is reassigned.
    View view;
    // Each required lookup fails with the quoted description when the ID is absent from the
    // layout, and castView fails the same way when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.tv_coupon_code, "field 'tv_coupon_code'");
    target.tv_coupon_code = finder.castView(view, R.id.tv_coupon_code, "field 'tv_coupon_code'");
    view = finder.findRequiredView(source, R.id.et_enter_code, "field 'et_enter_code'");
    target.et_enter_code = finder.castView(view, R.id.et_enter_code, "field 'et_enter_code'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'ApplyCoupon_Click'");
    target.tv_apply = finder.castView(view, R.id.tv_apply, "field 'tv_apply'");
    // DebouncingOnClickListener ignores clicks that arrive before the current click has been
    // handled and the main thread has moved on, so a quick double tap calls ApplyCoupon_Click
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ApplyCoupon_Click();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_package_name, "field 'tv_package_name'");
    target.tv_package_name = finder.castView(view, R.id.tv_package_name, "field 'tv_package_name'");
    view = finder.findRequiredView(source, R.id.package_cost, "field 'package_cost'");
    target.package_cost = finder.castView(view, R.id.package_cost, "field 'package_cost'");
    view = finder.findRequiredView(source, R.id.package_cost_value, "field 'package_cost_value'");
    target.package_cost_value = finder.castView(view, R.id.package_cost_value, "field 'package_cost_value'");
    view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.discount, "field 'discount'");
    view = finder.findRequiredView(source, R.id.discount_value, "field 'discount_value'");
    target.discount_value = finder.castView(view, R.id.discount_value, "field 'discount_value'");
    view = finder.findRequiredView(source, R.id.sub_total, "field 'sub_total'");
    target.sub_total = finder.castView(view, R.id.sub_total, "field 'sub_total'");
    view = finder.findRequiredView(source, R.id.sub_total_value, "field 'sub_total_value'");
    target.sub_total_value = finder.castView(view, R.id.sub_total_value, "field 'sub_total_value'");
    view = finder.findRequiredView(source, R.id.paynowtextView, "field 'paynowtextView' and method 'Paynowtextview_Click'");
    target.paynowtextView = finder.castView(view, R.id.paynowtextView, "field 'paynowtextView'");
    // The same debouncing applies to paynowtextView, whose handler starts the salePackage request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Paynowtextview_Click();
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the views, so the activity code must not
   * touch them after this.
   */
  @Override public void unbind(T target) {
    target.tv_coupon_code = null;
    target.et_enter_code = null;
    target.tv_apply = null;
    target.tv_package_name = null;
    target.package_cost = null;
    target.package_cost_value = null;
    target.discount = null;
    target.discount_value = null;
    target.sub_total = null;
    target.sub_total_value = null;
    target.paynowtextView = null;
  }
}

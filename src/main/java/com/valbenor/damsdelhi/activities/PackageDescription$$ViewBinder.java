/*
 * Connects the twelve annotated fields of a PackageDescription, or a subclass, to views found by
 * id, and wires the buy button's click to its handler; unbind clears the same twelve fields. Every
 * view here is required, so a layout missing any of these ids fails at bind time with a message
 * naming the field.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;

public class PackageDescription$$ViewBinder<T extends PackageDescription> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up the view under source by id, then casts it to the field's declared
   * type. The quoted text is only the description used in the error if the lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.package_DescImg, "field 'package_DescImg'");
    target.package_DescImg = finder.castView(view, R.id.package_DescImg, "field 'package_DescImg'");
    view = finder.findRequiredView(source, R.id.package_desc_scroll_view, "field 'package_desc_scroll_view'");
    target.package_desc_scroll_view = finder.castView(view, R.id.package_desc_scroll_view, "field 'package_desc_scroll_view'");
    view = finder.findRequiredView(source, R.id.txt_package_Heading, "field 'txt_package_Heading'");
    target.txt_package_Heading = finder.castView(view, R.id.txt_package_Heading, "field 'txt_package_Heading'");
    view = finder.findRequiredView(source, R.id.txt_Validity, "field 'txt_Validity'");
    target.txt_Validity = finder.castView(view, R.id.txt_Validity, "field 'txt_Validity'");
    view = finder.findRequiredView(source, R.id.txt_totl_test, "field 'txt_totl_test'");
    target.txt_totl_test = finder.castView(view, R.id.txt_totl_test, "field 'txt_totl_test'");
    view = finder.findRequiredView(source, R.id.txt_decsription, "field 'txt_decsription'");
    target.txt_decsription = finder.castView(view, R.id.txt_decsription, "field 'txt_decsription'");
    view = finder.findRequiredView(source, R.id.txt_schedule, "field 'txt_schedule'");
    target.txt_schedule = finder.castView(view, R.id.txt_schedule, "field 'txt_schedule'");
    view = finder.findRequiredView(source, R.id.schedule_image, "field 'schedule_image'");
    target.schedule_image = finder.castView(view, R.id.schedule_image, "field 'schedule_image'");
    view = finder.findRequiredView(source, R.id.txt_desc_costprice, "field 'txt_desc_costprice'");
    target.txt_desc_costprice = finder.castView(view, R.id.txt_desc_costprice, "field 'txt_desc_costprice'");
    view = finder.findRequiredView(source, R.id.txt_desc_mrp, "field 'txt_desc_mrp'");
    target.txt_desc_mrp = finder.castView(view, R.id.txt_desc_mrp, "field 'txt_desc_mrp'");
    // The description names both the field and the method because this one view feeds both. The
    // same lookup result is reused for the click listener below.
    view = finder.findRequiredView(source, R.id.buynowbtn, "field 'buynowbtn' and method 'buynowbtn_click'");
    target.buynowbtn = finder.castView(view, R.id.buynowbtn, "field 'buynowbtn'");
    // The debouncing listener drops taps that arrive before the main thread re-enables it after a
    // click, so a quick double tap runs buynowbtn_click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.buynowbtn_click();
      }
    });
    view = finder.findRequiredView(source, R.id.list_package, "field 'list_package'");
    target.list_package = finder.castView(view, R.id.list_package, "field 'list_package'");
  }

  /**
   * Nulls every field bound above so the target no longer keeps the views after unbinding. The
   * click listener stays attached to the view itself.
   */
  @Override public void unbind(T target) {
    target.package_DescImg = null;
    target.package_desc_scroll_view = null;
    target.txt_package_Heading = null;
    target.txt_Validity = null;
    target.txt_totl_test = null;
    target.txt_decsription = null;
    target.txt_schedule = null;
    target.schedule_image = null;
    target.txt_desc_costprice = null;
    target.txt_desc_mrp = null;
    target.buynowbtn = null;
    target.list_package = null;
  }
}

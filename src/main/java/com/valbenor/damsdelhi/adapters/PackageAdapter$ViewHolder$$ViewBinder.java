/*
 * Fills a PackageAdapter.ViewHolder's seven view fields from a row and clears them again, as a
 * ButterKnife.ViewBinder. bind looks up each id through the Finder on the given source and casts
 * the view to the field's declared type. unbind sets the same seven fields back to null.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class PackageAdapter$ViewHolder$$ViewBinder<T extends PackageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a source without any one of these ids makes binding fail instead
   * of leaving a field null. The quoted field name goes into that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_buypackage, "field 'img_buypackage'");
    target.img_buypackage = finder.castView(view, R.id.img_buypackage, "field 'img_buypackage'");
    view = finder.findRequiredView(source, R.id.txt_package_Heading, "field 'txt_package_Heading'");
    target.txt_package_Heading = finder.castView(view, R.id.txt_package_Heading, "field 'txt_package_Heading'");
    view = finder.findRequiredView(source, R.id.txt_totaltest, "field 'txt_totaltest'");
    target.txt_totaltest = finder.castView(view, R.id.txt_totaltest, "field 'txt_totaltest'");
    view = finder.findRequiredView(source, R.id.txt_costprice, "field 'txt_costprice'");
    target.txt_costprice = finder.castView(view, R.id.txt_costprice, "field 'txt_costprice'");
    view = finder.findRequiredView(source, R.id.txt_mrpprice, "field 'txt_mrpprice'");
    target.txt_mrpprice = finder.castView(view, R.id.txt_mrpprice, "field 'txt_mrpprice'");
    view = finder.findRequiredView(source, R.id.txt_validity, "field 'txt_validity'");
    target.txt_validity = finder.castView(view, R.id.txt_validity, "field 'txt_validity'");
    view = finder.findRequiredView(source, R.id.btn_buynow, "field 'btn_buynow'");
    target.btn_buynow = finder.castView(view, R.id.btn_buynow, "field 'btn_buynow'");
  }

  /**
   * Nulling the fields lets the holder stop referencing the row's views. The list must match every
   * field that bind sets.
   */
  @Override public void unbind(T target) {
    target.img_buypackage = null;
    target.txt_package_Heading = null;
    target.txt_totaltest = null;
    target.txt_costprice = null;
    target.txt_mrpprice = null;
    target.txt_validity = null;
    target.btn_buynow = null;
  }
}

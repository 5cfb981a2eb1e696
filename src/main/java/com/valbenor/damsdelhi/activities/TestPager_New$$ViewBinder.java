/*
 * Attaches sixteen views from a layout to same-named fields of a TestPager_New and later releases
 * them. bind looks up each view by its R.id in the given source through the Finder, casts it to
 * the field's declared type and assigns it. unbind sets every one of those fields back to null.
 * bind must run before the target touches any of these fields, and after unbind they are null
 * again, so code that runs later must not use them.
 */
package com.valbenor.damsdelhi.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class TestPager_New$$ViewBinder<T extends TestPager_New> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then passed to castView. The quoted description
   * names the field, so a missing id or a view of the wrong type fails with an error that points
   * at that field instead of leaving it null. The lookups do not depend on one another, so their
   * order does not matter, but the first one that fails stops the rest.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_previousbtn, "field 'img_previousbtn'");
    target.img_previousbtn = finder.castView(view, R.id.img_previousbtn, "field 'img_previousbtn'");
    view = finder.findRequiredView(source, R.id.img_checkbtn, "field 'img_checkbtn'");
    target.img_checkbtn = finder.castView(view, R.id.img_checkbtn, "field 'img_checkbtn'");
    view = finder.findRequiredView(source, R.id.img_nextbtn, "field 'img_nextbtn'");
    target.img_nextbtn = finder.castView(view, R.id.img_nextbtn, "field 'img_nextbtn'");
    view = finder.findRequiredView(source, R.id.gotoreviewtxt, "field 'gotoreviewtxt'");
    target.gotoreviewtxt = finder.castView(view, R.id.gotoreviewtxt, "field 'gotoreviewtxt'");
    view = finder.findRequiredView(source, R.id.submittesttxt, "field 'submittesttxt'");
    target.submittesttxt = finder.castView(view, R.id.submittesttxt, "field 'submittesttxt'");
    view = finder.findRequiredView(source, R.id.reviewpagerl, "field 'reviewpagerl'");
    target.reviewpagerl = finder.castView(view, R.id.reviewpagerl, "field 'reviewpagerl'");
    view = finder.findRequiredView(source, R.id.calcpagerl, "field 'calcpagerl'");
    target.calcpagerl = finder.castView(view, R.id.calcpagerl, "field 'calcpagerl'");
    view = finder.findRequiredView(source, R.id.calcwebView, "field 'calcwebView'");
    target.calcwebView = finder.castView(view, R.id.calcwebView, "field 'calcwebView'");
    view = finder.findRequiredView(source, R.id.reviewgridView, "field 'reviewgridView'");
    target.reviewgridView = finder.castView(view, R.id.reviewgridView, "field 'reviewgridView'");
    // The RecyclerView and GridView are bound like the text and image views. This binder sets no
    // adapters or listeners, only the references.
    view = finder.findRequiredView(source, R.id.reviewrecycleView, "field 'reviewrecycleView'");
    target.reviewrecycleView = finder.castView(view, R.id.reviewrecycleView, "field 'reviewrecycleView'");
    view = finder.findRequiredView(source, R.id.quesRemaintxt, "field 'quesRemaintxt'");
    target.quesRemaintxt = finder.castView(view, R.id.quesRemaintxt, "field 'quesRemaintxt'");
    view = finder.findRequiredView(source, R.id.quesmarkreviewtxt, "field 'quesmarkreviewtxt'");
    target.quesmarkreviewtxt = finder.castView(view, R.id.quesmarkreviewtxt, "field 'quesmarkreviewtxt'");
    view = finder.findRequiredView(source, R.id.quesattemptedtxt, "field 'quesattemptedtxt'");
    target.quesattemptedtxt = finder.castView(view, R.id.quesattemptedtxt, "field 'quesattemptedtxt'");
    view = finder.findRequiredView(source, R.id.quesskippedtxt, "field 'quesskippedtxt'");
    target.quesskippedtxt = finder.castView(view, R.id.quesskippedtxt, "field 'quesskippedtxt'");
    view = finder.findRequiredView(source, R.id.subject_txt, "field 'subject_txt'");
    target.subject_txt = finder.castView(view, R.id.subject_txt, "field 'subject_txt'");
    view = finder.findRequiredView(source, R.id.activity_test_pager, "field 'activity_test_pager'");
    target.activity_test_pager = finder.castView(view, R.id.activity_test_pager, "field 'activity_test_pager'");
  }

  /**
   * Clears exactly the sixteen fields that bind set, dropping the target's references to the
   * views. A field added to bind needs a matching line here, or it keeps its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.img_previousbtn = null;
    target.img_checkbtn = null;
    target.img_nextbtn = null;
    target.gotoreviewtxt = null;
    target.submittesttxt = null;
    target.reviewpagerl = null;
    target.calcpagerl = null;
    target.calcwebView = null;
    target.reviewgridView = null;
    target.reviewrecycleView = null;
    target.quesRemaintxt = null;
    target.quesmarkreviewtxt = null;
    target.quesattemptedtxt = null;
    target.quesskippedtxt = null;
    target.subject_txt = null;
    target.activity_test_pager = null;
  }
}

/*
 * Binds NewsActivity's list view and its empty-state layout by id, failing binding if either is
 * missing. unbind clears both references.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so a layout lacking either id fails binding instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.news_list_view, "field 'news_list_view'");
    target.news_list_view = finder.castView(view, R.id.news_list_view, "field 'news_list_view'");
    view = finder.findRequiredView(source, R.id.ll_no_news, "field 'll_no_news'");
    target.ll_no_news = finder.castView(view, R.id.ll_no_news, "field 'll_no_news'");
  }

  /**
   * Only these two fields are cleared; nothing else was attached during bind.
   */
  @Override public void unbind(T target) {
    target.news_list_view = null;
    target.ll_no_news = null;
  }
}

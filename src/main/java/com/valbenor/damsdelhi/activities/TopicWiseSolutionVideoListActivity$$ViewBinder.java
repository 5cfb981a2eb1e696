/*
 * Gives a TopicWiseSolutionVideoListActivity its list view: bind looks up topicwisevideo_list_view
 * by id and assigns it, and unbind sets the field back to null.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class TopicWiseSolutionVideoListActivity$$ViewBinder<T extends TopicWiseSolutionVideoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view that is not a ListView, fails here with an error naming the field.
    view = finder.findRequiredView(source, R.id.topicwisevideo_list_view, "field 'topicwisevideo_list_view'");
    target.topicwisevideo_list_view = finder.castView(view, R.id.topicwisevideo_list_view, "field 'topicwisevideo_list_view'");
  }

  @Override public void unbind(T target) {
    target.topicwisevideo_list_view = null;
  }
}

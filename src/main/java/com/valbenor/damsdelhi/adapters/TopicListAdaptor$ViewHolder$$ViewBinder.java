/*
 * Fills a TopicListAdaptor.ViewHolder's nine TextView fields from the views under a source object
 * and clears them again. bind looks up each id with findRequiredView, which fails with the quoted
 * field name when no view has that id. castView then checks that the view is a TextView. unbind
 * sets every field back to null so the holder stops referencing those views.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

// ButterKnife finds this binder by its class name.
public class TopicListAdaptor$ViewHolder$$ViewBinder<T extends TopicListAdaptor.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind(this, view) in the ViewHolder constructor, with that row view
   * as the source.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topic_name, "field 'topic_name'");
    target.topic_name = (TextView) finder.castView(view, R.id.topic_name, "field 'topic_name'");
    view = (View) finder.findRequiredView(source, R.id.marks, "field 'marks'");
    target.marks = (TextView) finder.castView(view, R.id.marks, "field 'marks'");
    view = (View) finder.findRequiredView(source, R.id.questions, "field 'questions'");
    target.questions = (TextView) finder.castView(view, R.id.questions, "field 'questions'");
    view = (View) finder.findRequiredView(source, R.id.left_marks, "field 'left_marks'");
    target.left_marks = (TextView) finder.castView(view, R.id.left_marks, "field 'left_marks'");
    view = (View) finder.findRequiredView(source, R.id.left_questions, "field 'left_questions'");
    target.left_questions = (TextView) finder.castView(view, R.id.left_questions, "field 'left_questions'");
    view = (View) finder.findRequiredView(source, R.id.correct_marks, "field 'correct_marks'");
    target.correct_marks = (TextView) finder.castView(view, R.id.correct_marks, "field 'correct_marks'");
    view = (View) finder.findRequiredView(source, R.id.correct_question, "field 'correct_question'");
    target.correct_question = (TextView) finder.castView(view, R.id.correct_question, "field 'correct_question'");
    view = (View) finder.findRequiredView(source, R.id.incorrect_marks, "field 'incorrect_marks'");
    target.incorrect_marks = (TextView) finder.castView(view, R.id.incorrect_marks, "field 'incorrect_marks'");
    view = (View) finder.findRequiredView(source, R.id.incorrect_question, "field 'incorrect_question'");
    target.incorrect_question = (TextView) finder.castView(view, R.id.incorrect_question, "field 'incorrect_question'");
  }

  /**
   * Only the holder's fields are cleared; the views themselves are left unchanged.
   */
  @Override public void unbind(T target) {
    target.topic_name = null;
    target.marks = null;
    target.questions = null;
    target.left_marks = null;
    target.left_questions = null;
    target.correct_marks = null;
    target.correct_question = null;
    target.incorrect_marks = null;
    target.incorrect_question = null;
  }
}

/*
 * Binds Notification's two views, the notification list and the empty-state layout, into the
 * activity's fields, and unbind clears them again.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class Notification$$ViewBinder<T extends Notification> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID, or a view of the wrong type in castView, fails here, and the quoted text names
    // the field.
    view = finder.findRequiredView(source, R.id.notification_list_view, "field 'notification_list_view'");
    target.notification_list_view = finder.castView(view, R.id.notification_list_view, "field 'notification_list_view'");
    view = finder.findRequiredView(source, R.id.ll_no_notification, "field 'll_no_notification'");
    target.ll_no_notification = finder.castView(view, R.id.ll_no_notification, "field 'll_no_notification'");
  }

  @Override public void unbind(T target) {
    target.notification_list_view = null;
    target.ll_no_notification = null;
  }
}

/*
 * Connects NotificationAdapter.ViewHolder to its row layout. bind looks up the three notification
 * TextViews in the source view and stores them on the holder, and unbind clears them again;
 * ButterKnife.bind in the holder's constructor reaches bind once for each newly inflated row.
 */
package com.valbenor.damsdelhi.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;

public class NotificationAdapter$ViewHolder$$ViewBinder<T extends NotificationAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView stops with an error naming the field when the id is absent, so a row layout
    // without any of these three ids cannot be bound.
    view = finder.findRequiredView(source, R.id.notification_heading, "field 'notification_heading'");
    target.notification_heading = finder.castView(view, R.id.notification_heading, "field 'notification_heading'");
    view = finder.findRequiredView(source, R.id.notification_description, "field 'notification_description'");
    target.notification_description = finder.castView(view, R.id.notification_description, "field 'notification_description'");
    view = finder.findRequiredView(source, R.id.notification_date, "field 'notification_date'");
    target.notification_date = finder.castView(view, R.id.notification_date, "field 'notification_date'");
  }

  @Override public void unbind(T target) {
    target.notification_heading = null;
    target.notification_description = null;
    target.notification_date = null;
  }
}

/*
 * Connects a MyTest screen to its layout. bind looks up seven views by resource id and stores them
 * in the screen's fields. It then attaches click listeners to six row containers, and each
 * listener calls the matching ll_*_click method. unbind sets those seven fields back to null. The
 * screen's content view must be set before bind runs, because every lookup requires the view to be
 * present. Fields and click methods are reached directly on the target, so they cannot be private.
 */
package com.valbenor.damsdelhi.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valbenor.damsdelhi.R;

public class MyTest$$ViewBinder<T extends MyTest> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// One local is reused for every lookup. Each pair first finds the view, failing with the
		// quoted description if the id is absent from source, then casts it to the field's
		// declared type.
		View view;
		view = finder.findRequiredView(source, R.id.txt_mytest, "field 'txt_mytest'");
		target.txt_mytest = finder.castView(view, R.id.txt_mytest, "field 'txt_mytest'");
		view = finder.findRequiredView(source, R.id.txt_reports, "field 'txt_reports'");
		target.txt_reports = finder.castView(view, R.id.txt_reports, "field 'txt_reports'");
		view = finder.findRequiredView(source, R.id.txt_profile, "field 'txt_profile'");
		target.txt_profile = finder.castView(view, R.id.txt_profile, "field 'txt_profile'");
		view = finder.findRequiredView(source, R.id.txt_news, "field 'txt_news'");
		target.txt_news = finder.castView(view, R.id.txt_news, "field 'txt_news'");
		view = finder.findRequiredView(source, R.id.txt_notification, "field 'txt_notification'");
		target.txt_notification = finder.castView(view, R.id.txt_notification, "field 'txt_notification'");
		view = finder.findRequiredView(source, R.id.txt_bookmark, "field 'txt_bookmark'");
		target.txt_bookmark = finder.castView(view, R.id.txt_bookmark, "field 'txt_bookmark'");
		view = finder.findRequiredView(source, R.id.youtubeThumbImg, "field 'youtubeThumbImg'");
		target.youtubeThumbImg = finder.castView(view, R.id.youtubeThumbImg, "field 'youtubeThumbImg'");
		// Container rows get no field, only a listener. The description names the method, so a
		// missing id reports which handler could not be wired.
		view = finder.findRequiredView(source, R.id.ll_profile, "method 'll_profile_click'");
		// DebouncingOnClickListener ignores further taps until it re-enables clicking on the main
		// thread, so a fast double tap calls the handler only once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					View p0
			)
			{
				target.ll_profile_click();
			}
		});
		view = finder.findRequiredView(source, R.id.ll_news, "method 'll_news_click'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					View p0
			)
			{
				target.ll_news_click();
			}
		});
		view = finder.findRequiredView(source, R.id.ll_notification, "method 'll_notification_click'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					View p0
			)
			{
				target.ll_notification_click();
			}
		});
		view = finder.findRequiredView(source, R.id.ll_bookmark, "method 'll_bookmark_click'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					View p0
			)
			{
				target.ll_bookmark_click();
			}
		});
		view = finder.findRequiredView(source, R.id.ll_mytest, "method 'll_mytest_click'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					View p0
			)
			{
				target.ll_mytest_click();
			}
		});
		view = finder.findRequiredView(source, R.id.ll_reports, "method 'll_reports_click'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(
					View p0
			)
			{
				target.ll_reports_click();
			}
		});
	}

	@Override
	public void unbind(T target)
	{
		// Only the seven view fields are cleared; the click listeners set in bind remain on their
		// views.
		target.txt_mytest = null;
		target.txt_reports = null;
		target.txt_profile = null;
		target.txt_news = null;
		target.txt_notification = null;
		target.txt_bookmark = null;
		target.youtubeThumbImg = null;
	}
}

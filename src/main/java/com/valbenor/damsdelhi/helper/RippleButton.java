/*
 * A button that draws a translucent white circle spreading from the touch point, and only reports
 * a click once that circle reaches its full size. Touch events set the centre, the target radius
 * and the starting radius. onDraw paints the circle and requests another frame while the state is
 * ACTION_DOWN. After release, a Handler runnable grows the radius and fades the paint. Leaving the
 * bounds or a cancel sets the radius to zero and drops the click.
 */
package com.valbenor.damsdelhi.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class RippleButton extends Button
{
	/**
	 * Divisor for the step size after release: each step adds endRadius / duration * 10, so about
	 * 25 steps reach the target whatever the button size.
	 */
	private float duration = 250.0f;
	private float speed = 1.0f;
	private float radius = 0.0f;
	private Paint paint = new Paint();
	private float endRadius = 0.0f;
	private Handler handler;
	/**
	 * Last gesture state; ACTION_DOWN keeps onDraw redrawing, ACTION_CANCEL makes a later release
	 * skip the ripple and the click.
	 */
	private int touchAction;
	private float rippleX = 0.0f;
	private float rippleY = 0.0f;
	private int width = 0;
	private int height = 0;
	private View.OnClickListener clickListener = null;
	/**
	 * Lets the anonymous Runnable pass the button to the listener, where a plain this would be the
	 * Runnable.
	 */
	private RippleButton thisRippleView = this;

	public RippleButton(Context context)
	{
		this(context, null);
	}

	public RippleButton(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public RippleButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		// Layout previews skip the handler and paint setup.
		if (!isInEditMode())
		{
			handler = new Handler();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.WHITE);
			paint.setAntiAlias(true);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		this.width = w;
		this.height = h;
	}

	@Override
	protected void onDraw(@NonNull Canvas canvas)
	{
		super.onDraw(canvas);
		if (radius > 0.0f && radius < endRadius)
		{
			canvas.drawCircle(rippleX, rippleY, radius, paint);
			// Asking for a new frame from inside onDraw is what animates the circle; it stops once
			// radius reaches endRadius.
			if (touchAction == MotionEvent.ACTION_DOWN) invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(@NonNull MotionEvent event)
	{
		rippleX = event.getX();
		rippleY = event.getY();
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// Keeps a scrolling parent from taking over the gesture while the ripple is
				// active.
				getParent().requestDisallowInterceptTouchEvent(true);
				touchAction = MotionEvent.ACTION_DOWN;
				// Largest of the four distances from the touch to an edge: a touch at (30, 20) in
				// a 200 by 100 button gives max(170, 30, 20, 80) = 170, so the press shows a
				// circle of 42.5.
				endRadius = Math.max(Math.max(Math.max(width - rippleX, rippleX), rippleY), height - rippleY);
				paint.setAlpha(90);
				radius = endRadius / 4.0f;
				invalidate();
				return true;
			case MotionEvent.ACTION_MOVE:
				if (rippleX < 0.0f || rippleX > width || rippleY < 0.0f || rippleY > height)
				{
					getParent().requestDisallowInterceptTouchEvent(false);
					touchAction = MotionEvent.ACTION_CANCEL;
					radius = 0.0f;
					invalidate();
					break;
				}
				touchAction = MotionEvent.ACTION_MOVE;
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				getParent().requestDisallowInterceptTouchEvent(false);
				// A release after the finger left the bounds shows no ripple and fires no click.
				if (touchAction == MotionEvent.ACTION_CANCEL) break;
				touchAction = MotionEvent.ACTION_DOWN;
				radius = 1.0f;
				endRadius = Math.max(Math.max(Math.max(width - rippleX, rippleX), rippleY), height - rippleY);
				// With endRadius 170 this is 6.8 per step, while the alpha below falls from 90
				// toward 0, reaching 45 at radius 85.
				speed = ((endRadius / duration) * 10.0f);
				// grow the ripple step by step, then deliver the click once it fills the button
				handler.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						if (radius < endRadius)
						{
							radius += speed;
							paint.setAlpha(90 - (int) (radius / endRadius * 90.0f));
							handler.postDelayed(this, 1L);
						} else if (clickListener != null)
						{
							clickListener.onClick(thisRippleView);
						}
					}
				}, 10L);
				invalidate();
				break;
			case MotionEvent.ACTION_CANCEL:
				getParent().requestDisallowInterceptTouchEvent(false);
				touchAction = MotionEvent.ACTION_CANCEL;
				radius = 0.0f;
				invalidate();
				break;
		}
		// super.onTouchEvent is never called, so Button's own press and click handling does not
		// run here.
		return false;
	}

	/**
	 * The listener is kept here and not given to Button, so it runs only from the ripple runnable
	 * after the circle has finished growing.
	 */
	@Override
	public void setOnClickListener(OnClickListener l)
	{
		clickListener = l;
	}
}

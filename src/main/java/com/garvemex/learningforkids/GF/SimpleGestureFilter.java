package com.garvemex.learningforkids.GF;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture filter: turns the activity's touch events into swipes. A horizontal fling reports 3
 * when the finger moves leftward and 4 when it moves rightward; taps and short touches report
 * nothing, so views still take their clicks.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

	/**
	 * Distance is in pixels and velocity in pixels per second, as GestureDetector reports them.
	 */
	private static final int SWIPE_MIN_DISTANCE = 100;
	private static final int SWIPE_MIN_VELOCITY = 100;

	private final GestureDetector detector;
	private final SimpleGestureListener listener;

	public SimpleGestureFilter(Activity context, SimpleGestureListener listener) {
		// The detector calls back into this listener, so onFling only sees events that are passed
		// in through onTouchEvent.
		this.detector = new GestureDetector(context, this);
		this.listener = listener;
	}

	public void onTouchEvent(MotionEvent event) {
		this.detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		float xDistance = e2.getX() - e1.getX();
		float yDistance = e2.getY() - e1.getY();
		// Rejects moves shorter than 100 px sideways, moves more vertical than horizontal, and
		// slow flings; returning false leaves the event unconsumed.
		if (Math.abs(xDistance) < SWIPE_MIN_DISTANCE || Math.abs(xDistance) < Math.abs(yDistance)
				|| Math.abs(velocityX) < SWIPE_MIN_VELOCITY) {
			return false;
		}
		this.listener.onSwipe(xDistance < 0 ? 3 : 4);
		return true;
	}

	public interface SimpleGestureListener {
		void onSwipe(int direction);
	}
}

/*
 * Checks that SimpleGestureFilter reports only long, mostly horizontal drags; the drag helper also
 * feeds whole activities in ScreensTest.
 */
package com.garvemex.learningforkids.GF;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleGestureFilterTest {

	@Test
	public void onlyALongHorizontalFlingIsASwipe() {
		List<Integer> swipes = new ArrayList<>();
		SimpleGestureFilter filter =
				new SimpleGestureFilter(Robolectric.setupActivity(Activity.class), swipes::add);
		// The first three report nothing: 120 px across and 300 px down is mostly vertical, 50 px
		// left is under the 100 px minimum, and the third does not move. Then 250 px left gives 3
		// and 250 px right gives 4.
		drag(filter::onTouchEvent, 200, 100, 320, 400);
		drag(filter::onTouchEvent, 200, 100, 150, 100);
		drag(filter::onTouchEvent, 200, 100, 200, 100);
		drag(filter::onTouchEvent, 300, 100, 50, 150);
		drag(filter::onTouchEvent, 50, 100, 300, 50);
		assertEquals(Arrays.asList(3, 4), swipes);
	}

	/** A drag of 60 ms in five moves, from one point to another; a fling when it is long enough. */
	public static void drag(Consumer<MotionEvent> target, int fromX, int fromY, int toX, int toY) {
		long down = SystemClock.uptimeMillis();
		target.accept(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		for (int i = 1; i <= 5; i++) {
			// Integer steps: from x 300 to 50 the moves land at 250, 200, 150, 100 and 50, so the
			// last move matches the up point.
			target.accept(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE,
					fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5, 0));
		}
		target.accept(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, toX, toY, 0));
	}
}

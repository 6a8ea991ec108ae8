package com.garvemex.learningforkids;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

	private final Utilities utilities = new Utilities();

	@Test
	public void timerTextProgressAndProgressToTime() {
		// 3,725,000 ms is 1 h 2 min 5 s; only the seconds get a leading zero.
		assertEquals("1:2:05", utilities.milliSecondsToTimer(3725000));
		assertEquals("2:30", utilities.milliSecondsToTimer(150000));
		// Times are cut to whole seconds first: 30/120 gives 25, and 50% of 125 s gives 62 s.
		assertEquals(25, utilities.getProgressPercentage(30500, 120900));
		assertEquals(62000, utilities.progressToTimer(50, 125500));
	}

	/** A total under a second is cut to 0 s, so the division gives NaN or infinity. */
	@Test
	public void progressOfATotalUnderASecond() {
		assertEquals(0, utilities.getProgressPercentage(0, 900));
		assertEquals(Integer.MAX_VALUE, utilities.getProgressPercentage(1500, 900));
	}
}

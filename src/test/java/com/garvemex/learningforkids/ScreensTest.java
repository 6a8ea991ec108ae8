/*
 * Runs every test once per screen, from a row holding the class name, the picture view id and the
 * two arrays. A create listener records each MediaPlayer the screen makes, and the newest one
 * counts as the current sound. A step passes when the picture matches and that player has the
 * matching source and is STARTED. Buttons are clicked directly; swipes and taps go through the
 * activity's touch dispatch.
 */
package com.garvemex.learningforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.garvemex.learningforkids.GF.SimpleGestureFilterTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each of the seven screens, started as Android starts it: an Intent with "position". */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] {
			{ "AlphabetActivity", R.id.imgAlphabet, Constants.ALPHABET_IMAGES, Constants.ALPHABET_SOUND },
			{ "NumberActivity", R.id.imgNumber, Constants.NUMBERS_IMAGES, Constants.NUMBERS_SOUND },
			{ "ColorActivity", R.id.imgColor, Constants.COLOR_IMAGES, Constants.COLOR_SOUND },
			{ "FruitsActivity", R.id.imgFruit, Constants.FRUIT_IMAGES, Constants.FRUIT_SOUND },
			{ "VegetablesActivity", R.id.imgVegetable, Constants.VEGETABLES_IMAGES, Constants.VEGETABLES_SOUND },
			{ "DaysActivity", R.id.imgDays, Constants.DAYS_IMAGES, Constants.DAYS_SOUND },
			{ "MonthsActivity", R.id.imgMonths, Constants.MONTHS_IMAGES, Constants.MONTHS_SOUND },
		});
	}

	private final String screen;
	private final int pictureId;
	private final int[] images, sounds;
	/**
	 * Filled in creation order by the listener set in recordPlayers, so its last entry is the
	 * current sound.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	public ScreensTest(String screen, int pictureId, int[] images, int[] sounds) {
		this.screen = screen;
		this.pictureId = pictureId;
		this.images = images;
		this.sounds = sounds;
	}

	@Before
	public void recordPlayers() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	@Test
	public void opensOnTheGivenItemWithItsSound() throws Exception {
		open(3);
		assertShowsAndPlays(3);
		// Opening creates exactly one player, for the given item.
		assertEquals(1, players.size());
	}

	@Test
	public void nextAndPreviousStepAndWrapAtBothEnds() throws Exception {
		open(0);
		click(R.id.btnPrev3);
		assertShowsAndPlays(images.length - 1);
		click(R.id.btnNex3);
		assertShowsAndPlays(0);
		click(R.id.btnNex3);
		assertShowsAndPlays(1);
		click(R.id.btnPrev3);
		assertShowsAndPlays(0);
	}

	@Test
	public void playAndATapOnThePicturePlayTheCurrentSoundAgain() throws Exception {
		open(1);
		click(R.id.btnNex3);
		int played = players.size();
		click(R.id.play);
		assertEquals(played + 1, players.size());
		assertShowsAndPlays(2);
		View picture = activity.findViewById(pictureId);
		int[] at = new int[2];
		picture.getLocationInWindow(at);
		// The touch starts and ends at the picture's centre, so it is a tap rather than a swipe
		// and must replay item 2 with one new player.
		touch(at[0] + picture.getWidth() / 2, at[0] + picture.getWidth() / 2, at[1] + picture.getHeight() / 2);
		assertEquals(played + 2, players.size());
		assertShowsAndPlays(2);
	}

	@Test
	public void swipesStepAndStayPutAtTheEnds() throws Exception {
		// Swipes do not wrap: leftward steps forward and rightward steps back, and each stops at
		// its end. The two Previous clicks go from 1 to 0, then wrap to the last.
		open(0);
		swipe(false);
		assertShowsAndPlays(0);
		swipe(true);
		assertShowsAndPlays(1);
		click(R.id.btnPrev3);
		click(R.id.btnPrev3);
		swipe(true);
		assertShowsAndPlays(images.length - 1);
		swipe(false);
		assertShowsAndPlays(images.length - 2);
	}

	@Test
	public void closingTheScreenStopsAndReleasesItsSound() throws Exception {
		open(2);
		controller.pause().stop().destroy();
		// The one player made on opening ends in END, the state of a released player.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void theTenthCountedStepAsksForANewInterstitial() throws Exception {
		open(0);
		Object first = interstitial();
		for (int counted = 0; counted < 9; click(R.id.btnNex3)) {
			if (shown() != images[images.length - 1]) counted++;
		}
		assertSame(first, interstitial());
		while (shown() == images[images.length - 1]) click(R.id.btnNex3);
		click(R.id.btnNex3);
		assertNotSame(first, interstitial());
	}

	private void open(int position) throws Exception {
		Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + screen)
				.asSubclass(Activity.class);
		Intent intent = new Intent().putExtra("position", position);
		// setup() takes the activity through creation to a resumed, visible state.
		controller = Robolectric.buildActivity(type, intent).setup();
		activity = controller.get();
	}

	private void click(int buttonId) {
		activity.findViewById(buttonId).performClick();
	}

	/** A real fling across the screen, leftward or rightward, dispatched through the activity. */
	private void swipe(boolean leftward) {
		int width = activity.getWindow().getDecorView().getWidth();
		// Going from four fifths to one fifth of the width moves three fifths of it, which must
		// exceed the filter's 100 px minimum.
		touch(leftward ? width * 4 / 5 : width / 5, leftward ? width / 5 : width * 4 / 5,
				activity.getWindow().getDecorView().getHeight() / 2);
	}

	private void touch(int fromX, int toX, int y) {
		SimpleGestureFilterTest.drag(activity::dispatchTouchEvent, fromX, y, toX, y);
		// Runs whatever the touch handling posted to the main thread before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int shown() {
		return shadowOf(((ImageView) activity.findViewById(pictureId)).getDrawable()).getCreatedFromResId();
	}

	private void assertShowsAndPlays(int item) {
		assertEquals(images[item], shown());
		ShadowMediaPlayer last = players.get(players.size() - 1);
		assertEquals(sounds[item], last.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
	}

	private Object interstitial() throws Exception {
		// getDeclaredField looks only at the screen class itself and throws NoSuchFieldException
		// if the field is not there.
		java.lang.reflect.Field field = activity.getClass().getDeclaredField("interstitialAds");
		field.setAccessible(true);
		return field.get(activity);
	}
}

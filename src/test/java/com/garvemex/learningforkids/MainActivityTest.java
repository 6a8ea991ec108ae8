/*
 * Starts the app through its package's launch Intent and clicks each start-screen button. For each
 * click it builds the screen from the Intent that click produced, then checks that the screen's
 * picture view holds the first drawable of its array.
 */
package com.garvemex.learningforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Launched as Android launches the app, each button opens its screen on the first item. */
	@Test
	public void eachButtonOpensItsScreenOnTheFirstItem() throws Exception {
		// Every media source reports a length of 400 ms and no preparation delay, so the screens
		// can create and start their players.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		Context context = RuntimeEnvironment.getApplication();
		// The launch Intent is resolved from the manifest, so the activity tested is whichever one
		// is declared as launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity main = Robolectric.buildActivity(screen(launch), launch).setup().get();

		int[][] buttonScreenPicture = {
			{ R.id.btnAlphabet, R.id.imgAlphabet, Constants.ALPHABET_IMAGES[0] },
			{ R.id.btnNumbers, R.id.imgNumber, Constants.NUMBERS_IMAGES[0] },
			{ R.id.btnColours, R.id.imgColor, Constants.COLOR_IMAGES[0] },
			{ R.id.btnFruits, R.id.imgFruit, Constants.FRUIT_IMAGES[0] },
			{ R.id.btnVegetables, R.id.imgVegetable, Constants.VEGETABLES_IMAGES[0] },
			{ R.id.btnDays, R.id.imgDays, Constants.DAYS_IMAGES[0] },
			{ R.id.btnMonths, R.id.imgMonths, Constants.MONTHS_IMAGES[0] },
		};
		for (int[] row : buttonScreenPicture) {
			main.findViewById(row[0]).performClick();
			// Each click records one started Intent; taking the next one per row pairs every
			// button with its own Intent.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(0, started.getIntExtra("position", -1));
			Activity screen = Robolectric.buildActivity(screen(started), started).setup().get();
			ImageView picture = (ImageView) screen.findViewById(row[1]);
			// getCreatedFromResId gives the drawable resource the image was loaded from.
			assertEquals(row[2], shadowOf(picture.getDrawable()).getCreatedFromResId());
		}
	}

	/**
	 * Loads the Intent's target class by name; asSubclass throws ClassCastException if that class
	 * is not an Activity.
	 */
	private static Class<? extends Activity> screen(Intent intent) throws ClassNotFoundException {
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}
}

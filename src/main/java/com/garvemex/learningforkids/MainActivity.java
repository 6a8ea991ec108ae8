/*
 * Start screen whose seven buttons each launch one learning screen with a "position" extra of 0,
 * so every screen begins at its first item.
 */
package com.garvemex.learningforkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The app's start: one button per screen, each opening its screen on the first item.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity);

		// Each button id must exist in the mainactivity layout; otherwise findViewById returns
		// null and setting the listener throws.
		opensOnClick(R.id.btnAlphabet, AlphabetActivity.class);
		opensOnClick(R.id.btnNumbers, NumberActivity.class);
		opensOnClick(R.id.btnColours, ColorActivity.class);
		opensOnClick(R.id.btnFruits, FruitsActivity.class);
		opensOnClick(R.id.btnVegetables, VegetablesActivity.class);
		opensOnClick(R.id.btnDays, DaysActivity.class);
		opensOnClick(R.id.btnMonths, MonthsActivity.class);
	}

	private void opensOnClick(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen).putExtra("position", 0));
			}
		});
	}
}

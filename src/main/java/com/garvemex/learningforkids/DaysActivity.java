/*
 * Presents the day pictures in order with their audio, moving by buttons or swipes and replaying
 * on taps. position selects the same entry in DAYS_IMAGES and DAYS_SOUND, updateActivity draws and
 * plays a target index before callers store it, and playAudio keeps one MediaPlayer alive at a
 * time. Besides the banner loaded once, every tenth counted step requests and shows an
 * interstitial.
 */
package com.garvemex.learningforkids;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garvemex.learningforkids.GF.SimpleGestureFilter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DaysActivity extends Activity implements SimpleGestureFilter.SimpleGestureListener {

	private ImageView imgDays;
	private Button btnPrevious, btnNext, play;
	private int position;
	private MediaPlayer mediaPlayer;
	/**
	 * Both counters start at 0; lt counts back-button and forward-swipe steps, rt the others.
	 */
	public int lt = 0, rt = 0;

	InterstitialAd interstitialAds;
	
	/**
	 * A fresh interstitial per call; it appears as soon as loading completes, and a failed load
	 * shows nothing.
	 */
	public void loadads(){
		interstitialAds = new InterstitialAd(this.getApplicationContext());
    	interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new AdListener(){
        	@Override
	    	public void onAdLoaded(){
        		super.onAdLoaded();
        		if (interstitialAds.isLoaded()) {
        	           interstitialAds.show();
        	         }
        	}
        	
        	@Override
	    	public void onAdFailedToLoad(int errorCode){
        		super.onAdFailedToLoad(errorCode);
        		
        	}
        	
        	
        });
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daysactivity);

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		loadads();
		
		// An Intent without extras makes this throw, and the index must fit DAYS_IMAGES and
		// DAYS_SOUND.
		position = this.getIntent().getExtras().getInt("position");
		playAudio(Constants.DAYS_SOUND[position]);

		imgDays = findViewById(R.id.imgDays);
		detector = new SimpleGestureFilter(this, this);
		imgDays.setImageResource(Constants.DAYS_IMAGES[position]);
		imgDays.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.DAYS_SOUND[position]);
			}
		});

		btnPrevious = findViewById(R.id.btnPrev3);
		btnNext = findViewById(R.id.btnNex3);
		play = findViewById(R.id.play);

		btnPrevious.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// At index 0, previous wraps to the last day and skips the ad counter.
				if (position > 0) {
					updateActivity(position - 1);
					position--;
					lt++;
					if(lt % 10 == 0) loadads();
				} else {
					updateActivity(Constants.DAYS_IMAGES.length - 1);
					position = Constants.DAYS_IMAGES.length - 1;
				}
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// At the last day, next wraps to 0, also uncounted.
				if (position < Constants.DAYS_IMAGES.length - 1) {
					updateActivity(position + 1);
					position++;
					rt++;
					if(rt % 10 == 0) loadads();
				} else {
					updateActivity(0);
					position = 0;
				}

			}
		});

		play.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				playAudio(Constants.DAYS_SOUND[position]);

			}
		});

	}

	/**
	 * Redraws, plays, and rebinds the image tap to the given index; for example, next from 2
	 * passes 3 here, then sets position to 3.
	 */
	private void updateActivity(int position) {
		imgDays.setImageResource(Constants.DAYS_IMAGES[position]);
		playAudio(Constants.DAYS_SOUND[position]);
		imgDays.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.DAYS_SOUND[position]);

			}
		});

	}

	/**
	 * Each call replaces the player with one created, already prepared, from the raw resource id.
	 */
	private void playAudio(int sound) {
		stopAudio();
		if (mediaPlayer != null)
			mediaPlayer.reset();
		mediaPlayer = MediaPlayer.create(this, sound);
		mediaPlayer.setScreenOnWhilePlaying(true);
		mediaPlayer.start();
	}

	/**
	 * Nulling the field after release lets playAudio and onDestroy call this repeatedly.
	 */
	private void stopAudio() {

		try {
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying())
					mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);

		}

	}
	
	private SimpleGestureFilter detector;

	/**
	 * Gestures are fed first, and the normal dispatch result is returned so clicks still work.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent me) {
		// Let the gesture detector see every touch event
		this.detector.onTouchEvent(me);
		return super.dispatchTouchEvent(me);
	}

	@Override
	public void onSwipe(int direction) {
		// direction codes as reported by SimpleGestureFilter
		switch (direction) {
		// Swipe code 3 advances, code 4 steps back; at the ends a swipe replays the current day
		// rather than wrapping.
		case 3:
			if (position < Constants.DAYS_IMAGES.length - 1) {
				updateActivity(position + 1);
				position++;
				lt++;
				if(lt % 10 == 0) loadads();
			} else {
				updateActivity(Constants.DAYS_IMAGES.length - 1);
				position = Constants.DAYS_IMAGES.length - 1;
				
			}
			break;
		case 4:
			if (position > 0) {
				updateActivity(position - 1);
				position--;
				rt++;
				if(rt % 10 == 0) loadads();
				
			} else {
				updateActivity(0);
				position = 0;
				
			}
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Audio is stopped and released only here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopAudio();
	}
}

/*
 * Walks through color pictures one at a time, playing each one's sound, driven by previous and
 * next buttons, swipes, and taps on the image or play button. The shared position indexes the
 * parallel COLOR_IMAGES and COLOR_SOUND arrays; navigation calls updateActivity with the target
 * index and only then moves position. A single MediaPlayer field is replaced on every playback,
 * and an interstitial is requested on creation and on every tenth counted step.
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

public class ColorActivity extends Activity implements SimpleGestureFilter.SimpleGestureListener {

	private ImageView imgColor;
	private Button btnPrevious, btnNext,play;
	private int position;
	private MediaPlayer mediaPlayer;
	/**
	 * Step counters starting at 0, so an interstitial loads on the 10th, 20th and later increments
	 * of each.
	 */
	public int lt=0,rt=0;

	InterstitialAd interstitialAds;
	
	/**
	 * Creates a new interstitial per call with a child-directed request; the listener shows it
	 * once loaded and does nothing more on a load failure.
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
		setContentView(R.layout.coloractivity);

		AdView mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
		loadads();
		
		// Requires extras carrying a "position" that indexes both color arrays; without extras
		// this line throws.
		position = this.getIntent().getExtras().getInt("position");
		playAudio(Constants.COLOR_SOUND[position]);

		imgColor = findViewById(R.id.imgColor);
		detector = new SimpleGestureFilter(this, this);
		imgColor.setImageResource(Constants.COLOR_IMAGES[position]);
		imgColor.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.COLOR_SOUND[position]);
			}
		});

		btnPrevious = findViewById(R.id.btnPrev3);
		btnNext = findViewById(R.id.btnNex3);
		play = findViewById(R.id.play);

		btnPrevious.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Back from index 0 wraps to the last color and does not touch lt.
				if (position > 0) {
					updateActivity(position - 1);
					position--;
					lt++;
					if(lt % 10 == 0) loadads();
				} else {
					updateActivity(Constants.COLOR_IMAGES.length - 1);
					position = Constants.COLOR_IMAGES.length - 1;
				}
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Forward from the last color wraps to 0 without counting.
				if (position < Constants.COLOR_IMAGES.length - 1) {
					updateActivity(position + 1);
					position++;
					rt++;
					if (rt % 10 == 0) loadads();
				} else {
					updateActivity(0);
					position = 0;
				}

			}
		});
		
		
		play.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				playAudio(Constants.COLOR_SOUND[position]);

			}
		});
		

	}

	/**
	 * The parameter shadows the field; the new click listener captures it, which matches position
	 * because callers assign it right after.
	 */
	private void updateActivity(int position) {
		imgColor.setImageResource(Constants.COLOR_IMAGES[position]);
		playAudio(Constants.COLOR_SOUND[position]);
		imgColor.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.COLOR_SOUND[position]);

			}
		});
	
	}

	/**
	 * stopAudio releases the previous player first, so only one player is held at a time.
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
	 * Any failure while stopping or releasing is printed and swallowed.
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
		 * Every touch reaches the gesture filter before normal dispatch, so swipes register over
		 * the buttons too.
		 */
		@Override
		public boolean dispatchTouchEvent(MotionEvent me){
			// Let the gesture detector see every touch event
			 this.detector.onTouchEvent(me);
			return super.dispatchTouchEvent(me); 
		}
		
		@Override
		public void onSwipe(int direction) {
			// direction codes as reported by SimpleGestureFilter
			switch (direction) {
			// The forward swipe counts on lt and the back swipe on rt, the opposite pairing from
			// the buttons; at an end the swipe replays the current color instead of wrapping.
			case 3 : if(position < Constants.COLOR_IMAGES.length - 1){
						updateActivity(position+1);
						position++;
						lt++;
						if(lt % 10 == 0 ) loadads();
					}else{
						updateActivity(Constants.COLOR_IMAGES.length - 1) ;
						position = Constants.COLOR_IMAGES.length -1;
					}
			break;
			case 4 : if(position > 0){
						updateActivity(position-1) ;
						position--;
						rt++;
						if(rt % 10 == 0 ) loadads();
					}else{
						updateActivity(0) ;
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
		 * Releases the player when the activity ends; onPause does not stop sound.
		 */
		@Override
		protected void onDestroy() {
			super.onDestroy();
			stopAudio();
		}


}

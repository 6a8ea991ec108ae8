/*
 * Shows one alphabet picture at a time with its sound, stepped by previous and next buttons or
 * swipes. The position index picks matching entries from the parallel image and sound arrays in
 * Constants, and every move goes through updateActivity before position is changed. Only one
 * MediaPlayer is held at once, and interstitial ads load on creation and whenever lt or rt hits a
 * multiple of ten.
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

public class AlphabetActivity extends Activity implements SimpleGestureFilter.SimpleGestureListener {

	private ImageView imgAlphabet;
	private Button btnPrevious, btnNext,play;
	private int position;
	private MediaPlayer mediaPlayer;
	public int lt=0,rt=0;
	
	InterstitialAd interstitialAds;
	
	/**
	 * Each call builds a new child-directed interstitial and shows it as soon as it loads.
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
		setContentView(R.layout.alphabetactivity);
		   
		AdView mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
		loadads();
		
		// Throws if the starting Intent has no extras; "position" must be a valid index into
		// ALPHABET_IMAGES and ALPHABET_SOUND.
		position = this.getIntent().getExtras().getInt("position");
		playAudio(Constants.ALPHABET_SOUND[position]);
		
		// Counters start offset from the position: from position 3, lt is -7, so the seventh lt
		// increment reaches 0 and loads an ad, while rt is 13 and reaches 20 after seven
		// increments.
		lt=position-10;
	    rt=position+10;
		
		imgAlphabet = findViewById(R.id.imgAlphabet);
		 // Must exist before any touch, since dispatchTouchEvent calls it unconditionally.
		 detector = new SimpleGestureFilter(this, this);
		imgAlphabet.setImageResource(Constants.ALPHABET_IMAGES[position]);
	
		
		imgAlphabet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				playAudio(Constants.ALPHABET_SOUND[position]);

			}
		});

		btnPrevious = findViewById(R.id.btnPrev3);
		btnNext = findViewById(R.id.btnNex3);
		play = findViewById(R.id.play);
		
		
		btnPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// From the first entry, going back wraps to the last one without counting a step.
				if (position > 0) {
					updateActivity(position - 1);
					position--;
					lt++;
					if (lt % 10 == 0 ) loadads();
				} else {
					updateActivity(Constants.ALPHABET_IMAGES.length - 1);
					position = Constants.ALPHABET_IMAGES.length - 1;
				}
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Past the last entry, next wraps to index 0, also without counting.
				if (position < Constants.ALPHABET_IMAGES.length - 1) {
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
				
				playAudio(Constants.ALPHABET_SOUND[position]);

			}
		});
	
	}

	/**
	 * Gets the index explicitly because callers update position only afterwards; the replaced
	 * click listener replays that index's sound.
	 */
	private void updateActivity(int position) {
		imgAlphabet.setImageResource(Constants.ALPHABET_IMAGES[position]);
		playAudio(Constants.ALPHABET_SOUND[position]);
		imgAlphabet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.ALPHABET_SOUND[position]);

			}
		});
	
	}

	/**
	 * Creates a new prepared player for the raw resource each time, keeping the screen on while it
	 * plays.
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
	 * Releases and nulls the player so the next playAudio starts with no player; exceptions are
	 * printed and ignored.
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
	 * Feeds each touch to the gesture filter, then dispatches normally so the buttons and the
	 * image still get clicks.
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
		// Code 3 moves forward, code 4 back; at either end a swipe stays on the current entry and
		// replays its sound rather than wrapping like the buttons.
		case 3 : if(position < Constants.ALPHABET_IMAGES.length - 1){
					updateActivity(position+1);
					position++;
					lt++;
					if(lt % 10 == 0 ) loadads();
				}else{
					updateActivity(Constants.ALPHABET_IMAGES.length - 1) ;
					position = Constants.ALPHABET_IMAGES.length -1;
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
	 * Audio is released only here; pausing leaves it playing.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopAudio();
	}

}

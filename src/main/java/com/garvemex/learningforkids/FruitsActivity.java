/*
 * Shows one fruit picture at a time and plays its sound, stepping through the list by buttons or
 * swipes. The field position is the shared index into Constants.FRUIT_IMAGES and
 * Constants.FRUIT_SOUND; each move calls updateActivity with the new index and then stores it.
 * Touches reach onSwipe through dispatchTouchEvent and the gesture filter. A banner loads on
 * create, and loadads shows an interstitial on create and again whenever lt or rt reaches a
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

public class FruitsActivity extends Activity  implements SimpleGestureFilter.SimpleGestureListener {

	private ImageView imgFruit;
	private Button btnPrevious, btnNext, play;
	private int position;
	private MediaPlayer mediaPlayer;
	private SimpleGestureFilter detector;

	private float x, y, z;
	private float last_x, last_y, last_z;
	private long lastUpdate = -1;
	private static final int SHAKE_THRESHOLD = 800;

	InterstitialAd interstitialAds;

	/**
	 * Builds a fresh child-directed interstitial on every call; the listener shows it as soon as
	 * it loads, and a failed load shows nothing.
	 */
	public void loadads(){
		// Create the interstitial.
		interstitialAds = new InterstitialAd(this.getApplicationContext());
		interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

		// Begin loading your interstitial.
		interstitialAds.loadAd(adRequest);

		interstitialAds.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();

				if (interstitialAds.isLoaded()) {
					interstitialAds.show();
				}
			}

			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);

			}
		});
	}
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fruitsactivity);

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		loadads();

		// The intent must carry an int extra named position that indexes both fruit arrays; if the
		// intent has no extras at all, getExtras() returns null.
		position = getIntent().getExtras().getInt("position");
		playAudio(Constants.FRUIT_SOUND[position]);
		imgFruit = findViewById(R.id.imgFruit);

		detector = new SimpleGestureFilter(this,this);  

		imgFruit.setImageResource(Constants.FRUIT_IMAGES[position]);
		imgFruit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.FRUIT_SOUND[position]);
			}
		});

		btnPrevious = findViewById(R.id.btnPrev3);
		btnNext = findViewById(R.id.btnNex3);
		play = findViewById(R.id.play);

		btnPrevious.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Index 0 wraps to the last fruit, and that wrap does not count toward lt; the
				// tenth counted step loads an interstitial.
				if(position > 0){
					updateActivity(position-1);
					position = position-1;
					lt++;
					if(lt%10 == 0){  
						loadads();
					} 

				}else{
					updateActivity(Constants.FRUIT_IMAGES.length-1);
					position = Constants.FRUIT_IMAGES.length - 1;
				}
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The last index wraps to 0. Back swipes also bump rt, so seven next presses plus
				// three back swipes bring it to 10 and load an interstitial.
				if(position < Constants.FRUIT_IMAGES.length - 1){
					updateActivity(position+1);
					position = position+1;
					rt++;
					if(rt%10 == 0){  
						loadads();
					} 

				}else{
					updateActivity(0);
					position = 0;
				}
			}

		});
		play.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				playAudio(Constants.FRUIT_SOUND[position]);
			}

		});
	}

	/**
	 * The parameter shadows the field, so the image's new click listener keeps this index. The
	 * play button reads the field instead, which callers set right after this returns.
	 */
	private void updateActivity(int position){

		imgFruit.setImageResource(Constants.FRUIT_IMAGES[position]);
		playAudio(Constants.FRUIT_SOUND[position]);
		imgFruit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.FRUIT_SOUND[position]);
			}
		});
	}

	/**
	 * Releasing the old player first means only one clip plays and a repeated tap starts it over;
	 * MediaPlayer.create returns a prepared player, so start can follow directly.
	 */
	private void playAudio(int audioResource){
		stopAudio();
		if(mediaPlayer != null)
			mediaPlayer.reset();
		mediaPlayer = MediaPlayer.create(FruitsActivity.this, audioResource);
		mediaPlayer.setScreenOnWhilePlaying (true); 
		mediaPlayer.start();
	}

	private void stopAudio(){
		try {
			if(mediaPlayer!=null){
				if(mediaPlayer.isPlaying())
					mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion = " + e);
		}
	}

	/**
	 * Each touch goes to the gesture filter before normal dispatch, so swipes register over the
	 * buttons and the image while clicks still fire.
	 */
	public boolean dispatchTouchEvent(MotionEvent me){  
		// Call onTouchEvent of SimpleGestureFilter class  
		this.detector.onTouchEvent(me);  
		return super.dispatchTouchEvent(me);  
	}  

	@Override  
	public void onSwipe(int direction) {  
		switch (direction) {  
		// This back step does not wrap: at index 0 it reloads fruit 0 and replays it, and it
		// counts on rt rather than lt.
		case 4 :
			// previous item
			if(position > 0){
				updateActivity(position-1);
				position = position-1;
				rt++;
				if(rt%10 == 0){  
					loadads();
				} 

			}else{
				updateActivity(0);
				position = 0;
			}

			break;  
		// At the last index this stays on the last fruit instead of wrapping; forward swipes count
		// on lt, the counter the previous button uses.
		case 3 :
			// next item
			if(position < Constants.FRUIT_IMAGES.length - 1){
				updateActivity(position+1);
				position = position+1;
				lt++;
				if(lt%10 == 0){  
					loadads();
				} 

			}else{
				updateActivity(Constants.FRUIT_IMAGES.length-1);
				position = Constants.FRUIT_IMAGES.length - 1;
			}

			break;   
		}  
	}  

	@Override 
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player so no clip keeps playing once the activity is gone.
		stopAudio();
	}
	public int lt = 0;public int rt = 0;

}

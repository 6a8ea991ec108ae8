/*
 * Displays number pictures one at a time and speaks each, letting the child move with buttons or
 * swipes. position is the one index shared by Constants.NUMBERS_IMAGES and
 * Constants.NUMBERS_SOUND; moves call updateActivity with the target index and only then assign
 * it. dispatchTouchEvent hands touches to the gesture filter, which calls onSwipe. The layout's
 * banner loads in onCreate, and loadads shows an interstitial there and whenever lt or rt lands on
 * a multiple of ten.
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

public class NumberActivity extends Activity implements SimpleGestureFilter.SimpleGestureListener {

	private ImageView imgNumber;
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
	 * Every call makes a new child-directed interstitial and shows it right after it loads; if
	 * loading fails nothing is displayed.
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
		setContentView(R.layout.numberactivity);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);

		loadads();


		// The caller must supply an int extra named position within the bounds of both number
		// arrays; with no extras at all getExtras() returns null.
		position = getIntent().getExtras().getInt("position");
		playAudio(Constants.NUMBERS_SOUND[position]);
		imgNumber = findViewById(R.id.imgNumber);


		// The activity is passed as both the context and the swipe listener.
		detector = new SimpleGestureFilter(this,this);  

		imgNumber.setImageResource(Constants.NUMBERS_IMAGES[position]);
		imgNumber.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.NUMBERS_SOUND[position]);
			}
		});

		btnPrevious = findViewById(R.id.btnPrev3);
		btnNext = findViewById(R.id.btnNex3);
		play = findViewById(R.id.play);

		btnPrevious.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// At index 0 the button wraps to the last number and that wrap is not counted;
				// counted back steps load an interstitial when lt reaches 10, 20 and so on.
				if(position > 0){
					updateActivity(position-1);
					position = position-1;
					lt++;
					if(lt%10 == 0){  
						loadads();
					}   


				}else{
					updateActivity(Constants.NUMBERS_IMAGES.length-1);
					position = Constants.NUMBERS_IMAGES.length - 1;
				}
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// At the last index the button wraps to 0. Back swipes also add to rt, so eight
				// next presses plus two back swipes trigger an interstitial.
				if(position < Constants.NUMBERS_IMAGES.length - 1){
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
				playAudio(Constants.NUMBERS_SOUND[position]);
			}

		});
	}

	/**
	 * The parameter shadows the field: the image listener created here replays this index, whereas
	 * the play button reads the field, assigned right after this returns.
	 */
	private void updateActivity(int position){

		imgNumber.setImageResource(Constants.NUMBERS_IMAGES[position]);
		playAudio(Constants.NUMBERS_SOUND[position]);
		imgNumber.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playAudio(Constants.NUMBERS_SOUND[position]);
			}
		});
	}

	/**
	 * Dropping the old player before creating the next keeps one clip at a time;
	 * MediaPlayer.create returns a prepared player, so start needs no prepare call.
	 */
	private void playAudio(int audioResource){
		stopAudio();
		if(mediaPlayer != null)
			mediaPlayer.reset();
		mediaPlayer = MediaPlayer.create(NumberActivity.this, audioResource);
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
	 * Touches reach the gesture filter first and then normal dispatch, so swipes are caught over
	 * any view and clicks still work.
	 */
	public boolean dispatchTouchEvent(MotionEvent me){  
		// Call onTouchEvent of SimpleGestureFilter class  
		this.detector.onTouchEvent(me);  
		return super.dispatchTouchEvent(me);  
	}  

	@Override  
	public void onSwipe(int direction) {  
		switch (direction) {  
		// A back swipe at index 0 stays on number 0 and replays it rather than wrapping; it
		// increments rt, not lt.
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
		// A forward swipe at the last index does not wrap; it increments lt.
		case 3 :
			// next item
			if(position < Constants.NUMBERS_IMAGES.length - 1){
				updateActivity(position+1);
				position = position+1;
				lt++;
				if(lt%10 == 0){  
					loadads();
				}   

			}else{
				updateActivity(Constants.NUMBERS_IMAGES.length-1);
				position = Constants.NUMBERS_IMAGES.length - 1;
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
		// Releases the player so audio does not continue after the activity ends.
		stopAudio();
	}
	public int lt = 0;public int rt = 0;

}

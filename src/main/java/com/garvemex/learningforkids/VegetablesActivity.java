/*
 * Shows one vegetable picture at a time with its sound, stepping through
 * Constants.VEGETABLES_IMAGES and Constants.VEGETABLES_SOUND, which are read with the same index,
 * by buttons, taps and swipes. The field position is that shared index: every move calls
 * updateActivity with the new index and then changes the field, so the image, the sound and the
 * tap handler stay in step. Moves that change the index bump lt or rt, and every tenth count
 * requests a fresh interstitial ad that shows itself once loaded. Only one MediaPlayer is kept at
 * a time; each new sound releases the previous one, and onDestroy releases the last.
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

public class VegetablesActivity extends Activity implements SimpleGestureFilter.SimpleGestureListener {

    private ImageView imgVegetable;
    private Button btnPrevious, btnNext,play;
    private MediaPlayer mediaPlayer;
    private int position;
    private SimpleGestureFilter detector;
    private float last_x;
    private float last_y;
    private float last_z;
    private float x;
    private float y;
    private float z;
    private static final int SHAKE_THRESHOLD = 800;
    private long lastUpdate = -1;
    InterstitialAd interstitialAds;
    /**
     * Move counters shared by the buttons and the swipe handler; a new ad is requested whenever
     * either one reaches a multiple of 10.
     */
    public int lt=0;
    public int rt=0;
    public void loadads()
    {
        // Each call replaces the previous InterstitialAd with a new one, so every call makes its
        // own request.
        interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
        // Marks this request as child-directed, unlike the banner request in onCreate.
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
// Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // Shows the ad as soon as it finishes loading, so a successful load always ends in
                // a full-screen ad.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
// Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
            }

        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vegetablesactivity);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        loadads();
        // Expects the launching Intent to carry extras with an int under "position", and that
        // index must be valid for both vegetable arrays.
        position = getIntent().getExtras().getInt("position");
        playAudio(Constants.VEGETABLES_SOUND[position]);
        imgVegetable = findViewById(R.id.imgVegetable);
        detector = new SimpleGestureFilter(this, this);
        imgVegetable.setImageResource(Constants.VEGETABLES_IMAGES[position]);
        imgVegetable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAudio(Constants.VEGETABLES_SOUND[position]);
            }
        });

        btnPrevious = findViewById(R.id.btnPrev3);
        btnNext = findViewById(R.id.btnNex3);
        play= findViewById(R.id.play);
        btnPrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Steps back one item. From index 0 it wraps to the last item, and a wrap does not
                // count toward lt.
                if (position > 0) {
                    updateActivity(position - 1);
                    position--;
                    lt++;

                    // Runs loadads when lt is 10, 20, 30 and so on, so the tenth counted step back
                    // requests an ad.
                    if(lt%10==0)
                    {
                        loadads();
                    }
                } else {
                    updateActivity(Constants.VEGETABLES_IMAGES.length - 1);
                    position = Constants.VEGETABLES_IMAGES.length - 1;
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Steps forward one item. From the last index it wraps to 0, and a wrap does not
                // count toward rt.
                if (position < (Constants.VEGETABLES_IMAGES.length - 1)) {
                    updateActivity(position + 1);
                    position++;
                    rt++;

                    if(rt%10==0)
                    {
                        loadads();
                    }
                } else {
                    updateActivity(0);
                    position = 0;
                }
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAudio(Constants.VEGETABLES_SOUND[position]);
            }
        });
    }

    /**
     * The parameter shadows the field, so callers update position themselves after this call. The
     * new tap listener replays the sound of the index passed in; for example, updateActivity(2)
     * makes taps play VEGETABLES_SOUND[2].
     */
    private void updateActivity(int position) {
        imgVegetable.setImageResource(Constants.VEGETABLES_IMAGES[position]);
        playAudio(Constants.VEGETABLES_SOUND[position]);
        imgVegetable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playAudio(Constants.VEGETABLES_SOUND[position]);
            }
        });
    }

    // ************************Play Audio******************************
    private void playAudio(int audioResource) {

        // stopAudio stops, releases and nulls the current player, so only one sound plays at a
        // time.
        stopAudio();
        if (mediaPlayer != null) {

            mediaPlayer.reset();
        }
        mediaPlayer = MediaPlayer.create(this, audioResource);
        // Keeps the screen on for as long as the sound plays.
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.start();
    }

    private void stopAudio() {
        try {
            if (mediaPlayer != null) {

                // Calls stop only while the player is playing; release then runs in both cases.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            // Any failure is printed and ignored, so navigation and the next sound go ahead.
            System.out.println("XML Pasing Excpetion = " + e);
        }
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Every touch reaches the gesture detector first, so a swipe is seen even when it starts
        // on the image or a button. The event is then dispatched as usual.
        detector.onTouchEvent(me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    public void onSwipe(int direction) {
        switch (direction) {

            // Unlike the Next button, at the last item this case stays on the last item and
            // replays its sound instead of wrapping. Counted moves bump lt.
            case 3:// move to the next vegetable
                if (position < (Constants.VEGETABLES_IMAGES.length - 1)) {
                    updateActivity(position + 1);
                    position++;
                    lt++;

                    if(lt%10==0)
                    {
                        loadads();
                    }
                } else {
                    updateActivity(Constants.VEGETABLES_IMAGES.length - 1);
                    position = Constants.VEGETABLES_IMAGES.length - 1;
                }
                break;

            // At index 0 this case stays on the first item and replays its sound instead of
            // wrapping. Counted moves bump rt.
            case 4:// move to the previous vegetable
                if (position > 0) {
                    updateActivity(position - 1);
                    position--;
                    rt++;

                    if(rt%10==0)
                    {
                        loadads();
                    }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so it does not outlive the activity.
        stopAudio();
    }

}

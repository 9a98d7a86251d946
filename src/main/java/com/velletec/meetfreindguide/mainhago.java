/*
 * Hub screen: six buttons routed through one onClick, and a logo that turns without end. The logo
 * animation is a ring of seven builder methods, getrotate1 to getrotate7; each builds a fresh
 * RotateAnimation whose end callback starts the next, and the last starts the first again. The
 * heart button toggles the static status flag, nudges itself and opens favoritepage. The others
 * open spinner, spinnertips, the privacy page in a browser, a share chooser, or the store listing.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class mainhago extends AppCompatActivity implements View.OnClickListener {
    ImageButton guidMain;
    ImageButton tipsMain;
    ImageButton privacyMain;
    ImageButton shareMain;
    ImageButton voteMain;
    ImageButton heartMain;
    ImageView logoRotate;
    /**
     * Static, so the toggle lasts as long as the process and is shared by every instance; it is
     * separate from guidetxt.status.
     */
    static boolean status = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainhago);

        heartMain = findViewById(R.id.heartMain);
        guidMain = findViewById(R.id.guidMain);
        tipsMain = findViewById(R.id.tipsMain);
        privacyMain = findViewById(R.id.privacyMain);
        shareMain = findViewById(R.id.sharee);
        voteMain = findViewById(R.id.votte);
        logoRotate = findViewById(R.id.logoRotate);

        guidMain.setOnClickListener(this);
        tipsMain.setOnClickListener(this);
        privacyMain.setOnClickListener(this);
        shareMain.setOnClickListener(this);
        voteMain.setOnClickListener(this);
        heartMain.setOnClickListener(this);

        // setAnimation attaches the first segment, which runs when the view is drawn; from then on
        // each segment's end callback drives the chain.
        logoRotate.setAnimation(getrotate1());





    }

    /**
     * Chain order is 1 to 7, then 1 again: 0→65, 65→90, 90→155, 155→180, 180→245,
     * 245→270 and 270→0 degrees, taking 1500+1000+1500+1000+1500+1000+1500 = 9000 ms per lap.
     */
    private RotateAnimation getrotate1() {
        // The pivot is half the view's own width and height, its centre; at linear speed this step
        // turns 65 degrees in 1500 ms, about 43 degrees per second.
        RotateAnimation rotateAnimation = new RotateAnimation(0,65,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A new object is built for each segment, so no animation instance is reused or
                // reset.
                logoRotate.startAnimation(getrotate2());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
        }

    private RotateAnimation getrotate2() {
        // Turns 25 degrees in 1000 ms, 25 degrees per second, slower than the step before.
        RotateAnimation rotateAnimation = new RotateAnimation(65,90,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logoRotate.startAnimation(getrotate3());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
    }

    private RotateAnimation getrotate3() {
        // Repeats the first step's 65 degrees in 1500 ms, offset by 90.
        RotateAnimation rotateAnimation = new RotateAnimation(90,155,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logoRotate.startAnimation(getrotate4());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
    }

    private RotateAnimation getrotate4() {
        // The same 25 degree, 1000 ms step as getrotate2, ending at a half turn.
        RotateAnimation rotateAnimation = new RotateAnimation(155,180,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logoRotate.startAnimation(getrotate5());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
    }
    private RotateAnimation getrotate5() {
        // Again 65 degrees in 1500 ms, from 180 to 245.
        RotateAnimation rotateAnimation = new RotateAnimation(180,245,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logoRotate.startAnimation(getrotate6());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
    }

    private RotateAnimation getrotate6() {
        // The last slow step, 25 degrees in 1000 ms, up to 270.
        RotateAnimation rotateAnimation = new RotateAnimation(245,270,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logoRotate.startAnimation(getrotate7());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
    }

    private RotateAnimation getrotate7() {
        // Going from 270 down to 0 turns the logo back 270 degrees in 1500 ms, 180 degrees per
        // second, opposite to the other six; 0 is where getrotate1 starts, so the next lap joins
        // without a jump.
        RotateAnimation rotateAnimation = new RotateAnimation(270,0,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logoRotate.startAnimation(getrotate1());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return rotateAnimation;
    }



    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.heartMain:
                setHeartMain(view);

                break;
            case R.id.guidMain:
                setGuidMain();
                break;
            case R.id.tipsMain:
                setTipsMain();
                break;
            case R.id.privacyMain:
                setPrivacyMainn();
                break;
            case R.id.sharee:
                setShareMain();
                break;

            case R.id.votte:
                setVoteMain();
                break;
        }

    }

    private void setHeartMain(View view) {
        // The sign of the 5 px shift follows status, so two taps bring the button back to its
        // starting x: true moves right and shows rougecore, then false moves left and shows core.
        if(status) view.setX(view.getX()+5);
        else view.setX(view.getX()-5);
        heartMain.setBackgroundResource(status ? R.drawable.rougecore : R.drawable.core);
        status = !status;
        // The favourites screen opens on every tap, whichever way the toggle went.
        Intent a = new Intent(this,favoritepage.class);
        startActivity(a);

    }

    private void setGuidMain() {
        // spinner and spinnertips are started without extras.
        Intent a = new Intent(this,spinner.class);
                startActivity(a);
    }

    private void setTipsMain() {
        Intent a = new Intent(this,spinnertips.class);
                startActivity(a);

    }

    private void setPrivacyMainn() {
        // ACTION_VIEW with an http URI hands the page to whichever browser the system resolves.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
        startActivity(browserIntent);
    }

    private void setShareMain() {
        Intent i=new Intent();
                i.setAction(android.content.Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.velletec.meetfreindguide");
                i.setType("text/plain");
                // Sends the store listing link as plain text through a chooser.
                startActivity(Intent.createChooser(i, "Partage"));
    }
  private void setVoteMain() {
     final  String URL_BASE = "https://play.google.com/store/apps/";

        try {
             // The market scheme opens the store app; if no activity handles it, startActivity
             // throws ActivityNotFoundException and the catch retries the same listing over https.
             startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + "details?id=com.velletec.meetfreindguide")));

        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_BASE + "details?id=com.velletec.meetfreindguide")));

        }
    }



}

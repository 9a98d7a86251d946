/*
 * Plays a short picture sequence in imgSpin, then opens tips. Each Runnable posts the next one
 * only when it runs, so the steps happen in strict order: a2, a3 and a4 at timer-second gaps, then
 * tips one second after a4.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class spinnertips extends AppCompatActivity {

    int timer;
    ImageView imgSpin;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinnertips);

        imgSpin = findViewById(R.id.imgSpin);
        Random r =new Random();
        // nextInt(1) can only return 0, so timer is always 4. The images change at 4, 8 and 12
        // seconds, and tips opens at 13.
        timer = r.nextInt(1)+4;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                    imgSpin.setImageResource(R.drawable.a2);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            imgSpin.setImageResource(R.drawable.a3);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                    imgSpin.setImageResource(R.drawable.a4);

                                    // Fixed at 1000 ms rather than timer, so the last image shows
                                    // for one second.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            startActivity(new Intent(spinnertips.this,tips.class));
                                        }
                                    },1000);

                                }
                            },timer*1000);

                        }
                    },timer*1000);

            }
        },timer*1000);
    }

    /**
     * Empty body, so back cannot cut the sequence short.
     */
    public void onBackPressed() {
    }
}

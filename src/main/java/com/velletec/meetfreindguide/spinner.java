/*
 * Loading screen that shows a FadingCircle animation and, after a random pause, opens guidehago.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.style.FadingCircle;

import java.util.Random;

public class spinner extends AppCompatActivity {
    /**
     * Created while the activity is built on the main thread, so the delayed Runnable runs on the
     * UI thread. It is kept as a field so onDestroy can clear it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);

        ProgressBar progressBar = findViewById(R.id.spin_kit);
        FadingCircle fadingCircle = new FadingCircle();
        progressBar.setIndeterminateDrawable(fadingCircle);

        Random r =new Random();
        // nextInt(3) gives 0, 1 or 2, so timer is 6 to 8 and the delay is 6000 to 8000 ms.
        int timer = r.nextInt(3)+6;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(spinner.this,guidehago.class));
            }
        },timer*1000);
    }

    /** Drops the pending start, so a spinner left before the delay ends opens nothing. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}

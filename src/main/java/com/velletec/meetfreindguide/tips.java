/*
 * Tips screen with two image buttons: moreBtn opens guidehago and returnBtn opens mainhago.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class tips extends AppCompatActivity implements View.OnClickListener  {

    ImageButton moreBtn, returnBtn;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        moreBtn = findViewById(R.id.moreBtn);
        returnBtn = findViewById(R.id.returnBtn);

        moreBtn.setOnClickListener(this);
        returnBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Neither branch calls finish(); with back ignored below, these two buttons are the only
        // way onward from this screen.
        if (v.getId() == R.id.moreBtn ){
            startActivity(new Intent(this,guidehago.class));
        } else if(v.getId() == R.id.returnBtn){
            startActivity(new Intent(this,mainhago.class));
        }
    }

    /**
     * Empty body, so back does nothing here.
     */
    public void onBackPressed() {
    }
}

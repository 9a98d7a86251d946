/*
 * Lists saved favourites from the "myFavorit" preferences and lets the user clear them. onCreate
 * paints each of five buttons (cards 1, 2, 4, 6 and 7) with drawable x when its stored flag is
 * true, and with rougecore otherwise. A tap only ever turns a flag off: it repaints that button as
 * rougecore and commits false. The single editor field is created once and reused by every tap.
 */
package com.velletec.meetfreindguide;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class favoritepage extends AppCompatActivity implements View.OnClickListener {
   SharedPreferences.Editor editor;

    ImageButton hago1;
    ImageButton hago2;
    ImageButton hago4;
    ImageButton hago6;
    ImageButton hago7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritepage);

        // Same file and "cardN" keys that guidetxt writes.
        SharedPreferences sharedPreferences = getSharedPreferences("myFavorit",MODE_PRIVATE);
        editor = sharedPreferences.edit();

        hago1 = findViewById(R.id.hago1);
        hago2 = findViewById(R.id.hago2);
        hago4 = findViewById(R.id.hago4);
        hago6 = findViewById(R.id.hago6);
        hago7 = findViewById(R.id.hago7);

        hago1.setOnClickListener(this);
        hago2.setOnClickListener(this);
        hago4.setOnClickListener(this);
        hago6.setOnClickListener(this);
        hago7.setOnClickListener(this);

       // A missing key reads as false, so a card that was never marked shows rougecore.
       hago1.setBackgroundResource(sharedPreferences.getBoolean("card1",false) ? R.drawable.x : R.drawable.rougecore);

        hago2.setBackgroundResource(sharedPreferences.getBoolean("card2",false) ? R.drawable.x : R.drawable.rougecore);

       hago4.setBackgroundResource(sharedPreferences.getBoolean("card4",false) ? R.drawable.x : R.drawable.rougecore);

        hago6.setBackgroundResource(sharedPreferences.getBoolean("card6",false) ? R.drawable.x : R.drawable.rougecore);

        hago7.setBackgroundResource(sharedPreferences.getBoolean("card7",false) ? R.drawable.x : R.drawable.rougecore);


    }

    @Override
    public void onClick(View view) {
        // Any other id falls through, and tapping an already cleared button just writes false
        // again.
        switch (view.getId()){
            case R.id.hago1:
                hago1.setBackgroundResource(R.drawable.rougecore);
              editor.putBoolean("card1",false);
             // commit() writes synchronously before the break, so guidetxt sees false the next
             // time it reads card1.
             editor.commit();
                break;
            case R.id.hago2:
                hago2.setBackgroundResource(R.drawable.rougecore);
                editor.putBoolean("card2",false);
                editor.commit();
                break;
            case R.id.hago4:
                hago4.setBackgroundResource(R.drawable.rougecore);
                editor.putBoolean("card4",false);
                editor.commit();
                break;
            case R.id.hago6:
                hago6.setBackgroundResource(R.drawable.rougecore);
                editor.putBoolean("card6",false);
                editor.commit();
                break;
            case R.id.hago7:
                hago7.setBackgroundResource(R.drawable.rougecore);
                editor.putBoolean("card7",false);
                editor.commit();
                break;






        }

    }


}

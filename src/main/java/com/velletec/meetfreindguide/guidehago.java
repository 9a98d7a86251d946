/*
 * Menu of eight guide cards plus a return button, all handled by one onClick. onCreate must look
 * up the views in myViews before setListeners attaches this activity to those same fields; the
 * other order would dereference null. Each card tap passes its key, from "card1" to "card8", to
 * guidetxt as the "card" extra, which uses it both to pick the text and as the favourites key.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class guidehago extends AppCompatActivity implements View.OnClickListener {

    ImageButton returnBtnguid;
    ImageButton card1;
    ImageButton card2;
    ImageButton card3;
    ImageButton card4;
    ImageButton card5;
    ImageButton card6;
    ImageButton card7;
    ImageButton card8;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidehago);
        myViews();
        setListeners();

    }

    private void myViews() {

        returnBtnguid = findViewById(R.id.returnBtnguid);
        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);
        card5 = findViewById(R.id.card5);
        card7 = findViewById(R.id.card7);
        card6 = findViewById(R.id.card6);
        card8 = findViewById(R.id.card8);


    }

    private void setListeners() {
        returnBtnguid.setOnClickListener(this);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);
        card8.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.returnBtnguid:
                // Starts a new mainhago instance rather than finishing this one, so earlier
                // screens stay in the back stack.
                Intent startIntent = new Intent(this, mainhago.class);
                startActivity(startIntent);
                break;
            case R.id.card1:
                takeOne("card1");

               break;
            case R.id.card2:
                takeOne("card2");

                break;
            case R.id.card3:
                takeOne("card3");

                break;
            case R.id.card4:
                takeOne("card4");

                break;
            case R.id.card5:
                takeOne("card5");

                break;
            case R.id.card6:
                takeOne("card6");

                break;
            case R.id.card7:
                takeOne("card7");
                break;
            case R.id.card8:
                takeOne("card8");
                break;


        }

    }

    /**
     * cardNumber must match a case label in guidetxt.myText; for example "card3" selects
     * R.string.downlaod, while an unmatched string leaves the text unset.
     */
    private void takeOne(String cardNumber) {
        Intent intent = new Intent(guidehago.this,guidetxt.class);
       intent.putExtra("card",cardNumber);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

}

/*
 * Shows one guide text chosen by the "card" extra and lets the user toggle that card as a
 * favourite. onCreate stores the extra in cardVal and fills txtCard through myText. It then wires
 * the heart button, which flips the cardVal flag in the "myFavorit" preferences that favoritepage
 * reads and clears. The return button starts guidehago again.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class guidetxt extends AppCompatActivity {

TextView txtCard;
ImageButton returnCard;
ImageButton heartBtn;
   /**
    * Static, so it is shared by every card; each tap first sets it from the tapped card's stored
    * flag, so the heart's direction and drawable follow that card.
    */
   static boolean status = true;
   String cardVal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidetxt);

        txtCard = findViewById(R.id.txtCard);
        returnCard = findViewById(R.id.returnCard);
        heartBtn = findViewById(R.id.heartBtn);


        // The same string selects the text and names the preference key, which ties this screen to
        // favoritepage.
        cardVal = getIntent().getStringExtra("card");
        myText(cardVal);
        heartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked case: for an unmarked card the stored false gives status true, so the
                // button moves 5 px right, shows emplicore, the flag is committed as true, and
                // status ends false. A marked card takes the mirror path, moving 5 px left and
                // showing corre.
                status = !getSharedPreferences("myFavorit",MODE_PRIVATE).getBoolean(cardVal,false);
                if(status) view.setX(view.getX()+5);
                else view.setX(view.getX()-5);
                heartBtn.setBackgroundResource(status ? R.drawable.emplicore : R.drawable.corre);
                SharedPreferences sharedPreferences = getSharedPreferences("myFavorit",MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                boolean b = sharedPreferences.getBoolean(cardVal,false);
                editor.putBoolean(cardVal,!b);
                editor.commit();
                status = !status;

            }
        });
        returnCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent b = new Intent(guidetxt.this, guidehago.class);
                startActivity(b);
            }
        });

    }

    private void myText(String cardNumber){
        // Switching on a null string throws NullPointerException, so the "card" extra must be
        // present; a value outside card1 to card8 leaves txtCard unchanged.
        switch(cardNumber){
            case "card1":
                txtCard.setText(R.string.abouthago);
                break;
            case "card2":
                txtCard.setText(R.string.featureofhago);
                break;
            case "card3":
                txtCard.setText(R.string.downlaod);
                break;
            case "card4":
                txtCard.setText(R.string.paironly);
                break;
            case "card5":
                txtCard.setText(R.string.earnmonny);
                break;
            case "card6":
                txtCard.setText(R.string.referearn);
                break;
            case "card7":
                txtCard.setText(R.string.findfriends);
                break;
            case "card8":
                txtCard.setText(R.string.paytm);
                break;
        }

    }

}

/*
 * Screen with three check boxes and two buttons. Either button works only once at least one box is
 * ticked: it then fills the single MainList built in onCreate with fixed values, appends it to the
 * static list ListMain.mainLists and opens mee5. With no box ticked, it shows a short toast and
 * stays on this screen.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class mee4 extends AppCompatActivity implements View.OnClickListener {

    Button btnmee41,btnmee42;
    CheckBox check1,check2,check3;
    /**
     * Created once in onCreate and reused by both buttons, so each click writes into this same
     * object.
     */
    MainList main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mee4);

        btnmee41 = findViewById(R.id.mee41);
        btnmee42 = findViewById(R.id.mee42);

        btnmee41.setOnClickListener(this);
        btnmee42.setOnClickListener(this);

        check1 = findViewById(R.id.chk1);
        check2 = findViewById(R.id.chk2);
        check3 = findViewById(R.id.chk3);

        main = new MainList();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mee41){
            // Both branches need a ticked box; they differ only in the values set before the
            // append.
            if(isChecked()){
                main.setData("nadir");
                main.setUser("mpfh");
                main.setId(22);
                ListMain.mainLists.add(main);
                startActivity(new Intent(this,mee5.class));
            }else{
                Toast.makeText(this,"Check One Please",Toast.LENGTH_SHORT).show();
            }

        } else if(v.getId() == R.id.mee42){
            if(isChecked()){
                main.setData("noth");
                main.setUser("malddd");
                main.setId(17);

                ListMain.mainLists.add(main);
                startActivity(new Intent(this,mee5.class));
            }else{
                Toast.makeText(this,"Check One Please",Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Returns true as soon as any of the three boxes is ticked; with all three unticked it returns
     * false.
     */
    private boolean isChecked(){
        if(check1.isChecked() || check2.isChecked() || check3.isChecked()){
            return true;
        }
        return false;
    }

    /**
     * Empty body, so back never leaves this screen.
     */
    public void onBackPressed() {
    }
}

/*
 * Question screen with three answer buttons; each tap records a MainList entry in the shared
 * ListMain.mainLists and opens mee3. The share icon sends R.string.url as plain text through a
 * chooser.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class mee2 extends AppCompatActivity implements View.OnClickListener {
Button btnmee21;
Button btnmee22;
Button btnmee23;
/**
 * Holds the entry built by the most recent tap.
 */
MainList main;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mee2);
        btnmee21 = findViewById(R.id.mee21);
        btnmee22 = findViewById(R.id.mee22);
        btnmee23 = findViewById(R.id.mee23);
        btnmee21.setOnClickListener(this);
        btnmee22.setOnClickListener(this);
        btnmee23.setOnClickListener(this);
        ImageView btnShare = findViewById(R.id.imgshare1);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent b=new Intent();
                b.setAction(android.content.Intent.ACTION_SEND);
                b.putExtra(Intent.EXTRA_TEXT,getString(R.string.url));
                b.setType("text/plain");
                startActivity(Intent.createChooser(b, "Share via"));
            }
        });
        // Replaced on each click, so every recorded answer is its own object.
        main = new MainList();

    }

    @Override
    public void onClick(View view) {
        main = new MainList();
        // mee21 and mee22 record identical values with id 12, so those two answers cannot be told
        // apart afterwards; mee23 records id 2.
        if (view.getId() == R.id.mee21 || view.getId() == R.id.mee22) {
            main.setData("azhdkl");
            main.setUser("oapdkfj");
            main.setId(12);
            // The list is static, so entries persist across screens for the life of the process
            // and grow by one per tap, including on repeated visits.
            ListMain.mainLists.add(main);
            Intent i = new Intent(this, mee3.class);
            startActivity(i);
        }else if(view.getId() ==R.id.mee23){
            main.setData("mfnxiu");
            main.setUser("dkso");
            main.setId(2);
            ListMain.mainLists.add(main);
            Intent b= new Intent(this,mee3.class);
            startActivity(b);
        }
    }

    }

package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class mee6 extends AppCompatActivity {

    MainList main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mee6);

        main = new MainList();

        findViewById(R.id.btnFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                main.setData("noth");
                main.setUser("malddd");
                main.setId(17);
                ListMain.mainLists.add(main);
                // Logs the entry this screen just appended.
                Log.e("GetMessage", main.toString());
                startActivity(new Intent(mee6.this,mainhago.class));
            }
        });



    }

    /**
     * The body is empty, so back is ignored and mainhago is reached only through btnFinish.
     */
    public void onBackPressed() {
    }
}

/*
 * Screen whose single button appends a fixed MainList entry to the shared list and opens mee4,
 * passing MainList.counter as the "count" extra.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

public class mee3 extends AppCompatActivity {
    Button btnmee31;
    MainList mainList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mee3);
        btnmee31 = findViewById(R.id.mee31);

        int arr[] = {43,7,2,1,21,8,1,50,11};

        // Sorts only indices 1 to 4, since end index 5 is exclusive: {7,2,1,21} becomes
        // {1,2,7,21}, so arr[0] stays 43 and the log prints "43 ".
        Arrays.sort(arr,1,5);
        Log.e("dataSort",arr[0] + " ");


        mainList = new MainList();
        mainList.setId(1);
        mainList.setUser("dataUser");
        mainList.setData("nothing");

        btnmee31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // mainList is built once in onCreate, so each tap adds the same object again
                    // rather than a new one.
                    ListMain.mainLists.add(mainList);
                    Intent i = new Intent(mee3.this, mee4.class);
                    // counter is read at tap time, after the add.
                    i.putExtra("count",MainList.counter);
                    startActivity(i);
                }

        });
    }
}

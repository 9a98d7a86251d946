/*
 * Next step after mee4. Each of two buttons writes a fixed set of values into one MainList,
 * appends it to the static ListMain.mainLists and opens mee6. Unlike mee4, no check is made first.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class mee5 extends AppCompatActivity implements View.OnClickListener {

    Button btnmee51,btnmee52;
    /**
     * Made once in onCreate, so both buttons write into this same object.
     */
    MainList mainList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mee5);

        btnmee51 = findViewById(R.id.mee51);
        btnmee52 = findViewById(R.id.mee52);

        btnmee51.setOnClickListener(this);
        btnmee52.setOnClickListener(this);

        mainList = new MainList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mee51){
            mainList.setData("aaaaaa");
            mainList.setUser("jhbbb");
            mainList.setId(32);
            // The append comes before startActivity, so the entry is already in the list when mee6
            // opens.
            ListMain.mainLists.add(mainList);
            startActivity(new Intent(this,mee6.class));
        }else if (v.getId()==R.id.mee52){
            mainList.setData("mafjfeon");
            mainList.setUser("fkzlz");
            mainList.setId(99);
            ListMain.mainLists.add(mainList);
            startActivity(new Intent(this,mee6.class));
        }
    }

    /**
     * Empty body, so back is ignored.
     */
    public void onBackPressed() {
    }
}

/*
 * Builds the start screen in code as a bare ListView of category names; a tap resolves the row to
 * a string array and sends it to CategoryHandle as the "poetry" extra.
 */
package com.ralroza.latestshayari;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start: lists the categories; a tap opens that category's entries in CategoryHandle.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.poetry_row, getResources().getStringArray(R.array.categories)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // category_entries holds array ids in the same order as categories, so the row
                // position picks the match; position 1 gives friendship.
                TypedArray entries = getResources().obtainTypedArray(R.array.category_entries);
                Intent intent = new Intent(MainActivity.this, CategoryHandle.class);
                intent.putExtra("poetry", getResources().getStringArray(entries.getResourceId(position, 0)));
                // Recycled once the id has been read; the TypedArray is not used after this.
                entries.recycle();
                startActivity(intent);
            }
        });
    }
}

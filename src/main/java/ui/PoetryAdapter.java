/*
 * Lists entry strings with the poetry_row layout and makes each row start FullView with the whole
 * array and that row's position.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ralroza.latestshayari.FullView;
import com.ralroza.latestshayari.R;

/**
 * Shows each entry in a row; a tap on a row opens that entry in FullView.
 */
public class PoetryAdapter extends ArrayAdapter<String> {
    private final String[] poetries;

    public PoetryAdapter(Context context, String[] poetries) {
        super(context, R.layout.poetry_row, poetries);
        this.poetries = poetries;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row may be a recycled convertView, so the listener is set again on every call to
        // capture this row's position.
        View row = super.getView(position, convertView, parent);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), FullView.class);
                // The whole array and the position are sent so FullView can step to neighbouring
                // entries.
                intent.putExtra("poetrySend", poetries);
                intent.putExtra("positionSend", position);
                getContext().startActivity(intent);
            }
        });
        return row;
    }
}

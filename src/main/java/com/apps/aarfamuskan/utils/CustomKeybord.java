/*
 * Builds a grid of Buttons in code and turns each click into an edit on the InputConnection set
 * last. The constructor adds one horizontal row per ROWS entry. onClick reads the pressed button's
 * label to decide whether to delete or to commit that digit.
 */
package com.apps.aarfamuskan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.LinearLayout;

/** On-screen digit keypad (1-9, 0 and delete) that types through the InputConnection it is given. */
public class CustomKeybord extends LinearLayout implements View.OnClickListener {

    private static final String KEY_DELETE = "DEL";
    /**
     * Rows run top to bottom. The last row has only two keys, so with equal weights each key takes
     * half the width instead of a third.
     */
    private static final String[][] ROWS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {KEY_DELETE, "0"}};

    private InputConnection inputConnection;

    public CustomKeybord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] keys : ROWS) {
            LinearLayout row = new LinearLayout(context);
            for (String key : keys) {
                Button button = new Button(context);
                button.setText(key);
                button.setOnClickListener(this);
                // Width 0 with weight 1 shares the row's width equally among its buttons.
                row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    @Override
    public void onClick(View view) {
        // Clicks made before setInputConnection, or after it is set to null, do nothing.
        if (inputConnection == null) {
            return;
        }
        // Keys are identified only by their text, so every label must be either KEY_DELETE or the
        // exact digit to type.
        String key = ((Button) view).getText().toString();
        if (KEY_DELETE.equals(key)) {
            // Removes one character before the cursor and none after it.
            inputConnection.deleteSurroundingText(1, 0);
        } else {
            // Commits the digit and places the cursor just after it.
            inputConnection.commitText(key, 1);
        }
    }
}

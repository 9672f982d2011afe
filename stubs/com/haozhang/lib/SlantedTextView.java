/*
 * Stand-in for the SlantedTextView library (not served by any registry): the corner label that the
 * ticket rows show. It shows its text as a plain TextView; the slanted band is not drawn.
 */
package com.haozhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SlantedTextView extends TextView {
    public SlantedTextView(Context context) {
        super(context);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The label's text. */
    public SlantedTextView setText(String text) {
        super.setText(text);
        return this;
    }
}

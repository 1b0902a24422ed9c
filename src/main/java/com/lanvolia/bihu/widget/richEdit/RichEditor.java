package com.lanvolia.bihu.widget.richEdit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 富文本编辑框
 * <p>
 * A multi-line text field for editing content. Layouts declare it by its full class name.
 */
public class RichEditor extends EditText {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

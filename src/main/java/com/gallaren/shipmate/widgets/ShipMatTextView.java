/*
 * TextView that sets a typeface named by a styled attribute, or a default font file, and loads it
 * through FontUtils outside the layout editor.
 */
package com.gallaren.shipmate.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.utils.FontUtils;

public class ShipMatTextView extends TextView {

    private String fontName;
    private String fontExtension = ".ttf";

    /**
     * Code-only construction skips initialize, so the view keeps the platform typeface and default
     * text freezing.
     */
    public ShipMatTextView(Context context) {
        super(context);
    }

    public ShipMatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public ShipMatTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.IntelliStatsTextViewStyle);
        // Index 0 reads the styleable's first attribute; when it is unset the result is null,
        // which the empty check below replaces with the default name.
        fontName = styledAttrs.getString(0);
        styledAttrs.recycle();

        if (TextUtils.isEmpty(fontName)) {
            fontName = "AvenirLTStd-Medium.otf";
        }
        if (!isInEditMode()) {

            // A dot means an extension is present; otherwise .ttf is added, so MyFont becomes
            // MyFont.ttf while the default .otf name passes as is.
            if (fontName.contains(".")) {
                setTypeface(FontUtils.getFonts(getContext(), fontName));
            } else {
                setTypeface(FontUtils.getFonts(getContext(), fontName+fontExtension));
            }
        }
        // Makes the view save its text in instance state, so the text survives the view being
        // recreated.
        setFreezesText(true);
    }
}

/*
 * Caches Typefaces read from assets in a static map keyed by file name, so each font file is read
 * once per process and then shared by every caller.
 */
package com.gallaren.shipmate.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontUtils {

    private static final Map<String, Typeface> fonts = new HashMap<>();

    /**
     * Returns the Typeface of the font file in assets with this name, loaded once and kept.
     */
    public static Typeface getFonts(Context context, String fontName) {
        Typeface typeface = fonts.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            fonts.put(fontName, typeface);
        }
        return typeface;
    }
}

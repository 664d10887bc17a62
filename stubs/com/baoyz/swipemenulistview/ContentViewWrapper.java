/*
 * Stand-in for com.baoyz.swipemenulistview's ContentViewWrapper: a row's content view, and
 * whether it was reused rather than inflated.
 */
package com.baoyz.swipemenulistview;

import android.view.View;

public class ContentViewWrapper {
    final View view;
    final boolean reUsable;

    public ContentViewWrapper(View view, boolean reUsable) {
        this.view = view;
        this.reUsable = reUsable;
    }
}

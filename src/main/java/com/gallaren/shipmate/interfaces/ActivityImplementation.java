/*
 * Calls a host screen offers its content: home button visibility, fragment swapping and title.
 */
package com.gallaren.shipmate.interfaces;

import android.support.v4.app.Fragment;

public interface ActivityImplementation {

    void setHomeButtonVisibility(boolean visible);

    void setFragment(Fragment fragment);

    void setTitle(String title);
}

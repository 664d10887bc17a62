/*
 * Launches MainActivity as a launcher would, with MasterSite and Geocoder listening on the URLs
 * named by system properties. It prints what the action bar and tab layout show and then renders
 * the decor view to a PNG.
 */
package com.gallaren.shipmate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standins.Geocoder;
import standins.MasterSite;

/**
 * The start: runs MainActivity as the launcher intent does, on Robolectric, with the master site
 * and geocoding stand-ins running; prints the title and tabs shown and saves the screen as
 * target/screen.png. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MasterSite site = MasterSite.start(System.getProperty("shipmate.base_url"));
        Geocoder geocoder = Geocoder.start(System.getProperty("shipmate.geocode_url"));
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.gallaren.shipmate", MainActivity.class.getName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            // setup() takes the activity through its start-up callbacks, and idling the main
            // looper runs any work they posted, so the title and tab selection read below are the
            // settled ones.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Title: " + activity.getSupportActionBar().getTitle());
            TabLayout tabs = activity.findViewById(R.id.tablayout);
            System.out.println("Tabs: " + tabs.getTabCount() + ", selected " + tabs.getSelectedTabPosition());
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size from the window that setup() showed.
            // Native graphics mode lets draw() put real pixels into it.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved as target/screen.png");
        } finally {
            site.stop();
            geocoder.stop();
        }
    }
}

/*
 * Base class for the app's Robolectric tests: each test gets an emptied Realm, whatever
 * prepareStore adds to it, and a resumed MainActivity. The helpers act on the screen in front of
 * the selected tab, send choices through the activity's options menu, and read or press the newest
 * dialog. Each helper ends with idle(), so queued main-thread work has run before the next
 * assertion.
 */
package com.gallaren.shipmate;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gallaren.shipmate.database.Category;
import com.gallaren.shipmate.database.CommonTask;
import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Feedback;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Model;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Retail;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.database.VendorLocationCategory;
import com.gallaren.shipmate.database.VendorLocationManufacture;
import com.gallaren.shipmate.database.VendorLocationProduct;
import com.gallaren.shipmate.database.VendorLocationRetail;
import com.gallaren.shipmate.database.Vessel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts MainActivity on an empty store for each test and drives it as a user would: tabs, menu
 * items, dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Every stored model type; startApp clears each one, so a type left out here would carry its
     * records from one test into the next.
     */
    private static final Class<?>[] MODELS = {Category.class, CommonTask.class, Equipment.class, Feedback.class,
            Manufactures.class, Model.class, Product.class, Retail.class, Task.class, Vendor.class, VendorLocation.class,
            VendorLocationCategory.class, VendorLocationManufacture.class, VendorLocationProduct.class,
            VendorLocationRetail.class, Vessel.class};

    protected Realm realm;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    @SuppressWarnings("unchecked")
    public void startApp() {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Class<?> model : MODELS) {
            // The unchecked cast lets one loop query every class, and because the deletes run
            // inside the open transaction they commit together with prepareStore's writes.
            realm.where((Class<RealmModel>) model).findAll().deleteAllFromRealm();
        }
        prepareStore();
        realm.commitTransaction();
        // setup() runs create, start and resume, so the activity reads the store only after the
        // commit above.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** Runs inside a transaction before the app starts: stores what the test starts with. */
    protected void prepareStore() {
    }

    @After
    public void stopApp() {
        // controller is still null when startApp failed before the activity was built.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        realm.close();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets time pass, on the main thread's clock too, until the condition holds, for work that
     * crosses threads.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds of both fake and real time; after
        // that it returns anyway and the caller's asserts decide.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Advancing the fake clock runs delayed main-thread posts, and the sleep gives
            // background threads real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        idle();
    }

    protected Vessel storeVessel(int id, String name, boolean selected) {
        Vessel vessel = new Vessel();
        vessel.setVesselId(id);
        vessel.setShipName(name);
        vessel.setSelected(selected);
        return store(vessel);
    }

    protected <T extends RealmObject> T store(T object) {
        // Needs an open transaction, so it belongs in prepareStore. It returns the managed copy,
        // so setters called on the result inside that transaction are stored too.
        return realm.copyToRealmOrUpdate(object);
    }

    /** Stores a record given as the JSON that the master site sends for it. */
    protected <T extends RealmObject> T storeJson(Class<T> type, String json) {
        // Gson maps keys straight to field names, and its lenient parsing accepts the unquoted
        // keys and single quotes that the tests write.
        return store(new com.google.gson.Gson().fromJson(json, type));
    }

    protected void selectTab(int position) {
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        tabs.getTabAt(position).select();
        idle();
    }

    protected Fragment front(int frameId) {
        return activity.getSupportFragmentManager().findFragmentById(frameId);
    }

    /** A view of the screen in front of the current tab's frame. */
    protected <T extends View> T form(int viewId) {
        // Indexed by tab position, so this order must match the order of the tabs.
        int[] frames = {R.id.frame_task, R.id.frame_equipment, R.id.frame_vendor, R.id.frame_suppliers, R.id.frame_vessel};
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        return front(frames[tabs.getSelectedTabPosition()]).getView().findViewById(viewId);
    }

    protected String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /** The options menu as the activity builds it now. */
    protected Menu menu() {
        // Builds a fresh menu on every call, so it shows the items the activity adds or leaves out
        // at this moment.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    protected boolean menuHas(int itemId) {
        return menu().findItem(itemId) != null;
    }

    /** Chooses an item of the options menu; it reaches the fragments as a real choice does. */
    protected void clickMenu(int itemId) {
        MenuItem item = menu().findItem(itemId);
        if (item == null) {
            throw new AssertionError("No menu item " + activity.getResources().getResourceEntryName(itemId));
        }
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        idle();
    }

    protected void clickHome() {
        // A RoboMenuItem carrying android.R.id.home is the same item the action bar's up arrow
        // delivers.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        idle();
    }

    /** A list of the current screen, laid out so that its rows exist. */
    protected ListView list(int listId) {
        ListView list = form(listId);
        // Measures and lays the list out at exactly 480 by 1600 pixels. Without measure and layout
        // a ListView has no child rows, and only the rows that fit in this height can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    protected String rowText(int listId, int row, int textId) {
        // getChildAt counts visible rows, which match adapter positions only while the list is
        // scrolled to its top.
        return ((TextView) list(listId).getChildAt(row).findViewById(textId)).getText().toString();
    }

    protected void tapRow(int listId, int row) {
        ListView list = list(listId);
        list.performItemClick(list.getChildAt(row), row, row);
        idle();
    }

    /** Opens the date picker of a field and chooses a date (month from 0). */
    protected void pickDate(int viewId, int year, int month, int day) {
        click(form(viewId));
        // Clicking the field must show a DatePickerDialog; otherwise the cast fails.
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(year, month, day);
        // Pressing the positive button makes the dialog call its OnDateSetListener with the
        // updated date.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String dialogMessage() {
        Dialog dialog = latestDialog();
        // Null when no dialog has been shown or the newest one has been dismissed.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Presses a button of the newest dialog, which must be a support AlertDialog; which is one of
     * the DialogInterface.BUTTON_ constants.
     */
    protected static void clickDialogButton(int which) {
        ((AlertDialog) latestDialog()).getButton(which).performClick();
        idle();
    }

    /** Types into the text field of the latest dialog. */
    protected static void dialogInput(String text) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        // Searches breadth-first from the dialog's decor view, so the EditText it finds is the
        // shallowest, leftmost one.
        views.add(latestDialog().getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof android.widget.EditText) {
                ((TextView) view).setText(text);
                return;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("No text field in the dialog");
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Sets the text without idling: text watchers run at once, but anything they post waits for
     * the next idle().
     */
    protected static void setText(View view, String text) {
        ((TextView) view).setText(text);
    }
}

/*
 * Drives the vessel screen of the running app under Robolectric and, after each step, checks both
 * the widgets and the Realm store. Every test opens tab 4 and works only through menus, dialogs,
 * list taps and synthesized touches, then reads the outcome back from realm. The outer class runs
 * on an empty store. WithVessels overrides prepareStore to seed two vessels with tasks and
 * equipment, so its tests can select, edit, delete and photograph existing rows. The navigation
 * and lookup helpers come from AppTest.
 */
package com.gallaren.shipmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vessel;
import com.gallaren.shipmate.fragments.vessel.AddVesselFragment;
import com.gallaren.shipmate.fragments.vessel.VesselListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

public class VesselsTest extends AppTest {

    @Test
    public void emptyListShowsEmptyViewAndEmptyNameGetsErrorDialog() {
        selectTab(4);
        assertEquals(View.VISIBLE, form(R.id.emptyView).getVisibility());
        clickMenu(R.id.add_vessel);
        assertTrue(front(R.id.frame_vessel) instanceof AddVesselFragment);
        assertEquals("Add Vessel", title());
        // Nothing has been typed, so the name is empty; the dialog must appear and the vessel
        // count must stay 0.
        clickMenu(R.id.save_vessel);
        assertEquals("Please complete all data: Ensure at least vessel name is complete", dialogMessage());
        assertEquals(0, realm.where(Vessel.class).findAll().size());
    }

    @Test
    public void addedVesselsAreListedAndTheNewestSelected() {
        selectTab(4);
        // Each pass adds one vessel through the form; the newer save should take the selection
        // from the vessel before it.
        for (String name : new String[]{"Sea Breeze", "Kestrel"}) {
            clickMenu(R.id.add_vessel);
            setText(form(R.id.vessel_name), name);
            setText(form(R.id.beam), "3.2");
            clickMenu(R.id.save_vessel);
        }
        assertEquals(VesselListFragment.class, front(R.id.frame_vessel).getClass());
        assertEquals(View.GONE, form(R.id.emptyView).getVisibility());
        // Rows follow the order of saving: Sea Breeze at index 0, Kestrel at 1.
        assertEquals("Sea Breeze", rowText(R.id.vessel_list, 0, R.id.vessel_name));
        assertEquals("Kestrel", rowText(R.id.vessel_list, 1, R.id.vessel_name));
        Vessel selected = realm.where(Vessel.class).equalTo("selected", true).findFirst();
        assertEquals("Kestrel", selected.getShipName());
        // Exactly one vessel is selected, so saving Kestrel must have cleared the flag on Sea
        // Breeze.
        assertEquals(1, realm.where(Vessel.class).equalTo("selected", true).findAll().size());
        // The beam typed as text comes back as the same string, not as a number.
        assertEquals("3.2", selected.getBeam());
        // Row 1 (Kestrel) shows the selection indicator and row 0 hides it, matching the store.
        assertEquals(View.VISIBLE, list(R.id.vessel_list).getChildAt(1).findViewById(R.id.selected_indicator).getVisibility());
        assertEquals(View.GONE, list(R.id.vessel_list).getChildAt(0).findViewById(R.id.selected_indicator).getVisibility());
    }

    /**
     * Runs the same kind of test on a seeded store: Sea Breeze (id 1) is selected and Kestrel (id
     * 2) is not.
     */
    public static class WithVessels extends AppTest {
        @Override
        protected void prepareStore() {
            storeVessel(1, "Sea Breeze", true);
            storeVessel(2, "Kestrel", false);
            // Vessel 1 gets one equipment item and one task, and vessel 2 gets one task, so the
            // delete test can tell the removed children from the kept ones.
            Equipment engine = new Equipment();
            engine.setEquipmentId(1);
            engine.setVesselId(1);
            store(engine);
            Task task = new Task();
            task.setTaskId(1);
            task.setVesselId(1);
            task.setDate("01/01/2030");
            store(task);
            Task other = new Task();
            other.setTaskId(2);
            other.setVesselId(2);
            other.setDate("01/01/2030");
            store(other);
        }

        @Test
        public void selectMakesTheRowTheOnlySelectedVessel() {
            selectTab(4);
            tapRow(R.id.vessel_list, 1);
            assertEquals("So you want to select or edit the vessel ?", dialogMessage());
            // Row 1 is Kestrel; the plain tap asks whether to select or edit, and the positive
            // button means select.
            clickDialogButton(DialogInterface.BUTTON_POSITIVE);
            assertTrue(realm.where(Vessel.class).equalTo("vesselId", 2).findFirst().isSelected());
            assertFalse(realm.where(Vessel.class).equalTo("vesselId", 1).findFirst().isSelected());
            // Tab 0's title names the selected vessel, which shows that the new selection reached
            // the rest of the app.
            selectTab(0);
            assertEquals("Kestrel's Tasks", title());
        }

        @Test
        public void editShowsTheVesselAndSavesItBack() {
            selectTab(4);
            tapRow(R.id.vessel_list, 1);
            // The negative button of the same dialog opens the edit form for Kestrel.
            clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
            assertEquals("Edit Vessel", title());
            TextView name = form(R.id.vessel_name);
            assertEquals("Kestrel", name.getText().toString());
            name.setText("Kestrel II");
            clickMenu(R.id.save_vessel);
            // There are still two vessels: the save rewrote vessel 2 in place rather than adding a
            // new one.
            assertEquals(2, realm.where(Vessel.class).findAll().size());
            assertEquals("Kestrel II", realm.where(Vessel.class).equalTo("vesselId", 2).findFirst().getShipName());
            assertEquals("Kestrel II", ((TextView) list(R.id.vessel_list).getChildAt(1).findViewById(R.id.vessel_name)).getText().toString());
        }

        @Test
        public void swipeDeleteRemovesTheVesselWithItsEquipmentAndTasks() {
            selectTab(4);
            View row = list(R.id.vessel_list).getChildAt(0);
            // This is a left swipe across the middle of row 0: down at x=400, a move to 250, up at
            // 100. The move is 150 pixels sideways with no vertical change, so it starts a swipe.
            // On release dx is 100 - 400 = -300, which is negative, so the row's menu opens.
            long t = SystemClock.uptimeMillis();
            float y = row.getTop() + row.getHeight() / 2f;
            list(R.id.vessel_list).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, y, 0));
            list(R.id.vessel_list).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 250, y, 0));
            list(R.id.vessel_list).dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y, 0));
            idle();
            // Each row holds its content at child 0 and its swipe menu at child 1.
            ViewGroup menu = (ViewGroup) ((ViewGroup) list(R.id.vessel_list).getChildAt(0)).getChildAt(1);
            assertEquals(View.VISIBLE, menu.getVisibility());
            TextView delete = (TextView) menu.getChildAt(0);
            assertEquals("Delete", delete.getText().toString());
            // Delete is the menu's first item, and it must ask for confirmation before anything is
            // removed.
            click(delete);
            assertEquals("This will delete Vessel, Associated Tasks and Associated Equipments", dialogMessage());
            clickDialogButton(DialogInterface.BUTTON_POSITIVE);
            assertNull(realm.where(Vessel.class).equalTo("vesselId", 1).findFirst());
            // Sea Breeze's equipment and task are gone while Kestrel's task stays, leaving one
            // task and one row.
            assertEquals(0, realm.where(Equipment.class).findAll().size());
            assertEquals(1, realm.where(Task.class).findAll().size());
            assertEquals(1, list(R.id.vessel_list).getCount());
        }

        /** Edits the vessel of a row, answers its picture chooser with the result given, and saves. */
        private void answerTheChooserAndSave(int row, int resultCode, Intent data) {
            tapRow(R.id.vessel_list, row);
            clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
            clickMenu(R.id.add_picture);
            // The edit form starts its picture request for a result. The request must be a
            // chooser, and its result is handed straight back to the activity as if the user had
            // answered it.
            ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
            shadowOf(activity).receiveResult(chooser.intent, resultCode, data);
            // The picked file is copied on save, so the checks must come after this click.
            clickMenu(R.id.save_vessel);
        }

        /**
         * The photo counts as stored when the flag is set, the path is IMAGES_FOLDER plus the
         * picked file's name, and the file at that path has the picked file's length, so it was
         * copied under the same name.
         */
        private void assertTheFirstVesselHasAsPhoto(File picked) {
            Vessel vessel = realm.where(Vessel.class).equalTo("vesselId", 1).findFirst();
            assertTrue(vessel.isHasImage());
            assertEquals(Constants.IMAGES_FOLDER + picked.getName(), vessel.getImagePath());
            assertEquals(picked.length(), new File(vessel.getImagePath()).length());
        }

        @Test
        public void photoPickedThroughTheChooserIsCopiedOnSaveAndShown() throws Exception {
            selectTab(4);
            // An 8x8 PNG written to a temp file serves as the picked photo, and the returned URI
            // points at it.
            File picked = File.createTempFile("boat", ".png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            answerTheChooserAndSave(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            ImageView photo = list(R.id.vessel_list).getChildAt(0).findViewById(R.id.vessel_image);
            // The row's picture can be set after the list is drawn, so the test waits for it
            // before asserting.
            await(() -> photo.getDrawable() != null);
            assertNotNull(photo.getDrawable());

            assertTheFirstVesselHasAsPhoto(picked);
            // Backing out of the chooser keeps the photo.
            answerTheChooserAndSave(0, Activity.RESULT_CANCELED, null);
            // The same path and length as before mean the cancelled result neither cleared nor
            // replaced the stored photo.
            assertTheFirstVesselHasAsPhoto(picked);

            // The row of a vessel with no photo shows none, though it showed one before.
            realm.beginTransaction();
            // The delete must run inside a Realm write transaction, hence the begin and commit
            // around it.
            realm.where(Vessel.class).equalTo("vesselId", 1).findFirst().deleteFromRealm();
            realm.commitTransaction();
            idle();
            // Kestrel now sits at row 0, the row that just showed Sea Breeze's photo.
            assertEquals("Kestrel", rowText(R.id.vessel_list, 0, R.id.vessel_name));
            assertNull(((ImageView) list(R.id.vessel_list).getChildAt(0).findViewById(R.id.vessel_image)).getDrawable());

            // A camera that saved no picture leaves the vessel without one.
            answerTheChooserAndSave(0, Activity.RESULT_OK, null);
            // Row 0 is now Kestrel, so the null result was applied to vessel 2.
            assertFalse(realm.where(Vessel.class).equalTo("vesselId", 2).findFirst().isHasImage());
        }
    }
}

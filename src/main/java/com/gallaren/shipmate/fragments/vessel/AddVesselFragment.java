/*
 * Form for creating a vessel or editing one, chosen by the vessel_id argument, where -1 means add.
 * An edit loads the stored Vessel into the bound fields. The options menu either validates and
 * saves, or starts a chooser that offers the gallery plus every installed camera app. A picked or
 * captured image URI is held in imageUri until save, where it is copied into the app's images
 * folder and its path is stored. Saving clears the selected flag on every stored vessel and writes
 * this one as selected in the same Realm transaction, then pops back to the vessel list.
 */
package com.gallaren.shipmate.fragments.vessel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.gallaren.shipmate.Constants;
import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.Vessel;
import com.gallaren.shipmate.databinding.FragmentAddEditVesselBinding;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.gallaren.shipmate.utils.Utils;

import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AddVesselFragment extends BaseFragment {

    /**
     * Ties the chooser started in handleEditPhotoClick to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_UPLOAD_IMAGE = 111;
    /**
     * Shared-preferences key under which the camera output URI is kept until the capture result
     * returns.
     */
    private static final String IMAGE_URI = "image_uri";
    FragmentAddEditVesselBinding mBinding;
    /**
     * -1 for a new vessel, otherwise the id of the vessel being edited; read once from the
     * arguments.
     */
    private int vesselId;
    /**
     * Image to save with the vessel; null means the vessel is saved without an image.
     */
    private Uri imageUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_edit_vessel, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        // Both callers in VesselListFragment put vessel_id, so the arguments are expected here;
        // getInt would return 0, not -1, if the key were absent.
        vesselId = getArguments().getInt("vessel_id");
        setTitle(vesselId == -1 ? "Add Vessel" : "Edit Vessel");
        if (vesselId != -1) {
            Vessel vessel = realm.where(Vessel.class).equalTo("vesselId", vesselId).findFirst();
            bindView(vessel);
        }
         setCurrentFragment(this);
    }

    /**
     * Copies each stored text field into the form, so a save writes them back unchanged unless the
     * user edits them.
     */
    private void bindView(Vessel vessel) {
        mBinding.vesselName.setText(vessel.getShipName());
        mBinding.manufacture.setText(vessel.getManufacture());
        mBinding.model.setText(vessel.getModel());
        mBinding.beam.setText(vessel.getBeam());
        mBinding.displacment.setText(vessel.getDisplacement());
        mBinding.draft.setText(vessel.getDraft());
        mBinding.engno.setText(vessel.getEngno());
        mBinding.hullid.setText(vessel.getHullId());
        mBinding.officialNo.setText(vessel.getOfficialNo());
        mBinding.loa.setText(vessel.getLoa());
        mBinding.lwl.setText(vessel.getLwl());
        // Keeping the stored path as imageUri lets a save without a new pick keep the existing
        // image.
        if (!TextUtils.isEmpty(vessel.getImagePath()))
            imageUri = Uri.fromFile(new File(vessel.getImagePath()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_vessel:
                // Only the vessel name is required; every other field may be saved empty.
                if (TextUtils.isEmpty(mBinding.vesselName.getText().toString())) {
                    showAlert();
                } else {
                    saveData();
                }
                return true;
            // Both menu entries open the same chooser, which offers gallery and camera together.
            case R.id.library:
            case R.id.add_picture:
                handleEditPhotoClick();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * "Go back" leaves the form as typed, while "Cancel Entry" discards it and returns to the
     * list.
     */
    private void showAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle("Error")
                .setMessage("Please complete all data: Ensure at least vessel name is complete")
                .setPositiveButton("Go back", null)
                .setNegativeButton("Cancel Entry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getFragmentManager().popBackStack();
                        setCurrentFragment(new VesselListFragment());
                    }
                }).show();
    }

    private void saveData() {
        Vessel vessel = new Vessel();
        // Highest existing id, or null when no vessel is stored; only a new vessel uses it,
        // through Utils.getNextId.
        Number id = realm.where(Vessel.class).max("vesselId");
        vessel.setVesselId(vesselId == -1 ? Utils.getNextId(id) : vesselId);
        vessel.setShipName(mBinding.vesselName.getText().toString());
        vessel.setBeam(mBinding.beam.getText().toString());
        vessel.setDisplacement(mBinding.displacment.getText().toString());
        vessel.setDraft(mBinding.draft.getText().toString());
        // An empty engine number is stored as "0".
        vessel.setEngno(TextUtils.isEmpty(mBinding.engno.getText().toString()) ? "0" : mBinding.engno.getText().toString());
        vessel.setHullId(mBinding.hullid.getText().toString());
        // Set before the copy so that a failed copy below can turn it back off.
        vessel.setHasImage(imageUri != null);
        vessel.setSelected(true);
        vessel.setLoa(mBinding.loa.getText().toString());
        vessel.setLwl(mBinding.lwl.getText().toString());
        vessel.setManufacture(mBinding.manufacture.getText().toString());
        vessel.setModel(mBinding.model.getText().toString());
        vessel.setOfficialNo(mBinding.officialNo.getText().toString());

        if (imageUri != null) {
            try {
                // The file is named after the URI's last segment, so a gallery URI ending in
                // /media/42 becomes IMAGES_FOLDER + "42", while a file URI keeps its own file
                // name.
                String imagePath = Constants.IMAGES_FOLDER + imageUri.getLastPathSegment();
                // The stored image is not copied onto itself, which would empty it.
                if (!imageUri.getPath().equals(imagePath)) {
                    InputStream in = getContext().getContentResolver().openInputStream(imageUri);
                    Utils.createFileFromInputStream(in, imagePath);
                }
                vessel.setImagePath(imagePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // A source that cannot be opened gives the vessel no image.
                vessel.setHasImage(false);
            }
        } else {
            if (TextUtils.isEmpty(vessel.getImagePath()))
                vessel.setImagePath(null);
        }
        // Clearing every stored vessel's flag and then writing this one with selected true in one
        // transaction leaves this vessel as the only selected one after commit.
        realm.beginTransaction();
        setSelectedVessel(vesselId);
        realm.copyToRealmOrUpdate(vessel);
        realm.commitTransaction();
        getFragmentManager().popBackStack();
        setCurrentFragment(new VesselListFragment());
    }

    /**
     * Sets selected to false on all stored vessels; it must run inside an open transaction, as
     * saveData does.
     */
    private void setSelectedVessel(int vesselId) {
        RealmResults<Vessel> realmResults = realm.where(Vessel.class).findAll();
        for (int i = 0; i < realmResults.size(); i++) {
            realmResults.get(i).setSelected(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the list's title once the form is no longer visible.
        setTitle("Vessels");
    }

    private void handleEditPhotoClick() {
        // Gallery pick limited to images; camera apps are added to its chooser as extra initial
        // intents.
        final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        String pickTitle = "Select or Take a new picture";
        Intent chooserIntent = Intent.createChooser(galleryIntent, pickTitle);

        // The camera's file. imageUri takes it only when a picture comes back, so backing out
        // keeps the vessel's image. The name is a yyyy_MM_dd_HHmmss timestamp followed by
        // "ShipMatvessel.png", so two taps within the same second give the same file.
        Uri cameraUri = getUniqueImageUri("ShipMatvessel.png");
        // Camera apps given EXTRA_OUTPUT usually return no data Intent. onActivityResult then
        // reads this saved URI.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                .putString(IMAGE_URI, cameraUri.toString())
                .apply();
        List<Intent> cameraIntents = getCameraIntents(cameraUri);
        // With no camera app installed the list is empty, and the chooser shows only the gallery
        // options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
        startActivityForResult(chooserIntent, REQUEST_CODE_UPLOAD_IMAGE);
    }

    /**
     * Builds a file URI in the root of external storage by prefixing the given name with the
     * current time.
     */
    public Uri getUniqueImageUri(String fileName) {
        return Uri.fromFile(new File(Environment.getExternalStorageDirectory(), new SimpleDateFormat("yyyy_MM_dd_HHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime()) + fileName));
    }

    @NonNull
    private List<Intent> getCameraIntents(Uri finalOutputFileUri) {
        List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getActivity().getPackageManager();
        // Each activity that handles image capture gets its own explicit intent, and each is told
        // to write into the same output URI.
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, finalOutputFileUri);
            cameraIntents.add(intent);
        }
        return cameraIntents;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_UPLOAD_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery picks return the image in data, while camera results often carry
                    // none, so the URI saved before launch is used instead. A cancelled result
                    // leaves imageUri, and with it the current image, untouched.
                    imageUri = data != null && data.getData() != null ?
                            data.getData() :
                            Uri.parse(PreferenceManager.getDefaultSharedPreferences(getContext())
                                    .getString(IMAGE_URI, null));
                }
                break;
        }
    }
}

/*
 * Serves as the base for the app's fragments. Each fragment gets a default Realm instance that is
 * open from onCreate to onDestroy, a day/month/year date format, a Gson instance, and a TAG
 * holding its own class name. Title, home-button and fragment-switch calls are forwarded to the
 * host activity only when that host is a MainActivity; otherwise these helpers do nothing.
 */
package com.gallaren.shipmate.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.gallaren.shipmate.MainActivity;
import com.gallaren.shipmate.interfaces.ActivityImplementation;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class BaseFragment extends Fragment {


    private ActivityImplementation mActivityImplementation;
    /**
     * getClass() returns the runtime subclass, so each subclass gets its own simple name here.
     */
    public final String TAG = getClass().getSimpleName();

    public Realm realm;

    public DateFormat simpleDateFormat;
    public Gson gson;


    @Override
    @SuppressLint("SimpleDateFormat")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here and closed in onDestroy, so realm is null before onCreate and must not be
        // used after onDestroy.
        realm = Realm.getDefaultInstance();
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        gson = new Gson();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that is not an AppCompatActivity makes this cast throw a ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        if(appCompatActivity instanceof MainActivity){
            // Set only for a MainActivity host; with any other host it stays null, and setTitle,
            // setHomeButtonVisibility and setCurrentFragment then do nothing.
            mActivityImplementation = (ActivityImplementation) getContext();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    public void setTitle(String newTitle){
        if(mActivityImplementation!=null)
        mActivityImplementation.setTitle(newTitle);
    }

    public void setHomeButtonVisibility(boolean visible){
        if(mActivityImplementation!=null)
        mActivityImplementation.setHomeButtonVisibility(visible);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    public void setCurrentFragment(Fragment fragment) {
        if(mActivityImplementation!=null)
            mActivityImplementation.setFragment(fragment);
    }

    public void showAlert(String msg, String title) {
        // Builds the dialog on getContext(), so call this only while the fragment is attached; the
        // Ok button has no listener and just closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("Ok", null)
                .show();
    }

}

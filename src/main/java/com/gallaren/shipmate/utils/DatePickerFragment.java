/*
 * Shows a date dialog and hands the chosen date back to the fragment set as its target, in the
 * form the Javadoc gives. onCreateDialog seeds the dialog with the current date and registers this
 * class as its listener, so onDateSet runs when the user confirms.
 */
package com.gallaren.shipmate.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker dialog, opening on today. The chosen date goes to the target fragment's
 * onActivityResult with the target's request code, as dd/MM/yyyy in the Intent extra "date".
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // The month arrives counted from 0, as Calendar expects, so 2024, 2, 1 formats as
        // 01/03/2024; the current time of day stays in the Calendar but is not written out.
        c.set(year, month, dayOfMonth);
        Intent intent = new Intent();
        intent.putExtra("date", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime()));
        // With no target fragment set, the chosen date is dropped without notice.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }
}

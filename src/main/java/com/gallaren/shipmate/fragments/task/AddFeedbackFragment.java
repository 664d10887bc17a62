/*
 * Shows a dialog where the user taps one of five buttons to pick a rating of 1 to 5, types a
 * comment and submits it as a Feedback row for the vendor of the task whose id arrives in the
 * "task_id" argument. onViewCreated opens a Realm instance and wires the rating, submit and cancel
 * buttons to onClick. Submit saves, then reports RESULT_OK to the target fragment and dismisses,
 * and onDismiss closes that Realm instance. manageViews keeps one rating button highlighted at a
 * time.
 */
package com.gallaren.shipmate.fragments.task;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.Feedback;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.databinding.FragmentAddFeedbackDialogBinding;
import com.gallaren.shipmate.utils.Utils;

import io.realm.Realm;

import java.text.DateFormat;
import java.util.Calendar;

public class AddFeedbackFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "AddFeedbackDialog";

    Realm realm;


    FragmentAddFeedbackDialogBinding mBinding;

    /**
     * Ids of the rating buttons, the set that manageViews restyles whenever one of them is chosen.
     */
    int[] views = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five};

    /**
     * Stays 0 until a rating button is tapped, so submitting before any tap saves a rating of 0.
     */
    int rating = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested on the dialog window before its content is
        // inflated, which is why it happens here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_add_feedback_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding = DataBindingUtil.bind(view);
        // Opened for each dialog and closed in onDismiss; on submit, saveFeedback runs before
        // dismiss(), so it still has an open instance.
        realm = Realm.getDefaultInstance();

        mBinding.one.setOnClickListener(this);
        mBinding.two.setOnClickListener(this);
        mBinding.three.setOnClickListener(this);
        mBinding.four.setOnClickListener(this);
        mBinding.five.setOnClickListener(this);
        mBinding.submit.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing the window here, once the dialog is showing, fixes its width to the dialog_width
        // dimension and lets its height follow the content.
        int width = (int) getResources().getDimension(R.dimen.dialog_width);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each rating button sets its value and restyles the row; tapping three, for example,
            // leaves rating at 3 with only that button highlighted.
            case R.id.one:
                rating = 1;
                manageViews(R.id.one, views);
                break;
            case R.id.two:
                rating = 2;
                manageViews(R.id.two, views);
                break;
            case R.id.three:
                rating = 3;
                manageViews(R.id.three, views);
                break;
            case R.id.four:
                rating = 4;
                manageViews(R.id.four, views);
                break;
            case R.id.five:
                rating = 5;
                manageViews(R.id.five, views);
                break;
            case R.id.submit:
                // save data to local database
                saveFeedback();
                // move back to list fragment
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                dismiss();
                break;
            case R.id.cancel:
                // Cancel closes without writing any Feedback, but still notifies the target
                // fragment before dismissing.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                dismiss();
                break;
        }
    }

    private void saveFeedback() {
        // The task is found by the "task_id" argument, and its vendor id is what ties the feedback
        // to a supplier, so the argument has to match a stored Task.
        Task task = realm.where(Task.class).equalTo("taskId", getArguments().getInt("task_id")).findFirst();
        Number max = realm.where(Feedback.class).max("id");
        Feedback feedback = new Feedback();
        // The new id comes from Utils.getNextId applied to the highest Feedback id currently
        // stored.
        feedback.setId(Utils.getNextId(max));
        feedback.setComment(mBinding.comment.getText().toString());
        feedback.setRating(rating);
        feedback.setVendorId(task.getVendorId());
        // Starts unsynced; the date is stored as text in the device's short date format.
        feedback.setSynced(false);
        DateFormat format = android.text.format.DateFormat.getDateFormat(getContext());
        feedback.setDate(format.format(Calendar.getInstance().getTime()));
        Log.d(TAG, feedback.toString());
        // The object built above is not managed by Realm; copyToRealm inside this transaction is
        // what writes it.
        realm.beginTransaction();
        realm.copyToRealm(feedback);
        realm.commitTransaction();
    }

    /**
     * Resets every button in source except id to black text on the orange drawable, then gives id
     * white text on black, so only one stays highlighted. Does nothing once the fragment has no
     * view.
     */
    private void manageViews(int id, int[] source) {
        View view = getView();
        if (view != null) {
            for (int i : source) {
                if (i != id) {
                    ((TextView) view.findViewById(i)).setTextColor(
                            ContextCompat.getColor(getContext(), android.R.color.black)
                    );
                    view.findViewById(i).setBackground(
                            ContextCompat.getDrawable(getContext(), R.drawable.background_orange)
                    );
                }
            }
            ((TextView) view.findViewById(id)).setTextColor(
                    ContextCompat.getColor(getContext(), android.R.color.white)
            );
            view.findViewById(id).setBackgroundColor(
                    ContextCompat.getColor(getContext(), android.R.color.black)
            );
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        realm.close();
    }
}

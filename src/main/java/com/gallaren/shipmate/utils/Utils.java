package com.gallaren.shipmate.utils;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.gallaren.shipmate.database.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    /**
     * Does nothing when the task has no event id; otherwise the id must parse as a long.
     */
    public static void deleteEvent(Context context, Task task) {

        /*
         *	Remove the calendar event linked to this task
         */
        if (!TextUtils.isEmpty(task.getEventId())) {
            Uri baseUri = CalendarContract.Events.CONTENT_URI;
            // Calendar event rows are addressed by appending the numeric id to the events content
            // URI, so id 42 becomes .../events/42.
            Uri deleteUri = ContentUris.withAppendedId(baseUri, Long.parseLong(task.getEventId()));
            context.getContentResolver().delete(deleteUri, null, null);

        }
    }

    /**
     * Turns a stored dd/MM/yyyy string into the device's short date format; empty or null input
     * gives an empty string, and a string in another form comes back unchanged.
     */
    public static String convertToDisplayFormat(Context context, String stringDate) {
        String formattedDate = "";
        if (TextUtils.isEmpty(stringDate)){
            return formattedDate;
        }

        // The stored form is always day/month/year, whatever the device locale.
        SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = sd.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return stringDate;
        }

        // The display form follows the device's date order setting.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        formattedDate = dateFormat.format(date);
        return formattedDate;

    }

    /**
     * Inverse of convertToDisplayFormat: reads the device's short date and rewrites it as
     * dd/MM/yyyy for storage. Text in another form is stored unchanged.
     */
    public static String convertToSaveFormat(Context context, String stringDate) {
        String formattedDate = "";
        if (TextUtils.isEmpty(stringDate)){
            return formattedDate;
        }

        SimpleDateFormat sd = new SimpleDateFormat("dd/MM/yyyy");

        Date date = null;
        try {
            // Input must be in the device's current date format, so text written under another
            // locale setting will not parse here.
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return stringDate;
        }

        formattedDate = sd.format(date);
        return formattedDate;

    }

    /**
     * Returns one above the given maximum, so 7 gives 8 and null gives 1: no new record takes id 0,
     * which the app stores for none. The cast keeps only the low 32 bits of larger values.
     */
    public static int getNextId(Number number){
        int id = 1;
        if (number != null){
            id = (int) (number.longValue() + 1);
        }
        return id;
    }

    /**
     * Copies the whole stream into the file at path, replacing any existing content, and closes
     * both streams however the copy ends; any I/O error returns null.
     */
    public static File createFileFromInputStream(InputStream inputStream, String path) {

        File f = new File(path);
        try (InputStream in = inputStream; OutputStream outputStream = new FileOutputStream(f)) {
            byte buffer[] = new byte[1024];
            int length = 0;

            // Copies in 1 KB chunks until read reports end of stream.
            while ((length = in.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            return f;
        } catch (IOException e) {
            System.out.println("error in creating a file");
            e.printStackTrace();
        }

        return null;
    }

}

/*
 * Path of the image folder on external storage, ending in a separator.
 */
package com.gallaren.shipmate;

import android.os.Environment;

import java.io.File;

public class Constants {

    public static final String IMAGES_FOLDER = Environment.getExternalStorageDirectory() + File.separator + "ShipMat" + File.separator;
}

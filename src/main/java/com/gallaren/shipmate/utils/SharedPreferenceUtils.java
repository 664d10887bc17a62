/*
 * Builds a possessive label, such as Aurora's for a ship named Aurora, from the Realm Vessel whose
 * selected flag is true.
 */
package com.gallaren.shipmate.utils;

import com.gallaren.shipmate.database.Vessel;

import io.realm.Realm;

public class SharedPreferenceUtils {

    public static String getSelectedVesselName(Realm realm) {
        String vesselName = "None Selected's";
        // If several vessels are flagged, findFirst returns just one of them.
        Vessel vessel = realm.where(Vessel.class)
                .equalTo("selected", true).findFirst();
        if (vessel != null) {
            vesselName = vessel.getShipName() + "'s";
        }
        return vesselName;
    }
}

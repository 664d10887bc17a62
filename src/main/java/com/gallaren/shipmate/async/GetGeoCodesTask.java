/*
 * Looks up coordinates for one address through the geocoding API on a background thread and stores
 * them on a vendor location. doInBackground makes a blocking call and passes the first result's
 * Location to onPostExecute, which runs on the main thread and writes latitude and longitude into
 * Realm for the id given at construction.
 */
package com.gallaren.shipmate.async;

import android.content.Context;
import android.os.AsyncTask;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.api.ShipMatApi;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.models.GeocoderResponse;
import com.gallaren.shipmate.models.GeocoderResult;
import com.gallaren.shipmate.models.Location;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetGeoCodesTask extends AsyncTask<String, Void, Location> {

    private final Context context;
    /**
     * Matched against the vendorlocationId field when the result is saved.
     */
    private int vendorLocationId;

    public GetGeoCodesTask(Context context, int vendorLocationId) {
        this.vendorLocationId = vendorLocationId;
        this.context = context;
    }

    @Override
    protected Location doInBackground(String... fullAddress) {

        // Only the first argument passed to execute is used as the address; the API key comes from
        // a string resource.
        Call<GeocoderResponse> call = ShipMatApi.mapApi.getGeoCoordinatesFromAddress
                (fullAddress[0],
                        context.getResources().getString(R.string.GOOGLE_MAP_API_KEY));
        try {
            Response<GeocoderResponse> response = call.execute();
            if (response.isSuccessful()) {
                List<GeocoderResult> results = response.body().getResult();
                if (results.size() > 0) {
                    return results.get(0).getGeometry().getLocation();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null covers a failed response, an empty result list and an IOException, and makes
        // onPostExecute skip the update.
        return null;
    }

    @Override
    protected void onPostExecute(Location location) {
        super.onPostExecute(location);
        if (location != null) {
            Realm realm = Realm.getDefaultInstance();
            VendorLocation vendorLocation = realm.where(VendorLocation.class)
                    .equalTo("vendorlocationId", vendorLocationId).findFirst();
            // Realm only allows changes to stored objects inside a transaction, so both setters
            // must stay between begin and commit.
            realm.beginTransaction();
            vendorLocation.setLoclat(location.getLat());
            vendorLocation.setLoclong(location.getLng());
            realm.commitTransaction();
            // Releases the instance opened by getDefaultInstance above.
            realm.close();
        }

    }
}

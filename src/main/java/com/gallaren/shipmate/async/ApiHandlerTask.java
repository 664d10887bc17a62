/*
 * Brings the local Realm database up to date from a server and then uploads locally created rows,
 * as one chain of asynchronous Retrofit calls started from an AsyncTask. doInBackground starts the
 * first download with a date string. Each download callback writes its list into Realm and then
 * starts the next download, in a fixed order: manufactures, models, categories, products, retail,
 * vendors, vendor locations, and then the location category, product, manufacture and retail
 * links. After the last download, upload loops run in turn for vendors, manufactures, models,
 * products, common tasks and feedback, each posting one unsynced row per request wrapped in an
 * Envelope and Body. A single Realm field is reopened and closed by every step, and the progress
 * dialog built in the constructor is dismissed on any failure and when the last loop finds nothing
 * left to send.
 */
package com.gallaren.shipmate.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.gallaren.shipmate.api.ShipMatApi;
import com.gallaren.shipmate.api.models.request.Body;
import com.gallaren.shipmate.api.models.request.CommonTaskPostXml;
import com.gallaren.shipmate.api.models.request.Envelope;
import com.gallaren.shipmate.api.models.request.FeedbackPostXml;
import com.gallaren.shipmate.api.models.request.LeadPostXml;
import com.gallaren.shipmate.api.models.request.ManufacturePostXml;
import com.gallaren.shipmate.api.models.request.ModelPostXml;
import com.gallaren.shipmate.api.models.request.ProductPostXml;
import com.gallaren.shipmate.database.Category;
import com.gallaren.shipmate.database.CommonTask;
import com.gallaren.shipmate.database.Feedback;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Retail;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.database.VendorLocationCategory;
import com.gallaren.shipmate.database.VendorLocationManufacture;
import com.gallaren.shipmate.database.VendorLocationProduct;
import com.gallaren.shipmate.database.VendorLocationRetail;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance drives one full sync; the first argument given to execute is the date that every
 * download endpoint receives.
 */
public class ApiHandlerTask extends AsyncTask<String, String, Void> {
    /**
     * Shared by all steps and callbacks: each one assigns a fresh default instance here and closes
     * it again, so no step keeps a Realm open while it waits for the server.
     */
    private Realm realm;
    private static final String TAG = "ApiHandlerTask";
    /**
     * Only decides whether onPreExecute shows the dialog. The dismiss calls elsewhere run either
     * way, and Dialog.dismiss on a dialog that is not showing does nothing.
     */
    private boolean showProgressDialog;


    /**
     * Built in the constructor even when it is never shown, so the dismiss calls in every callback
     * always have an object to act on.
     */
    private ProgressDialog progressDialog;

    /**
     * The context must be able to host a dialog, such as an Activity, because the ProgressDialog
     * is created from it here.
     */
    public ApiHandlerTask(Context context, boolean showProgressDialog) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Downloading");
        progressDialog.setMessage("Updating Data from Master Site");
        this.showProgressDialog = showProgressDialog;
    }

    /**
     * AsyncTask runs this on the UI thread before doInBackground, which is why the dialog is shown
     * here rather than in the background method.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (showProgressDialog) {
            progressDialog.show();
        }
    }


    /**
     * Requires at least one argument: strings[0] is read without a check, so execute with no
     * arguments throws ArrayIndexOutOfBoundsException, and any further arguments are ignored.
     */
    @Override
    protected Void doInBackground(String... strings) {

        // Starts the download chain; each step triggers the next one, then local changes are uploaded
        getManufactures(strings[0]);
        // Returns as soon as the first request is enqueued, so the AsyncTask finishes long before
        // the chain does; the end of the sync shows only through the dialog being dismissed.
        return null;
    }

    /**
     * Eleventh and last download step, storing vendor-location retail links; after any response it
     * hands over to postVendor, which starts the uploads.
     */
    private void getVendorLocationRetail(final String date) {
        Call<List<VendorLocationRetail>> apiCall = ShipMatApi.retrofit.getVendorLocationRetail(date);
        apiCall.enqueue(new Callback<List<VendorLocationRetail>>() {
            @Override
            public void onResponse(Call<List<VendorLocationRetail>> call, Response<List<VendorLocationRetail>> response) {
                // An empty list, or no list at all (an error status), writes nothing but still
                // moves on to the next step.
                if (response.body() != null && response.body().size() != 0) {
                    // Each step opens its own default instance, because the previous step closed
                    // the one it used before calling this one.
                    realm = Realm.getDefaultInstance();
                    // Serializes the whole Retrofit Response object with Gson, not only the list,
                    // and writes it to the debug log.
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    // copyToRealmOrUpdate inserts rows with a new primary key and overwrites rows
                    // whose key is already stored, so receiving the same row twice leaves one copy
                    // of it.
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }
                // Uploads begin only from here, after all eleven downloads have answered in order.
                postVendor();

            }

            // The failure callbacks only dismiss the dialog, so on failure the chain ends at that
            // step and no later download or upload runs.
            @Override
            public void onFailure(Call<List<VendorLocationRetail>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Tenth download step: stores vendor-location manufacture links and then asks for the retail
     * links with the same date.
     */
    private void getVendorLocationManufacture(final String date) {
        Call<List<VendorLocationManufacture>> apiCall = ShipMatApi.retrofit.getVendorLocationManufacture(date);
        apiCall.enqueue(new Callback<List<VendorLocationManufacture>>() {
            @Override
            public void onResponse(Call<List<VendorLocationManufacture>> call, Response<List<VendorLocationManufacture>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    progressDialog.dismiss();
                    realm.close();

                }
                // The final date parameter is captured by the callback and passed on unchanged, so
                // every endpoint is queried with the one date given to execute.
                getVendorLocationRetail(date);

            }

            @Override
            public void onFailure(Call<List<VendorLocationManufacture>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Ninth download step: vendor-location product links, followed by the manufacture links.
     */
    private void getVendorLocationProduct(final String date) {
        Call<List<VendorLocationProduct>> apiCall = ShipMatApi.retrofit.getVendorLocationProduct(date);
        apiCall.enqueue(new Callback<List<VendorLocationProduct>>() {
            @Override
            public void onResponse(Call<List<VendorLocationProduct>> call, Response<List<VendorLocationProduct>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    progressDialog.dismiss();
                    realm.close();

                }
                getVendorLocationManufacture(date);

            }

            @Override
            public void onFailure(Call<List<VendorLocationProduct>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Eighth download step: vendor-location category links, written after the locations themselves
     * and followed by the product links.
     */
    private void getVendorLocationCategory(final String date) {
        Call<List<VendorLocationCategory>> apiCall = ShipMatApi.retrofit.getVendorLocationCategory(date);
        apiCall.enqueue(new Callback<List<VendorLocationCategory>>() {
            @Override
            public void onResponse(Call<List<VendorLocationCategory>> call, Response<List<VendorLocationCategory>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }

                getVendorLocationProduct(date);

            }

            @Override
            public void onFailure(Call<List<VendorLocationCategory>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Seventh download step: vendor locations, fetched after vendors and before any of the
     * per-location link lists.
     */
    private void getVendorLocations(final String date) {
        Call<List<VendorLocation>> apiCall = ShipMatApi.retrofit.getVendorLocation(date);
        apiCall.enqueue(new Callback<List<VendorLocation>>() {
            @Override
            public void onResponse(Call<List<VendorLocation>> call, Response<List<VendorLocation>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }
                getVendorLocationCategory(date);

            }

            @Override
            public void onFailure(Call<List<VendorLocation>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sixth download step: vendors, followed by their locations.
     */
    private void getVendors(final String date) {
        Call<List<Vendor>> apiCall = ShipMatApi.retrofit.getVendors(date);
        apiCall.enqueue(new Callback<List<Vendor>>() {
            @Override
            public void onResponse(Call<List<Vendor>> call, Response<List<Vendor>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }
                getVendorLocations(date);

            }

            @Override
            public void onFailure(Call<List<Vendor>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Fifth download step: retail rows, followed by vendors.
     */
    private void getRetail(final String date) {
        Call<List<Retail>> apiCall = ShipMatApi.retrofit.getRetails(date);
        apiCall.enqueue(new Callback<List<Retail>>() {
            @Override
            public void onResponse(Call<List<Retail>> call, Response<List<Retail>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }
                getVendors(date);

            }

            @Override
            public void onFailure(Call<List<Retail>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Fourth download step: products, followed by retail rows.
     */
    private void getProduct(final String date) {
        Call<List<Product>> apiCall = ShipMatApi.retrofit.getProducts(date);
        apiCall.enqueue(new Callback<List<Product>>() {
            @Override
            public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }
                getRetail(date);
            }

            @Override
            public void onFailure(Call<List<Product>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Third download step: categories, fetched through getCategorys and followed by products.
     */
    private void getCategory(final String date) {
        Call<List<Category>> apiCall = ShipMatApi.retrofit.getCategorys(date);
        apiCall.enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }
                getProduct(date);

            }

            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Second download step: models, followed by categories.
     */
    private void getModels(final String date) {
        // The Model entity is named by its full package path here and in the upload code, since it
        // is not imported.
        Call<List<com.gallaren.shipmate.database.Model>> apiCall = ShipMatApi.retrofit.getModels(date);
        apiCall.enqueue(new Callback<List<com.gallaren.shipmate.database.Model>>() {
            @Override
            public void onResponse(Call<List<com.gallaren.shipmate.database.Model>> call, Response<List<com.gallaren.shipmate.database.Model>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }
                getCategory(date);


            }

            @Override
            public void onFailure(Call<List<com.gallaren.shipmate.database.Model>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * First download step, called from doInBackground. Any response, even one with an error
     * status, moves on to getModels.
     */
    private void getManufactures(final String date) {
        Call<List<Manufactures>> apiCall = ShipMatApi.retrofit.getManufacturesList(date);
        apiCall.enqueue(new Callback<List<Manufactures>>() {
            @Override
            public void onResponse(Call<List<Manufactures>> call, Response<List<Manufactures>> response) {
                if (response.body() != null && response.body().size() != 0) {
                    realm = Realm.getDefaultInstance();
                    Log.d(TAG, new Gson().toJson(response));
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(response.body());
                    realm.commitTransaction();
                    realm.close();
                }

                getModels(date);


            }

            @Override
            public void onFailure(Call<List<Manufactures>> call, Throwable t) {
                // A failure of this first call ends the sync before anything is stored or sent.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Uploads unsynced vendors one at a time. Each pass posts the first vendor with issynced
     * false. A response with a body marks it synced and calls this method again, so the loop runs
     * until no unsynced vendor remains, and then manufactures are posted. A response without one
     * leaves the vendor unsynced and ends the upload chain.
     */
    private void postVendor() {
        // Opened for the query and closed at the end of this method, right after the request is
        // enqueued; the callback opens its own instance.
        realm = Realm.getDefaultInstance();
        // The vendor flag is queried as issynced, while the other upload loops query a field named
        // isSynced.
        Vendor vendor = realm.where(Vendor.class).equalTo("issynced", false).findFirst();
        if (vendor != null) {
            // The id is copied out because the managed vendor belongs to a Realm instance that is
            // closed before the reply arrives; the callback finds the row again by this id.
            final Integer vendorId = vendor.getVendorId();
            // Only the first location stored for the vendor is sent. getLeadEnvelope reads its
            // fields without a null check, so each unsynced vendor is expected to have at least
            // one location.
            VendorLocation vendorLocation = realm.where(VendorLocation.class)
                    .equalTo("vendorid", vendorId).findFirst();

            Envelope envelope = getLeadEnvelope(vendor, vendorLocation);

            // Sends the envelope with an explicit XML content type and reads the reply as a plain
            // string.
            Call<String> apiCall = ShipMatApi.retrofit.postVendor("text/xml; charset=utf-8", envelope);
            apiCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    progressDialog.dismiss();
                    // A vendor left unsynced here still matches the query above the next time the
                    // task runs, so it is sent again then.
                    if (response != null && response.body() != null) {

                        // The reply text only picks the log tag: any body, with or without
                        // "Added", marks the vendor synced below.
                        if (response.body().contains("Added")) {
                            Log.d("ApiHandlerTaskSuccess", response.body());
                        } else {
                            Log.d("ApiHandlerTaskError", response.body());
                        }

                        // Marking happens in a transaction on a fresh instance, since Realm writes
                        // need an open transaction and the earlier instance is already closed.
                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        Vendor tempVendor = realm.where(Vendor.class).equalTo("vendorId", vendorId).findFirst();
                        tempVendor.setIssynced(true);
                        realm.commitTransaction();
                        realm.close();

                        // Recursing from the callback sends vendors strictly one after another,
                        // never two requests at once. For example, three unsynced vendors give
                        // three posts, then a fourth pass that finds none and starts
                        // postManufacture.
                        postVendor();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(TAG, t.toString());

                }
            });
        } else {
            // Reached when no vendor is unsynced, including when there were none to begin with, so
            // the later loops run even on an empty vendor queue.
            postManufacture();
        }

        // The request is already enqueued, so closing here does not wait for the server.
        realm.close();


    }

    // Empty values are sent as "NE"
    private String getValue(String string) {
        // TextUtils.isEmpty treats null and an empty string alike, so both become "NE"; a string
        // of one space has length 1 and is sent unchanged.
        return TextUtils.isEmpty(string) ? "NE" : string;
    }

    /**
     * Second upload loop: posts the first manufacturer whose isSynced is false, and each reply
     * with a body marks it synced and sends the next. With none left, models follow.
     */
    private void postManufacture() {
        realm = Realm.getDefaultInstance();
        Manufactures manufactures = realm.where(Manufactures.class).equalTo("isSynced", false).findFirst();
        if (manufactures != null) {
            // Only the int id crosses into the callback; the managed object cannot be used once
            // this method closes its Realm.
            final int id = manufactures.getId();
            Envelope envelope = getManufactureEnvelope(manufactures);
            Call<String> apiCall = ShipMatApi.retrofit.postManufacture("text/xml; charset=utf-8", envelope);

            apiCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // No body means the manufacturer stays unsynced, and no model, product, common
                    // task or feedback is sent in this run.
                    if (response != null && response.body() != null) {

                        // As with vendors, the text only changes the log tag; the row is marked
                        // synced either way.
                        if (response.body().contains("Added")) {
                            Log.d("ApiHandlerTaskSuccess", response.body());
                        } else {
                            Log.d("ApiHandlerTaskError", response.body());
                        }
                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // Found by the id field, using the value read through getId before the
                        // request was sent.
                        Manufactures tempManufacture = realm.where(Manufactures.class).equalTo("id", id).findFirst();
                        tempManufacture.setSynced(true);
                        realm.commitTransaction();
                        realm.close();
                        postManufacture();

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(TAG, t.toString());
                }
            });
        } else {
            postModel();
        }

        realm.close();
    }

    /**
     * Third upload loop, with the same one-at-a-time scheme keyed on id; when no model has
     * isSynced false, products are posted next.
     */
    private void postModel() {
        realm = Realm.getDefaultInstance();
        com.gallaren.shipmate.database.Model model = realm.where(com.gallaren.shipmate.database.Model.class).equalTo("isSynced", false).findFirst();
        if (model != null) {
            final int id = model.getId();
            // The request carries the model's manufacturer name and model name as stored on the
            // row.
            Envelope envelope = getModelEnvelope(model);
            Call<String> apiCall = ShipMatApi.retrofit.postModel("text/xml; charset=utf-8", envelope);
            apiCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response != null && response.body() != null) {
                        if (response.body().contains("Added")) {
                            Log.d("ApiHandlerTaskSuccess", response.body());
                        } else {
                            Log.d("ApiHandlerTaskError", response.body());
                        }
                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        com.gallaren.shipmate.database.Model tempModel = realm.where(com.gallaren.shipmate.database.Model.class).equalTo("id", id).findFirst();
                        tempModel.setSynced(true);
                        realm.commitTransaction();
                        realm.close();
                        postModel();

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(TAG, t.toString());
                }
            });
        } else {
            postProduct();
        }

        realm.close();
    }

    /**
     * Product loop. As with manufactures and models, the product is marked synced and the next one
     * is sent only after a response with a body.
     */
    private void postProduct() {
        realm = Realm.getDefaultInstance();
        Product product = realm.where(Product.class).equalTo("isSynced", false).findFirst();

        if (product != null) {
            final int id = product.getId();
            // Only the product name goes into the request.
            Envelope envelope = getProductEnvelope(product);
            Call<String> apiCall = ShipMatApi.retrofit.postProduct("text/xml; charset=utf-8", envelope);
            apiCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response != null && response.body() != null) {
                        if (response.body().contains("Added")) {
                            Log.d("ApiHandlerTaskSuccess", response.body());
                        } else {
                            Log.d("ApiHandlerTaskError", response.body());
                        }

                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        Product tempProduct = realm.where(Product.class).equalTo("id", id).findFirst();
                        tempProduct.setSynced(true);
                        realm.commitTransaction();
                        realm.close();
                        postProduct();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(TAG, t.toString());
                }
            });
        } else {
            // Reached once every product is synced, or when none were pending.
            postCommonTask();
        }

        realm.close();
    }

    /**
     * Common-task loop. As with products, a response with a body marks the task synced and sends
     * the next one. The lookup uses cTaskId, the key read from getcTaskId.
     */
    private void postCommonTask() {
        realm = Realm.getDefaultInstance();
        CommonTask commonTask = realm.where(CommonTask.class).equalTo("isSynced", false).findFirst();

        if (commonTask != null) {
            final int id = commonTask.getcTaskId();
            // The task's name is sent as the task description.
            Envelope envelope = getCommonTaskEnvelope(commonTask);
            Call<String> apiCall = ShipMatApi.retrofit.postCommonTask("text/xml; charset=utf-8", envelope);
            apiCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response != null && response.body() != null) {
                        if (response.body().contains("Added")) {
                            Log.d("ApiHandlerTaskSuccess", response.body());
                        } else {
                            Log.d("ApiHandlerTaskError", response.body());
                        }

                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        CommonTask tempCommonTask = realm.where(CommonTask.class).equalTo("cTaskId", id).findFirst();
                        tempCommonTask.setSynced(true);
                        realm.commitTransaction();
                        realm.close();
                        postCommonTask();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(TAG, t.toString());
                }
            });
        } else {
            postFeedbacks();
        }

        realm.close();
    }

    /**
     * Last upload loop, posting feedback rows one by one and marking them by id, as the
     * manufacture, model and product loops do.
     */
    private void postFeedbacks() {
        realm = Realm.getDefaultInstance();

        Feedback feedback = realm.where(Feedback.class).equalTo("isSynced", false).findFirst();
        if (feedback != null) {
            final int id = feedback.getId();
            Envelope envelope = getFeedbackEnvelope(feedback);
            Call<String> apiCall = ShipMatApi.retrofit.postCommonTask("text/xml; charset=utf-8", envelope);
            apiCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response != null && response.body() != null) {
                        if (response.body().contains("Added")) {
                            Log.d("ApiHandlerTaskSuccess", response.body());
                        } else {
                            Log.d("ApiHandlerTaskError", response.body());
                        }
                        realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // Matched by id, the value read through getId before the request was
                        // enqueued.
                        Feedback tempFeedback = realm.where(Feedback.class).equalTo("id", id).findFirst();
                        tempFeedback.setSynced(true);
                        realm.commitTransaction();
                        realm.close();
                        postFeedbacks();

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d(TAG, t.toString());
                }
            });
        } else {
            // Reached only after all downloads and the five earlier upload loops have finished, so
            // the dialog closes once the whole sync is done.
            progressDialog.dismiss();
        }

        realm.close();
    }

    /**
     * Each envelope builder fills one request object, puts it in a new Body and wraps that in a
     * new Envelope, so every post gets objects of its own.
     */
    private Envelope getManufactureEnvelope(Manufactures manufactures) {

        ManufacturePostXml manufacturePostXml = new ManufacturePostXml();
        manufacturePostXml.setId(manufactures.getName());

        Body body = new Body();
        body.setManufacturePostXml(manufacturePostXml);

        Envelope envelope = new Envelope();
        envelope.setBody(body);

        return envelope;

    }

    /**
     * Copies the manufacturer and model names unchanged; unlike the lead envelope, nothing is
     * replaced with "NE".
     */
    private Envelope getModelEnvelope(com.gallaren.shipmate.database.Model model) {
        ModelPostXml modelPostXml = new ModelPostXml();
        modelPostXml.setManuName(model.getManu());
        modelPostXml.setModelName(model.getModel());

        Body body = new Body();
        body.setModelPostXml(modelPostXml);

        Envelope envelope = new Envelope();
        envelope.setBody(body);

        return envelope;

    }

    private Envelope getProductEnvelope(Product product) {
        ProductPostXml productPostXml = new ProductPostXml();
        productPostXml.setName(product.getName());

        Body body = new Body();
        body.setProductPostXml(productPostXml);

        Envelope envelope = new Envelope();
        envelope.setBody(body);

        return envelope;
    }

    private Envelope getCommonTaskEnvelope(CommonTask commonTask) {
        CommonTaskPostXml commonTaskPostXml = new CommonTaskPostXml();
        commonTaskPostXml.setTaskDesc(commonTask.getName());

        Body body = new Body();
        body.setCommonTaskPostXml(commonTaskPostXml);

        Envelope envelope = new Envelope();
        envelope.setBody(body);

        return envelope;

    }

    /**
     * Copies comment, date, vendor id and rating straight from the row. None of them passes
     * through getValue, so an empty comment is sent as it is.
     */
    private Envelope getFeedbackEnvelope(Feedback feedback) {
        FeedbackPostXml feedbackPostXml = new FeedbackPostXml();
        feedbackPostXml.setComment(feedback.getComment());
        feedbackPostXml.setDate(feedback.getDate());
        feedbackPostXml.setVendorId(feedback.getVendorId());

        feedbackPostXml.setRating(feedback.getRating());

        Body body = new Body();
        body.setFeedbackPostXml(feedbackPostXml);

        Envelope envelope = new Envelope();
        envelope.setBody(body);

        return envelope;
    }

    /**
     * Combines one vendor with one of its locations. Each text field passes through getValue, so a
     * blank contact name or zip is sent as "NE", while the coordinates and the vendor id are
     * copied unchanged.
     */
    private Envelope getLeadEnvelope(Vendor vendor, VendorLocation vendorLocation) {
        LeadPostXml leadPostXml = new LeadPostXml();
        leadPostXml.setAddress1(getValue(vendorLocation.getAddress1()));
        leadPostXml.setAddress2(getValue(vendorLocation.getAddress2()));
        leadPostXml.setAddress3(getValue(vendorLocation.getAddress3()));
        leadPostXml.setCity(getValue(vendorLocation.getCity()));
        leadPostXml.setCountry(getValue(vendorLocation.getCountry()));
        leadPostXml.setState(getValue(vendorLocation.getState()));

        leadPostXml.setEmail(getValue(vendorLocation.getEmail()));
        leadPostXml.setContactname(getValue(vendorLocation.getContactname()));
        leadPostXml.setMobileno(getValue(vendorLocation.getMobileno()));
        leadPostXml.setTelno(getValue(vendorLocation.getTelno()));
        // Coordinates skip getValue, so an unset value is sent as it is rather than as "NE".
        leadPostXml.setLoclat(vendorLocation.getLoclat());
        leadPostXml.setLoclong(vendorLocation.getLoclong());
        leadPostXml.setZip(getValue(vendorLocation.getZip()));

        leadPostXml.setVendorname(getValue(vendor.getVendorname()));
        leadPostXml.setWebsite(getValue(vendor.getWebsite()));

        // The local vendorId goes into origvendorid; it is the same id the upload callback uses to
        // mark the vendor synced.
        leadPostXml.setOrigvendorid(vendor.getVendorId());

        Body body = new Body();
        body.setLeadPostXml(leadPostXml);

        Envelope envelope = new Envelope();
        envelope.setBody(body);
        return envelope;
    }

}

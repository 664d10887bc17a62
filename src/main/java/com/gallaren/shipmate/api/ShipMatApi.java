/*
 * Declares the Retrofit endpoints for a sync service and for address geocoding, and builds the
 * shared clients behind them. One OkHttpClient, with logging and a header interceptor, backs two
 * Retrofit instances: retrofit targets BASE_URL and mapApi targets the geocoding host. Both are
 * created from this same interface, so each exposes every method, but only the sync GETs and posts
 * fit retrofit and only the geocoding call fits mapApi. Fields in an interface are implicitly
 * static and final, so both clients are built once, when the interface is first loaded.
 */
package com.gallaren.shipmate.api;

import com.gallaren.shipmate.BuildConfig;
import com.gallaren.shipmate.api.models.request.Envelope;
import com.gallaren.shipmate.database.Category;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Model;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Retail;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.database.VendorLocationCategory;
import com.gallaren.shipmate.database.VendorLocationManufacture;
import com.gallaren.shipmate.database.VendorLocationProduct;
import com.gallaren.shipmate.database.VendorLocationRetail;
import com.gallaren.shipmate.models.GeocoderResponse;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShipMatApi {

    /**
     * The master site. The setting shipmate.base_url points the app at another one.
     */
    String BASE_URL = System.getProperty("shipmate.base_url", "http://sync-service.example/");
    /**
     * Added as a Content-Type header to every request by the interceptor below.
     */
    String MULTIPART_FORM_DATA = "multipart/form-data";

    /**
     * Shared by both Retrofit instances, so the logging, the extra header and the 60-second
     * connect and read timeouts apply to sync and geocoding calls alike.
     */
    OkHttpClient httpClient = new OkHttpClient.Builder()
            // Whole requests, the geocoding key among them, are logged in a debug build only.
            .addInterceptor(new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // addHeader appends to the request's existing headers rather than replacing
                    // one of the same name.
                    Request.Builder ongoing = chain.request().newBuilder();
                    ongoing.addHeader("Content-Type", MULTIPART_FORM_DATA);
                    return chain.proceed(ongoing.build());
                }
            })
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .build();


    /**
     * Converters are tried in the order added: String results reach the scalars converter first,
     * Envelope bodies go to Simple XML, and the List responses fall through to Gson.
     */
    Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(ShipMatApi.httpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());

    /**
     * Uses only Gson, since the geocoding endpoint answers in JSON; the shipmate.geocode_url
     * system property can point it at another host.
     */
    Retrofit.Builder mapApiBuilder = new Retrofit.Builder()
            .baseUrl(System.getProperty("shipmate.geocode_url", "https://maps.google.com/maps/api/geocode/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create());


    ShipMatApi retrofit = ShipMatApi.builder.build().create(ShipMatApi.class);
    ShipMatApi mapApi = ShipMatApi.mapApiBuilder.build().create(ShipMatApi.class);

    /**
     * Each sync GET puts lastSync into the path, so getCategorys("0") requests BASE_URL plus
     * service1.svc/getCategorys/0, with Retrofit URL-encoding the value.
     */
    @GET("service1.svc/getCategorys/{lastSync}")
    Call<List<Category>> getCategorys(@Path("lastSync") String lastSync);

    @GET("service1.svc/getManufacturers/{lastSync}")
    Call<List<Manufactures>> getManufacturesList(@Path("lastSync") String lastSync);

    @GET("service1.svc/getModels/{lastSync}")
    Call<List<Model>> getModels(@Path("lastSync") String lastSync);


    @GET("service1.svc/getProducts/{lastSync}")
    Call<List<Product>> getProducts(@Path("lastSync") String lastSync);

    @GET("service1.svc/getRetails/{lastSync}")
    Call<List<Retail>> getRetails(@Path("lastSync") String lastSync);

    @GET("service1.svc/getVendors/{lastSync}")
    Call<List<Vendor>> getVendors(@Path("lastSync") String lastSync);

    @GET("service1.svc/getVendorLocation/{lastSync}")
    Call<List<VendorLocation>> getVendorLocation(@Path("lastSync") String lastSync);

    @GET("service1.svc/getVendorLocationCategory/{lastSync}")
    Call<List<VendorLocationCategory>> getVendorLocationCategory(@Path("lastSync") String lastSync);

    @GET("service1.svc/getVendorManufacturerLocation/{lastSync}")
    Call<List<VendorLocationManufacture>> getVendorLocationManufacture(@Path("lastSync") String lastSync);

    @GET("service1.svc/getVendorLocationProduct/{lastSync}")
    Call<List<VendorLocationProduct>> getVendorLocationProduct(@Path("lastSync") String lastSync);

    @GET("service1.svc/getVendorLocationRetail/{lastSync}")
    Call<List<VendorLocationRetail>> getVendorLocationRetail(@Path("lastSync") String lastSync);

    /**
     * The five posts are identical apart from their names, so which operation is sent depends only
     * on the Envelope and contentType the caller supplies.
     */
    @POST("webservice1.asmx")
    Call<String> postCommonTask(@Header("Content-Type") String contentType, @Body Envelope envelope);

    @POST("webservice1.asmx")
    Call<String> postManufacture(@Header("Content-Type") String contentType, @Body Envelope envelope);

    @POST("webservice1.asmx")
    Call<String> postModel(@Header("Content-Type") String contentType, @Body Envelope envelope);

    @POST("webservice1.asmx")
    Call<String> postProduct(@Header("Content-Type") String contentType, @Body Envelope envelope);

    @POST("webservice1.asmx")
    Call<String> postVendor(@Header("Content-Type") String contentType, @Body Envelope envelope);

    /**
     * Meant for mapApi: resolves to the geocode base plus json?address=...&key=..., with both
     * query values URL-encoded.
     */
    @GET("json")
    Call<GeocoderResponse> getGeoCoordinatesFromAddress(@Query("address") String address, @Query("key") String key);
}

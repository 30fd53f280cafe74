/*
 * Builds one Retrofit client per remote service in initAPI, each with a Gson converter and a
 * callback executor that posts to the main looper, and keeps them in static fields that the
 * getters return. initAPI must run before any getter, because the fields stay null until then, and
 * calling it again replaces all three clients.
 */
package com.dalneVik.shared.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API {
    private static OkHttpClient.Builder httpClient;
    private static Retrofit.Builder builder;

    private static MembersCountAPI membersCountApi;
    private static HajdukHrAPI hajdukHrAPI;
    private static MojTragAPI mojTragAPI;

    /**
     * Callbacks touch views, so they run on the main thread wherever the platform does not
     * choose it for Retrofit.
     */
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // A new Handler is made for each callback, and posting queues the Runnable on the main
            // looper, so enqueue callbacks run there after the main thread's current work.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public static void initAPI() {
        membersCountApi = new Retrofit.Builder()
                .baseUrl("https://your-database-id.europe-west1.firebasedatabase.app/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(MembersCountAPI.class);
        hajdukHrAPI = new Retrofit.Builder()
                .baseUrl("https://hajduk.hr/json/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(HajdukHrAPI.class);
        mojTragAPI = new Retrofit.Builder()
                .baseUrl("https://assets-service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build()
                .create(MojTragAPI.class);
    }

    /**
     * Returns null if initAPI has not run yet.
     */
    public static MembersCountAPI getMembersCountApi() {
        return membersCountApi;
    }

    public static HajdukHrAPI getHajdukHrAPI(){
        return hajdukHrAPI;
    }

    public static MojTragAPI getMojTragAPI(){ return mojTragAPI; }
}

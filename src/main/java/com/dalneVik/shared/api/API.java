package com.dalneVik.shared.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit client per backend. Each client uses Gson to turn JSON response bodies into
 * the model classes.
 */
public class API {
    private static OkHttpClient.Builder httpClient;
    private static Retrofit.Builder builder;

    private static MembersCountAPI membersCountApi;
    private static HajdukHrAPI hajdukHrAPI;
    private static MojTragAPI mojTragAPI;

    /**
     * Must run before any getter, because every getter returns null until it has. Calling it again
     * rebuilds and replaces all three clients.
     */
    public static void initAPI() {
        membersCountApi = new Retrofit.Builder()
                .baseUrl("https://your-database-id.europe-west1.firebasedatabase.app/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MembersCountAPI.class);
        hajdukHrAPI = new Retrofit.Builder()
                .baseUrl("https://hajduk.hr/json/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HajdukHrAPI.class);
        mojTragAPI = new Retrofit.Builder()
                .baseUrl("https://assets-service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MojTragAPI.class);
    }

    public static MembersCountAPI getMembersCountApi() {
        return membersCountApi;
    }

    public static HajdukHrAPI getHajdukHrAPI(){
        return hajdukHrAPI;
    }

    public static MojTragAPI getMojTragAPI(){ return mojTragAPI; }
}

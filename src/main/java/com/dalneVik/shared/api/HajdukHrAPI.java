/*
 * Declares three GET endpoints that all return the same response wrapper, with relative paths
 * resolved against the base URL that API.initAPI gives this client.
 */
package com.dalneVik.shared.api;

import com.dalneVik.shared.api.models.HajdukHrResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HajdukHrAPI {

    @GET("ova_sezona/prvenstvo_poredak.json?v=2018-06-26-15-51-24")
    Call<HajdukHrResponse> getStandings();

    @GET("ova_sezona/raspored.json?v=2018-06-26-15-51-24")
    Call<HajdukHrResponse> getFixtures();

    @GET("ova_sezona/sve_utakmice.json?v=2018-08-05-22-50-48")
    Call<HajdukHrResponse> getPastMatches();
}

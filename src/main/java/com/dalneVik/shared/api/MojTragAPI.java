/*
 * Declares one GET whose memberId argument Retrofit appends to the request as a query parameter.
 */
package com.dalneVik.shared.api;

import com.dalneVik.shared.api.models.MojTragResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MojTragAPI {
    @GET("api/v1/assets/link")
    Call<MojTragResponse> getMojTragAsset(@Query("memberId") String memberId);
}

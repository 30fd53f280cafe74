/*
 * Declares one GET that Gson decodes straight into a list of per-base member counts.
 */
package com.dalneVik.shared.api;

import com.dalneVik.shared.api.models.MembersCountModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MembersCountAPI {

    @GET("membersCountDPH.json")
    Call<List<MembersCountModel.MemberBaseModel>> getMembersCount();

}

/*
 * Carries the body of a JWT bearer token request. The grant type is fixed in a final field, and
 * callers set only the signed assertion.
 */
package com.dalneVik.shared.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesforeceJwtLoginRequest {
    @SerializedName("grant_type")
    @Expose
    private final String grantType = "urn:ietf:params:oauth:grant-type:jwt-bearer";
    @SerializedName("assertion")
    @Expose
    private String assertion;

    public String getAssertion() {
        return assertion;
    }

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public String getGrantType() {
        return this.grantType;
    }
}

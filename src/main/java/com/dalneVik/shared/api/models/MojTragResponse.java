package com.dalneVik.shared.api.models;

/**
 * Body of MojTragAPI.getMojTragAsset; nothing reads a member of it yet.
 */
public class MojTragResponse {
}

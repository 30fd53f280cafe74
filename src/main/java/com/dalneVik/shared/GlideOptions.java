package com.dalneVik.shared;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that GlideRequests keeps.
 */
public final class GlideOptions extends RequestOptions {
}

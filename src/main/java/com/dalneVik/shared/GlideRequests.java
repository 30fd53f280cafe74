package com.dalneVik.shared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        // Stores glide and context, which as() passes to every GlideRequest it creates.
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Creates GlideRequest instances so the fluent API keeps its type.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed entry point goes through as(), which is why the casts to GlideRequest in the
        // methods below hold.
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for apply methods.
     */
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions defaultOptions) {
        // Merges into the existing defaults instead of replacing them as setDefaultRequestOptions
        // does. It is synchronized to match the base method.
        return (GlideRequests) super.applyDefaultRequestOptions(defaultOptions);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for set methods.
     */
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions defaultOptions) {
        // Replaces the defaults for requests started after this call.
        return (GlideRequests) super.setDefaultRequestOptions(defaultOptions);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for default request listener
     */
    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The listener is attached to every request this manager starts, alongside any per-request
        // listeners.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for different types of images.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // Decodes to a Bitmap even when the source is animated.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for different types of images.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        // Requests whose source is not a GIF fail instead of falling back to a static image.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for different types of images.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for loading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // A null model shows the fallback drawable when one is set, instead of loading.
        return (GlideRequest<Drawable>) super.load(model);
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for downloading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        // No model is set yet, so load must follow before the request can start.
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * Hint: You need to redefine for all RequestManager methods.
     * <p>
     * Required to preserve fluent API for downloading.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // Fetches the source into the disk cache and hands it back as a File without decoding it.
        return (GlideRequest<File>) super.download(model);
    }

    /**
     * Required to preserve fluent API for as file.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        // Delivers the resource as a File instead of decoding it into an image.
        return (GlideRequest<File>) super.asFile();
    }

    /**
     * Wraps plain request options in GlideOptions.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Stored options must be GlideOptions so generated option methods stay available. Plain
        // RequestOptions are copied into a fresh GlideOptions.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }
}

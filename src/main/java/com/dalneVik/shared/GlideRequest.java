package com.dalneVik.shared;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Glide request that keeps its own type through the fluent API
 *
 * @param <TranscodeType>
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Creates a request that copies the state of another builder
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        // Copies model, options and listeners from other but takes a new transcode class.
        // getDownloadOnlyRequest uses this to retype a request to File.
        super(transcodeClass, other);
    }

    /**
     * Creates a request for the given request manager
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // GlideRequests.as() calls this for every new request it hands out.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Required for download-only requests
     */
    @NonNull
    @Override
    @CheckResult
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Keeps this request's model and settings but retypes it to File, then applies Glide's
        // download-only defaults on top.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Each override only narrows the return type. The cast holds because the base builder
        // returns itself or a clone, and a clone keeps the GlideRequest runtime class. Dropping an
        // override makes that call return a plain RequestBuilder and breaks chaining. Example for
        // this one: a multiplier of 0.5 on a 200x100 target loads a 100x50 image.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        // Source fetches use an unlimited pool instead of the bounded source executor.
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        // Decoding runs on the animation executor, separate from normal source loads.
        return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // With true, a resource that is in neither the memory nor the disk cache fails the request
        // instead of being fetched.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Decides what is written to disk: the original data, the transformed resource, both or
        // neither.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Affects only the order of queued requests and cancels none.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while loading, then replaced by the result, or by the error drawable on failure.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // Same as the Drawable overload, but resolved from resources using theme().
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown when the model is null. If unset, a null model shows the error drawable instead.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        // Resource id variant. A null model shows this instead of starting a load.
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        // Shown when the load fails. If unset, the placeholder stays visible.
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        // Resource-based error drawable. The RequestBuilder overload further down starts a second
        // load instead.
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used when resolving placeholder, error and fallback resource ids.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // Bypasses the memory cache for both lookup and storage. The disk cache still applies.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Target size in pixels instead of the view's size. For example, 300, 200 decodes near
        // 300x200 whatever the view measures.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // Square shorthand: override(64) is the same as override(64, 64).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // Extra part of the cache key. Changing it makes a cached result for the same model miss.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The value type must match the option's type parameter Y.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        // Forces the decode class instead of inferring it from the transcode type.
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Format used when the transformed bitmap is written to the disk cache.
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100 for that encoding. Lossless formats may ignore it.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        // Frame position in microseconds for extraction from video. For example, 2 seconds is
        // 2000000.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        // Preferred bitmap config. Decoders may still choose another.
        return (GlideRequest<TranscodeType>) super.format(decodeFormat);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Hardware bitmaps cannot be read pixel by pixel, so this is needed when pixels are
        // accessed after loading.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Controls how the source is scaled down to the target size before transformations run.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
        // Timeout in milliseconds for fetching the source. The annotation allows 0.
        return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // Optional variants skip resource types with no registered transformation instead of
        // failing the request.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // Fills the target. Parts outside its aspect ratio are cut off.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        // Fits inside the target and keeps the aspect ratio. It may scale up.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        // Like fitCenter, but never scales up a source smaller than the target.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        // Crops to the largest centred circle. The corners become transparent.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier transformations instead of adding to them.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Transformations apply in argument order, each on the previous result.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated alias of the varargs transform.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Applies only to resources of resourceClass. Others pass through untransformed.
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Marks the transformation as required, unlike optionalTransform with the same arguments.
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Clears transformations, including those set earlier on this request or through default
        // options.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        // Turns off transitions and shows animated sources as a single frame.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Where both set a value, the later options overwrite the earlier settings.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Replaces any earlier transition for this request.
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // Replaces all previously set listeners. Use addListener to keep them.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for apply methods.
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
        // Appends to the listener list, so earlier listeners stay.
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for cloning method
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> clone() {
        // The copy is independent, so changing it does not alter this request.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for error handling
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // The error request starts only after this one fails, and it uses its own options.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for using thumbnails
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // Loaded in parallel with the main request. Its result is shown until the main request
        // finishes.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for using thumbnails
     */
    @SafeVarargs
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        // Must be final because @SafeVarargs is only allowed on methods that cannot be overridden.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for using thumbnails
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // For example, 0.25 loads the same model at a quarter of the target size as a thumbnail.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        // Accepts any model that has a registered loader and dispatches on its runtime type.
        return (GlideRequest<TranscodeType>) super.load(o);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Bitmap and Drawable models are already in memory, so they skip the disk cache.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // A string may be a URL, a file path or a content URI.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        // A null Integer counts as a null model and shows the fallback.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        // Deprecated in favour of the String and Uri overloads.
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    /**
     * Hint: You need to redefine for all RequestBuilder methods.
     * <p>
     * Required to preserve fluent API for loading
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // Byte arrays have no stable key, so they skip both caches unless cache options were set
        // explicitly.
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}

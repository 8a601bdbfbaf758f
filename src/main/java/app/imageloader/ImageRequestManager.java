/*
 * Glide RequestManager subclass that makes the builders it creates through as into
 * CustomRequestBuilder instances, and keeps request options in CustomRequestOptions form. The
 * asBitmap, asDrawable, l and load entry points either go through the as override or through the
 * superclass, and then cast the result to the custom builder. The default-option setters take this
 * manager's lock and go through setRequestOptions, which wraps plain options before the base class
 * stores them.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnonia.embibeglide.core.CustomRequestBuilder;
import com.zalnonia.embibeglide.core.CustomRequestOptions;

import imagemanager.ImageLifecycle;
import imagemanager.RequestTreeNode;
import image.request.ImageRequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(
            Glide glide,
            ImageLifecycle lifecycle,
            RequestTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestManager applyDefaultRequestOptions(ImageRequestOptions requestOptions) {
        // Holds this manager's monitor while the superclass merges the options, so the merge
        // cannot interleave with setDefaultRequestOptions on the same instance.
        synchronized (this) {
            super.applyDefaultRequestOptions(requestOptions);
        }

        return this;
    }

    @Override
    public RequestBuilder as(Class clazz) {
        // Each call makes a new builder bound to this manager and its context; the casts in the
        // other methods depend on builders coming back as CustomRequestBuilder.
        return new CustomRequestBuilder(glide, this, clazz, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // Applies the base class's bitmap decode options to the new builder, and the cast holds
        // only if apply hands back a custom builder.
        return (CustomRequestBuilder) as(Bitmap.class).apply(RequestManager.DECODE_TYPE_BITMAP);
    }

    @Override
    public RequestBuilder asDrawable() {
        // The cast requires the superclass to create its drawable builder through the as override
        // above.
        return (CustomRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder l() {
        return (CustomRequestBuilder) super.l();
    }

    @Override
    public RequestBuilder load(Drawable drawable) {
        return (CustomRequestBuilder) asDrawable().load(drawable);
    }

    @Override
    public RequestBuilder load(Integer integer) {
        return (CustomRequestBuilder) asDrawable().load(integer);
    }

    @Override
    public RequestBuilder load(Object model) {
        return (CustomRequestBuilder) ((CustomRequestBuilder) asDrawable()).load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (CustomRequestBuilder) asDrawable().load(string);
    }

    @Override
    public RequestManager setDefaultRequestOptions(ImageRequestOptions requestOptions) {
        synchronized (this) {
            synchronized (this) {
                // Calls the overridden setRequestOptions, so plain options get wrapped before they
                // are stored.
                setRequestOptions(requestOptions);
            }
        }

        return this;
    }

    @Override
    public void setRequestOptions(ImageRequestOptions requestOptions) {
        // Options already of the custom type pass straight through; any other options are first
        // applied onto a new CustomRequestOptions, and that result is handed to the base class.
        if (requestOptions instanceof CustomRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new CustomRequestOptions().applyOptions(requestOptions));
        }
    }
}

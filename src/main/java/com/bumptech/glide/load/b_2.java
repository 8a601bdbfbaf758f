package com.bumptech.glide.load;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * @param <T> The type of the source data.
 * @param <Z> The type of the produced resource.
 */
public interface b_2<T, Z> {

    boolean handles(T source, Options options) throws IOException;

    /**
     * Produces a Resource of Z from the source at the given width and height.
     */
    Resource<Z> decode(T source, int width, int height, Options options)
        throws IOException;
}

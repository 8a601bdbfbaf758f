package com.bumptech.glide.load;

import java.io.IOException;

import v6.d_2;

import x6.k_2;

/**
 * @param <T> The type of the source data.
 * @param <Z> The type of the produced resource.
 */
public interface b_2<T, Z> {

    boolean b(T source, d_2 options) throws IOException;

    /**
     * Produces a k_2 of Z from the source at the given width and height.
     */
    k_2<Z> a(T source, int width, int height, d_2 options)
        throws IOException;
}

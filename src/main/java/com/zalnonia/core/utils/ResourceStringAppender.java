/*
 * Appends a resolved string resource to the caller's builder, changing that builder, and returns
 * the builder's whole contents.
 */
package com.zalnonia.core.utils;

import android.content.Context;

public final class ResourceStringAppender {

    public static String appendResourceString(Context context, int resourceId, StringBuilder builder) {

        builder.append(context.getString(resourceId));
        return builder.toString();
    }

}

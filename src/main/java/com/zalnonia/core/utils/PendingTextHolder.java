/*
 * Shares one mutable string, empty at the start, across the whole process through a static field.
 */
package com.zalnonia.core.utils;

public final class PendingTextHolder {
    public static String pendingText = "";

    public PendingTextHolder() {
    }
}

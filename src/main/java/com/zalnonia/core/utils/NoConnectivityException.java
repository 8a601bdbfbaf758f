/*
 * An IOException whose getMessage returns fixed text instead of a stored message.
 */
package com.zalnonia.core.utils;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}

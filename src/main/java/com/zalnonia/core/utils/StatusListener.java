/*
 * Callback for reporting status text, a list of items and completion.
 */
package com.zalnonia.core.utils;

import java.util.ArrayList;

public interface StatusListener {
    public void onStatus(String status);

    public void onItems(ArrayList<String> items);

    public void onComplete();
}

package com.zalnonia.jioembibe.test_migrated.utils;

import android.widget.TextView;

/** The binding adapter the test screens' bindings show a value's text through. */
public final class BindAdapter {
    private BindAdapter() {
    }

    public static void bindText(TextView view, String text) {
        view.setText(text);
    }
}

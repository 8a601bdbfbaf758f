package com.zalnonia.jioembibe.stylekit.util.nested_scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scroll view the home, readiness, results and Achieve layouts name: a NestedScrollView under the layouts' class name. */
public class CustomeNestedScrollView extends NestedScrollView {
    public CustomeNestedScrollView(Context context) {
        super(context);
    }

    public CustomeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

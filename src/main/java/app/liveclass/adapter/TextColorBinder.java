package app.liveclass.adapter;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import a3.ContextCompatHelper;

public final class TextColorBinder {
    public static void setTextColorFromResource(View view, int colorResId,
                                                MaterialTextView textView) {
        // Fetch the color and set text color in a single line
        textView.setTextColor(ContextCompatHelper.getColor(view.getContext(), colorResId));
    }
}

package app.liveclass.adapter;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;

public final class TextColorBinder {
    public static void setTextColorFromResource(View view, int colorResId,
                                                MaterialTextView textView) {
        // Fetch the color and set text color in a single line
        textView.setTextColor(ContextCompat.getColor(view.getContext(), colorResId));
    }
}

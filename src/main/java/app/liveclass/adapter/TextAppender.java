package app.liveclass.adapter;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class TextAppender {
    public static void appendStringResource(View view, int resId, StringBuilder textBuilder,
                                            MaterialTextView textView) {
        // Mutates the caller's builder, so repeated calls accumulate text, e.g. "3-" plus "Math"
        // gives "3-Math".
        textBuilder.append(view.getContext().getString(resId));
        // Convert the StringBuilder object to a String, then set it as the text of the TextView
        textView.setText(textBuilder.toString());
    }
}

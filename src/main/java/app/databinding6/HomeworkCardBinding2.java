/*
 * Abstract base binding for a card that takes nine views from a subclass but keeps only four text
 * views as fields.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeworkCardBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView statusText;

    public HomeworkCardBinding2(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageView,
            CardView cardView,
            AppCompatImageButton appCompatImageButton3,
            LinearLayout linearLayout,
            TextView titleText,
            TextView textView4,
            TextView subtitleText,
            TextView countText,
            TextView statusText) {
        // The image view, card, image button, linear layout and textView4 are accepted but not
        // stored, so they can't be reached through this binding's fields.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
    }
}

/*
 * Holds the views of a card with an image, two text rows and a button row. Each stored view is
 * exposed under two field names.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinearCardBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final TextView textView2;
    public final LinearLayout buttonRow;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final ImageView ivNextVideoScreen;
    public final TextView subtitleText;

    /**
     * Arguments are positional; a subclass passes the ImageViews, layouts and TextViews in this
     * order.
     */
    public LinearCardBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView2;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        // The aliases share objects: buttonRow is linearLayout, container is constraintLayout,
        // titleText is textView, ivNextVideoScreen is imageView and subtitleText is textView2.
        this.buttonRow = linearLayout;
        this.container = constraintLayout;
        this.titleText = textView;
        this.ivNextVideoScreen = imageView2;
        this.subtitleText = textView2;
    }
}

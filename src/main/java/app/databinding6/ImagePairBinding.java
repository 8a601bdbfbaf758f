/*
 * Holds two image views and a text view of a layout. The constructor sets each one once, from the
 * positional arguments a concrete binding passes.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final TextView textView;

    public ImagePairBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }
}

/*
 * Holds an image view, a recycler view and a text view of a list layout. Each is set once from a
 * concrete binding's positional constructor arguments.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final ImageView imageView;
    /**
     * Nothing in this class sets its adapter or layout manager.
     */
    public final RecyclerView recyclerView;
    public final TextView textView;

    public RecyclerBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}

/*
 * Abstract data-binding base that holds typed references to a layout's views: a divider, three
 * app-compat buttons, an image, a recycler list and a title text. A generated subclass hands each
 * view in, and it is kept in a final field.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
    /**
     * Receives views that the subclass has already located. The fields are assigned only here, so
     * a null argument leaves its field null for the object's whole lifetime.
     */
    public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider, androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.appcompat.widget.AppCompatButton tertiaryButton, android.widget.ImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView rootView, android.widget.TextView subtitleText
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final androidx.appcompat.widget.AppCompatButton tertiaryButton;
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
}

/*
 * Keeps typed handles to views of an inflated header layout, so callers reach them without
 * lookups. A subclass passes the views it found, and the binding component, root and local field
 * count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DraweeHeaderBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView avatarImage;
    public final ConstraintLayout container;
    public final TextView titleText;

    /**
     * View arguments arrive in layout order. Only the container, avatar image and title text are
     * copied into fields, so a new field must be assigned here from its matching argument.
     */
    public DraweeHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView headerText, ConstraintLayout container, ImageView imageView, SimpleDraweeView avatarImage, TextView leftSubtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
}

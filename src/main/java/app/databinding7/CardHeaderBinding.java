/*
 * Holds the views of a card header for the screens that use it. The constructor receives the
 * header's views and keeps the root layout, the image and the title as public final fields.
 * getRootLayout returns that same root layout object. The class is abstract and binds no data
 * itself.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardHeaderBinding extends ViewDataBinding {

    /**
     * Set once from the constructor's root argument; getRootLayout returns this same object.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView image;
    /**
     * Marked nullable, so check it before setting text.
     */
    @Nullable
    public final TextView title;

    /** The included layout's root, as the screens that show or hide it name it. */
    public ConstraintLayout getRootLayout() {
        return root;
    }

    public CardHeaderBinding(Object  _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView contentText,
        ConstraintLayout root,
        ImageView headerImage,
        SimpleDraweeView image,
        TextView subTitle,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.root = root;
        this.image = image;
        this.title = title;
    }

}

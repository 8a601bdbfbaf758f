/*
 * Holds the views of a card built around a drawee image, a title and two lines of text, passing
 * the image and title up to EmptyStateBinding as well as keeping them in its own fields.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DraweeCardBinding extends EmptyStateBinding {


    public final MaterialTextView titleText;


    public final ConstraintLayout container;


    public final SimpleDraweeView image;


    public final TextView subtitle;


    public final TextView caption;

    public DraweeCardBinding(Object bindingComponent, View root, int localFieldCount

            , MaterialTextView titleText

            , ConstraintLayout container

            , ImageView imageView

            , SimpleDraweeView image

            , TextView subtitle

            , TextView caption

    ) {

        // The superclass receives image and titleText; the imageView parameter is not stored
        // anywhere.
        super(bindingComponent, root, localFieldCount, image, titleText);

        this.titleText = titleText;

        this.container = container;

        this.image = image;

        this.subtitle = subtitle;

        this.caption = caption;

    }


    /** The server-down screen's texts (tv_msg and tv_msg2), by the names the error observers read them. */
    public TextView getTvMsg1() {
        return subtitle;
    }

    /**
     * Returns the same object as the caption field, so changes made through either reach one view.
     */
    public TextView getTvMsg2() {
        return caption;
    }
}

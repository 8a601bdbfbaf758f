/*
 * Base for a reviews section binding. It keeps a ConstraintLayout Group, a RecyclerView for the
 * reviews, title, subtitle and footer texts, and a divider view as public final fields assigned
 * once in the constructor.
 */
package app.binding3;

import android.view.View;

public abstract class ReviewsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.recyclerview.widget.RecyclerView reviewsRecyclerView;
    public final android.widget.TextView reviewTitleText;
    public final android.widget.TextView reviewSubtitleText;
    public final android.widget.TextView reviewFooterText;
    public final android.view.View dividerView;

    public ReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.Group group
    , androidx.appcompat.widget.AppCompatImageView reviewIconView
    , androidx.recyclerview.widget.RecyclerView reviewsRecyclerView
    , android.widget.TextView reviewTitleText
    , android.widget.TextView reviewSubtitleText
    , android.widget.TextView reviewFooterText
    , android.view.View dividerView
    ) {
        // The local field count is passed straight to ViewDataBinding, which sizes its field
        // listeners by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.reviewsRecyclerView = reviewsRecyclerView;
        this.reviewTitleText = reviewTitleText;
        this.reviewSubtitleText = reviewSubtitleText;
        this.reviewFooterText = reviewFooterText;
        this.dividerView = dividerView;
    }
}

/*
 * Abstract binding base for a card whose description can expand, with question and book counters.
 * A subclass passes the views from its inflated layout, and the constructor stores eight of them,
 * plus one extra alias, in public final fields.
 */
package app.databinding6;

public abstract class ExpandableDescriptionBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ExpandableDescriptionBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView descriptionView
        , com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout expandableLayout
        , androidx.appcompat.widget.AppCompatImageView arrowView
        , android.widget.HorizontalScrollView quesLayout
        , android.widget.TextView questionCountView
        , android.widget.TextView questionFromView
        , android.widget.TextView booksCountView
        , android.widget.TextView booksFromView
        , androidx.cardview.widget.CardView cardView
        ) {
        // The field count from the subclass sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.expandableLayout = expandableLayout;
        this.arrowView = arrowView;
        this.questionCountView = questionCountView;
        this.questionFromView = questionFromView;
        this.booksCountView = booksCountView;
        this.booksFromView = booksFromView;
        // imgBanner and arrowView hold the same view object, so code that reads either field
        // changes one image.
        this.imgBanner = arrowView;
  }
    //Views
    public final android.widget.ImageView iconView;
    public final com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView descriptionView;
    public final com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout expandableLayout;
    public final androidx.appcompat.widget.AppCompatImageView arrowView;
    public final android.widget.TextView questionCountView;
    public final android.widget.TextView questionFromView;
    public final android.widget.TextView booksCountView;
    public final android.widget.TextView booksFromView;
    public final androidx.appcompat.widget.AppCompatImageView imgBanner;
}

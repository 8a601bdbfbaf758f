/*
 * Holds the bookmarked-video card's views as final public fields for subclasses such as the card
 * binding. It also offers a static inflate that creates the item_bookmarked_video layout and
 * returns its binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoCardBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView thumbnailImage;
    public final TextView embiumsCountText;
    public final ImageView ownerIcon;
    public final ConstraintLayout rootLayout;
    public final TextView subjectNameText;
    public final TextView descriptionText;
    public final TextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must pass views in this parameter order, which differs from their slot order.
     * Each final field is set once here.
     */
    public VideoCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView bookmarkedVideoCV, ImageView thumbnailImage, TextView embiumsCountText, ImageView ownerIcon, ConstraintLayout rootLayout, TextView subjectNameText, CardView subjectNameHolder, TextView descriptionText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.embiumsCountText = embiumsCountText;
        this.ownerIcon = ownerIcon;
        this.rootLayout = rootLayout;
        this.subjectNameText = subjectNameText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
    }

    public static VideoCardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToParent) {
        // Inflates into root, attaching only when attachToParent is true. The null component means
        // no custom DataBindingComponent is supplied, and the cast requires the layout's binding
        // to extend this class.
        return (VideoCardBindingBase) ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_bookmarked_video, root, attachToParent, null);
    }

}

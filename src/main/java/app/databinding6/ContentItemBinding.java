/*
 * Abstract binding for a content item layout: it holds fifteen views as public final fields and
 * declares a content setter for a subclass to implement. The constructor takes seventeen views by
 * position and copies them into fields whose names often differ from the parameters, and inflate
 * builds the binding from a fixed layout resource.
 */
package app.databinding6;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentItemBinding extends ViewDataBinding {
    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final CardView cardContainer;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final CardView secondaryCard;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final TextView videosCountText;
    public final TextView questionsText;
    public final TextView dueDateText;
    public final MaterialTextView badgeText;
    public final MaterialTextView countText;
    public final MaterialTextView actionText;
    public final ImageView thumbnailImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive by position and several land in fields with other names, for example chipText
     * becomes descriptionText, ratingText becomes dueDateText and countChip becomes countText, so
     * callers must keep this exact argument order.
     */
    public ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView cardContainer, AppCompatImageView iconImage, LinearLayout contentLayout,
                                 ProgressBar progressIndicator, TextView titleText, CardView frameCard, HorizontalScrollView tagScrollView,
                                 TextView chipText, TextView subtitleText, TextView infoText, TextView timeText,
                                 TextView countText, TextView ratingText, MaterialTextView badgeText,
                                 MaterialTextView countChip, MaterialTextView actionChip, ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.iconImage = iconImage;
        this.progressBar = progressIndicator;
        this.titleText = titleText;
        this.secondaryCard = frameCard;
        this.subtitleText = subtitleText;
        this.descriptionText = chipText;
        this.durationText = infoText;
        this.videosCountText = timeText;
        this.questionsText = countText;
        this.dueDateText = ratingText;
        this.badgeText = badgeText;
        this.countText = countChip;
        this.actionText = actionChip;
        this.thumbnailImage = bannerImage;
    }
    public abstract void setContent(Content content);

    public Content mContent;

    /**
     * Inflates the fixed layout with the default DataBindingComponent; inflateInternal is generic,
     * so its result is cast to ContentItemBinding here and a layout bound to another class throws
     * ClassCastException. attachToRoot is passed through, so with true the inflated view is added
     * to root.
     */
    public static ContentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.points_to_remember_search_table_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

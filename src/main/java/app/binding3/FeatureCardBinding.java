/*
 * Abstract base that holds the eighteen views of the offering card as final fields, filled once by
 * a subclass constructor that has already located them. It adds no behaviour of its own;
 * rebinding, flags and variable handling are left to the subclass. The base only forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the plans screen's offering card (list_item_offer_card): its title, short and full
 * description (the full one in a scroll view under a mask while collapsed), picture, badges, call to
 * action and the Embium count.
 */
public abstract class FeatureCardBinding extends ViewDataBinding {
    /**
     * In OfferCardBinding this is the root itself (slot 0 of the bindings array), not a child
     * found by id.
     */
    public final CardView cardView;
    public final View touchContainer;
    public final ConstraintLayout offerLayout;
    public final View offerTagView;
    public final ImageView offerImage;
    public final TextView titleText;
    public final TextView shortDescriptionText;
    public final ConstraintLayout collapsedContent;
    public final ConstraintLayout expandedContent;
    public final ScrollView scDescription;
    public final TextView descriptionText;
    public final View maskSv;
    public final ImageView expandButton;
    public final TextView ctaText;
    public final TextView embiumCountText;
    public final TextView exclusiveBadge;
    public final TextView awardBadge;
    public final TextView threeDBadge;

    /**
     * Arguments are positional and many share a type, so a subclass that swaps two TextViews or
     * two ConstraintLayouts still compiles but fills the wrong fields. Keep this order in step
     * with the subclass's slot numbers. Values are stored without null checks.
     */
    protected FeatureCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            View touchContainer, ConstraintLayout offerLayout, View offerTagView, ImageView offerImage,
            TextView titleText, TextView shortDescriptionText, ConstraintLayout collapsedContent,
            ConstraintLayout expandedContent, ScrollView scDescription, TextView descriptionText, View maskSv,
            ImageView expandButton, TextView ctaText, TextView embiumCountText, TextView exclusiveBadge,
            TextView awardBadge, TextView threeDBadge) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.touchContainer = touchContainer;
        this.offerLayout = offerLayout;
        this.offerTagView = offerTagView;
        this.offerImage = offerImage;
        this.titleText = titleText;
        this.shortDescriptionText = shortDescriptionText;
        this.collapsedContent = collapsedContent;
        this.expandedContent = expandedContent;
        this.scDescription = scDescription;
        this.descriptionText = descriptionText;
        this.maskSv = maskSv;
        this.expandButton = expandButton;
        this.ctaText = ctaText;
        this.embiumCountText = embiumCountText;
        this.exclusiveBadge = exclusiveBadge;
        this.awardBadge = awardBadge;
        this.threeDBadge = threeDBadge;
    }
}

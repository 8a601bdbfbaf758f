/*
 * Abstract binding that exposes eighteen members of a course layout: two buttons, three constraint
 * sections, images, text views, a divider and three members typed as other binding classes. Its
 * only logic is the constructor, which receives twenty-nine views and bindings by position and
 * stores eighteen of them; there is no inflate helper or variable setter here.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CourseActionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    /**
     * Typed as a binding class rather than a view, so its views are reached through this object;
     * headerInclude and footerInclude follow the same pattern.
     */
    public final ProfileCardBinding toolbarInclude;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout midLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView coverImage;
    public final VideoViewBinding headerInclude;
    public final ImageView logoImage;
    public final MilestoneCardBinding footerInclude;
    public final TextView subtitleText;
    public final TextView durationText;
    public final TextView countText;
    public final View dividerView;
    public final TextView titleText;
    public final TextView ratingText;
    public final TextView priceText;
    public final TextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Assignment is positional and the names cross over: metaGreen is stored in ratingText while
     * the ratingText parameter is stored in timeText, and actionText and detailText become
     * durationText and countText, so the argument order must match the assignments below.
     */
    public CourseActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton primaryButton, AppCompatButton secondaryButton, ProfileCardBinding toolbarBar,
                                  ConstraintLayout actionLayout, ConstraintLayout infoLayout, ConstraintLayout detailsLayout,
                                  Guideline leftGuide, Guideline topGuide, Guideline rightGuide, Guideline bottomGuide,
                                  AppCompatImageView bannerImage, ImageView avatarImage, ImageView statusIcon,
                                  VideoViewBinding userInfo, ImageView lockImage, AppCompatImageView secondaryBadge,
                                  ConstraintLayout mediaContainer, MilestoneCardBinding statsRow, TextView statusText,
                                  CardView infoCard, TextView badgeText, TextView actionText, TextView detailText,
                                  View dividerLine, TextView titleText, TextView metaRed,
                                  TextView metaGreen, TextView metaText, TextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbarInclude = toolbarBar;
        this.topLayout = actionLayout;
        this.midLayout = infoLayout;
        this.bottomLayout = detailsLayout;
        this.coverImage = bannerImage;
        this.headerInclude = userInfo;
        this.logoImage = lockImage;
        this.footerInclude = statsRow;
        this.titleText = titleText;
        this.subtitleText = statusText;
        this.ratingText = metaGreen;
        this.dividerView = dividerLine;
        this.priceText = metaText;
        this.timeText = ratingText;
        this.durationText = actionText;
        this.countText = detailText;
    }
}

/*
 * Holds the views of a course card layout and provides inflate for it. The constructor stores each
 * view argument, exposes footerCard a second time as cvWhole and includedBinding a second time as
 * footer, and looks up four more views by id under the root. inflate inflates
 * achieve_diagnostic_home_card with the default binding component and returns the binding that
 * data binding creates for it; that binding must be a subclass of this class, or the call fails
 * with a ClassCastException.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CourseCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final HomeworkCardBinding includedBinding;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView ownerIcon;
    public final CardView headerCard;
    public final CardView contentCard;
    public final CardView footerCard;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;
    public final TextView ratingView;
    public final TextView priceView;
    public final TextView actionView;
    /** The card's own views under the names its view holder reads (cvWhole is footerCard). */
    public final CardView cvWhole;
    public final ImageView ivCertifiedIcon;
    public final TextView tvExpiredMessage;
    public final TextView actionPrimary;
    public final TextView actionSecondary;
    /** includedBinding under the name the feedback click listener reads (its footer, with the next-step button). */
    public final HomeworkCardBinding footer;

    public CourseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeworkCardBinding includedBinding, AppCompatImageView coverImage, AppCompatImageView ownerIcon, CardView headerCard, CardView contentCard, CardView footerCard, ImageView icon, TextView titleView, TextView subtitleView, TextView durationView, TextView ratingView, TextView priceView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.coverImage = coverImage;
        this.ownerIcon = ownerIcon;
        this.headerCard = headerCard;
        this.contentCard = contentCard;
        this.footerCard = footerCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.ratingView = ratingView;
        this.priceView = priceView;
        this.actionView = actionView;
        // The aliases refer to the same objects, so a change made through cvWhole or footerCard,
        // or through footer or includedBinding, affects the same view or binding.
        this.cvWhole = footerCard;
        this.footer = includedBinding;
        // findViewById searches the tree under _root and returns null when the id is absent, so
        // these four fields are null for a layout that lacks them.
        this.ivCertifiedIcon = _root.findViewById(com.zalnonia.homework.R.id.ivCertifiedIcon);
        this.tvExpiredMessage = _root.findViewById(com.zalnonia.homework.R.id.tvExpiredMessage);
        this.actionPrimary = _root.findViewById(com.zalnonia.homework.R.id.actionPrimary);
        this.actionSecondary = _root.findViewById(com.zalnonia.homework.R.id.actionSecondary);
    }

    public static CourseCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_diagnostic_home_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

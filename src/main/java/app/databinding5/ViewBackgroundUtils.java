package app.databinding5;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class ViewBackgroundUtils extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivClose;
    public final LinearLayout llDots;
    public final LinearLayout llOtpVerify;
    public final RelativeLayout rlGuideTour;
    public final AppCompatTextView tvBack;
    /** tvBack under the name the tour's next-step listener reads. */
    public final AppCompatTextView previousButton;
    public final TextView tvGuideTourSubHeading;
    public final TextView tvGuideTourTitle;
    public final AppCompatTextView tvNext;

    public ViewBackgroundUtils(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            AppCompatImageView ivClose,
            LinearLayout llDots,
            LinearLayout llOtpVerify,
            RelativeLayout rlGuideTour,
            AppCompatTextView tvBack,
            TextView tvGuideTourSubHeading,
            TextView tvGuideTourTitle,
            AppCompatTextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.llDots = llDots;
        this.llOtpVerify = llOtpVerify;
        this.rlGuideTour = rlGuideTour;
        this.tvBack = tvBack;
        this.previousButton = tvBack;
        this.tvGuideTourSubHeading = tvGuideTourSubHeading;
        this.tvGuideTourTitle = tvGuideTourTitle;
        this.tvNext = tvNext;
    }
}

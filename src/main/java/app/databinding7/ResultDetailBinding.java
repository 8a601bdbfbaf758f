/*
 * Abstract binding base for a test result detail layout. It holds selected views, two included
 * child bindings and a TestFeedbackViewModel field for the layout's variable. Setting that
 * variable is left to subclasses through setDetail.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.feedback.model.TestFeedbackViewModel;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.zalnonia.jioembibe.test.view.ZoomLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ResultDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final AttemptStatsBinding summaryBinding;
    @NonNull
    public final BaseLottieBinding progressBinding;
    @NonNull
    public final ZoomLayout zoomLayout;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView percentView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final LocaleSafeWebView webView;

    /**
     * Public holder for the bound view model; nothing in this class assigns it, so it stays null
     * until set elsewhere.
     */
    public TestFeedbackViewModel mDetail;

    /**
     * Several fields take parameters with other names: imageOne is ivTestQualityScore, imageTwo is
     * imageView, imageThree is imageView2 and durationView is tvTestAttempted. Arguments bind by
     * position, so subclasses must keep this order.
     */
    public ResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView, CardView constrainTQS, CardView cardViewInner, CardView cardView, Guideline layoutOverview, ImageView ivTestQualityScore, ImageView imageView, ImageView calendar, ImageView buildingIcon, ImageView imageView2, AttemptStatsBinding summaryBinding, BaseLottieBinding progressBinding, ConstraintLayout header, TextView tvAtt, ZoomLayout zoomLayout, ImageView ivRetryBanner, FrameLayout ivClassCdn, TextView scoreView, TextView percentView, TextView durationView, TextView tvTestAttempted, MaterialTextView materialTextView, ConstraintLayout clTestAnalysis, LocaleSafeWebView webView, NestedScrollView scrollViewA) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.imageOne = ivTestQualityScore;
        this.imageTwo = imageView;
        this.imageThree = imageView2;
        this.summaryBinding = summaryBinding;
        this.progressBinding = progressBinding;
        this.zoomLayout = zoomLayout;
        this.scoreView = scoreView;
        this.percentView = percentView;
        this.durationView = tvTestAttempted;
        this.webView = webView;
        }

    /**
     * Implementations receive the view model to bind, which may be null.
     */
    public abstract void setDetail(@Nullable TestFeedbackViewModel detail);

}

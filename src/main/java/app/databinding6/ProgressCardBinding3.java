/*
 * Holds the views of a progress card layout and exposes several of them under a second field name.
 * The constructor stores the card, icon, progress bar and text views, then assigns the same card,
 * icon and text objects to a further set of fields. inflate builds the binding from the chapter
 * view layout.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressCardBinding3
        extends ViewDataBinding {
    // fields
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final MaterialTextView scoreText;
    // views
    @Nullable
    public final CardView cardView;
    @Nullable
    public final ProgressBar progressBar;
    @Nullable
    public final MaterialTextView timeText;
    /**
     * adBannerCardView and actionView refer to the same CardView object as cardView.
     */
    public final CardView adBannerCardView;
    public final CardView actionView;
    /**
     * titleText, descriptionText and actionText are the same objects as timeText, countText and
     * scoreText, so text set through one name shows through the other.
     */
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView actionText;
    /**
     * imgBanner is the iconImage object; subjectName is the title argument.
     */
    public final AppCompatImageView imgBanner;
    public final TextView subjectName;

    public  ProgressCardBinding3(Object component,
                                                View view,
                                                int localFieldCount,
                                               CardView cardView,
                                              TextView labelText,
                                               AppCompatImageView iconImage,
                                               LinearLayout root,
                                             TextView valueText,
                                             ProgressBar progressBar,
                                             TextView title,
                                               CardView view1,
                                             MaterialTextView scoreText,
                                             MaterialTextView countText,
                                             MaterialTextView timeText,
                                              ImageView view4) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.scoreText = scoreText;
        this.countText = countText;
        this.timeText = timeText;
        // These assignments copy references, not views: each alias and its source field point at
        // one view.
        this.adBannerCardView = cardView;
        this.actionView = cardView;
        this.titleText = timeText;
        this.descriptionText = countText;
        this.actionText = scoreText;
        this.imgBanner = iconImage;
        this.subjectName = title;
    }

    public static final int isInitialized  = 0;

    public static ProgressCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated layout's binding is cast to ProgressCardBinding3, so the call fails if that
        // layout maps to a different binding class.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.chapter_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

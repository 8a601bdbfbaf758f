/*
 * Abstract binding for a content card. The constructor receives the card's mapped views from a
 * subclass and stores some of them as final fields. Subclasses implement setContent for the
 * Content model, which this class keeps in mContent. Two fields are aliases, so one view can be
 * reached under a second name.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.model.Content;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentCardBaseBinding extends ViewDataBinding  {

    public final static int DEFAULT_FLAG = 0x0;
    /**
     * Starts null; setContent in a subclass is the declared way to fill it.
     */
    @Nullable
    public Content mContent;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final CardView card;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Filled from the constructor's comments argument, not from a parameter named for a badge.
     */
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final MaterialTextView actionText;
    @NonNull
    public final MaterialTextView authorText;
    public final AppCompatImageView imgBanner;
    /**
     * Same object as titleText, so text set through either name shows in one view.
     */
    public final TextView subjectName;

    /**
     * Argument order is fixed, and a subclass must pass views in exactly this sequence. For
     * example, the sixth argument is the badge CardView and the thirteenth is the text view stored
     * as badgeText.
     */
    public ContentCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , androidx.cardview.widget.CardView card
        , android.widget.LinearLayout contentHolder
        , android.widget.ProgressBar progress
        , android.widget.TextView titleText
        , androidx.cardview.widget.CardView badge
        , android.widget.HorizontalScrollView footer
        , android.widget.TextView subtitleText
        , android.widget.TextView durationText
        , android.widget.TextView ratingText
        , android.widget.TextView viewsText
        , android.widget.TextView priceText
        , android.widget.TextView comments
        , android.widget.TextView comment
        , com.google.android.material.textview.MaterialTextView descriptionText
        , com.google.android.material.textview.MaterialTextView authorText
        , com.google.android.material.textview.MaterialTextView actionText
        , android.widget.ImageView divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.card = card;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.viewsText = viewsText;
        this.priceText = priceText;
        this.badgeText = comments;
        this.descriptionText = descriptionText;
        this.authorText = authorText;
        this.actionText = actionText;
        this.imgBanner = thumbnail;
        this.subjectName = titleText;
    }

    /**
     * Subclasses decide how the model reaches the views; the argument may be null.
     */
    public abstract void setContent(@Nullable Content content);


}

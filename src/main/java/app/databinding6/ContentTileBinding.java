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

public abstract class ContentTileBinding extends ViewDataBinding{
    public static final int NO_ID = 0;
    /**
     * Public and non-final; nothing in this class writes it.
     */
    public Content mContent;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;
    public final TextView subjectView;
    public final TextView typeView;
    public final MaterialTextView examView;
    public final MaterialTextView goalView;
    public final MaterialTextView actionView;
    public final CardView adBannerCardView;
    public final AppCompatImageView imgBanner;
    public final TextView subjectName;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView actionText;

    /**
     * rootLayout, cardImage, tagsHSV, tagView and arrowUp are accepted but not stored in any
     * field.
     */
    public ContentTileBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , AppCompatImageView imageView
        , LinearLayout rootLayout
        , ProgressBar progressBar
        , TextView titleView
        , CardView cardImage
        , HorizontalScrollView tagsHSV
        , TextView subtitleView
        , TextView durationView
        , TextView subjectView
        , TextView typeView
        , TextView tagView
        , MaterialTextView examView
        , MaterialTextView goalView
        , MaterialTextView actionView
        , ImageView arrowUp
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.subjectView = subjectView;
        this.typeView = typeView;
        this.examView = examView;
        this.goalView = goalView;
        this.actionView = actionView;
        // From here the fields alias views already assigned above; for example titleText and
        // actionView are the same object, so text set through one shows through the other.
        this.adBannerCardView = cardView;
        this.imgBanner = imageView;
        this.subjectName = titleView;
        this.titleText = actionView;
        this.descriptionText = goalView;
        this.actionText = examView;
    }

    /**
     * Abstract, so each subclass decides how a new Content reaches mContent and the views.
     */
    public abstract void setContent(Content content);

    /**
     * Uses the default component from DataBindingUtil; the binding mapper decides which concrete
     * class is returned for this layout.
     */
    public static ContentTileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.chapter_search_table_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

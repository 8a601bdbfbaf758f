/*
 * Gives typed access to the views of a card layout with an icon, a progress bar, a badge and three
 * text lines. The constructor stores each view argument under a field name, and four more fields
 * reuse those same views under other names. Its inflate method creates the layout through the data
 * binding library and returns the bound instance.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

public abstract class AbstractGuidedCardBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final androidx.cardview.widget.CardView cardContainer;
	@NonNull
	public final android.widget.ImageView iconImage;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final android.widget.TextView labelText;
	@NonNull
	public final android.widget.ImageView badgeImage;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView titleText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView subtitleText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView detailText;
	@NonNull
	public final android.widget.ImageView arrowImage;
	/**
	 * These are alias fields, each holding an identical view: adBannerCardView is cardContainer,
	 * subjectName is labelText, summaryBanngerView is badgeImage and videoLibImageView is
	 * arrowImage.
	 */
	public final androidx.cardview.widget.CardView adBannerCardView;
	public final android.widget.TextView subjectName;
	public final android.widget.ImageView summaryBanngerView;
	public final android.widget.ImageView videoLibImageView;

	public static final int NO_ID = 0;
	
	/**
	 * Arguments map by position, and several are renamed. medalImage becomes badgeImage,
	 * parameterSuccess becomes subtitleText, parameterFailed becomes detailText and levelUp
	 * becomes arrowImage.
	 */
	public AbstractGuidedCardBinding(java.lang.Object bindingComponent, android.view.View view, int localFieldCount
        , androidx.cardview.widget.CardView container, androidx.constraintlayout.widget.Guideline corner_left_center
        , android.widget.ImageView image, android.widget.ProgressBar progress_bar, android.widget.TextView textView
        , androidx.cardview.widget.CardView cardView, android.widget.ImageView medalImage, com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView parameterSuccess, com.google.android.material.textview.MaterialTextView parameterFailed
        , android.widget.ImageView levelUp
        ) {
        super(bindingComponent, view, localFieldCount);
        this.cardContainer = container;
        this.iconImage = image;
        this.progressBar = progress_bar;
        this.labelText = textView;
        this.badgeImage = medalImage;
        this.titleText = titleText;
        this.subtitleText = parameterSuccess;
        this.detailText = parameterFailed;
        this.arrowImage = levelUp;
        this.adBannerCardView = container;
        this.subjectName = textView;
        this.summaryBanngerView = medalImage;
        this.videoLibImageView = levelUp;
    }

    /**
     * Inflates the layout named on the next line with the default component. With attachToRoot
     * false, root only provides layout parameters and the view is returned unattached.
     */
    public static AbstractGuidedCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.summary_video_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

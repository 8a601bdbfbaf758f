/*
 * Exposes the views of a list item layout built from a constraint group, icons and a column of
 * Material text views. The constructor receives the views by position and stores them under field
 * names that are shifted against the argument names. It then fills six alias fields with views
 * already stored. The static inflate method creates the layout through the data binding library
 * and casts the result to this type.
 */
package app.databinding6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractRenleRelBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * contentGroup and groupIsFree are the same Group. Toggling its visibility through either name
	 * affects every view that the group references.
	 */
	@NonNull
	public final androidx.constraintlayout.widget.Group contentGroup;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView iconStart;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView iconEnd;
	/**
	 * titleText is filled from subTitle, not from title, and most text fields take the argument
	 * one place further down the list. For example, priceText holds rating and dateText holds
	 * duration.
	 */
	@NonNull
	public final com.google.android.material.textview.MaterialTextView titleText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView subtitleText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView detailText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView actionText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView priceText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView ratingText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView durationText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView statusText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView levelText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView dateText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView countText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView tagText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView footerText;
	@NonNull
	public final android.widget.FrameLayout frameContainer;
	@NonNull
	public final android.view.View dividerView;
	/**
	 * The fields from here on repeat views held above. viewSubject is dividerView, groupIsFree is
	 * contentGroup, ivLiveClassTeacherImg is iconEnd, txtRecorded is countText, txtRegistered is
	 * footerText and txtRegisterNow is tagText.
	 */
	public final android.view.View viewSubject;
	public final androidx.constraintlayout.widget.Group groupIsFree;
	public final androidx.appcompat.widget.AppCompatImageView ivLiveClassTeacherImg;
	public final com.google.android.material.textview.MaterialTextView txtRecorded;
	public final com.google.android.material.textview.MaterialTextView txtRegistered;
	public final com.google.android.material.textview.MaterialTextView txtRegisterNow;
	
	/**
	 * Arguments are positional and their names do not give the view type. ll is a
	 * ConstraintLayout, and cardView is a FrameLayout that ends up in frameContainer.
	 */
	public AbstractRenleRelBinding(java.lang.Object bindingComponent, android.view.View view, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ll, android.widget.FrameLayout cardView
        , androidx.constraintlayout.widget.Group Group, androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.appcompat.widget.AppCompatImageView ivSub1
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatImageView ivSub2
        , androidx.appcompat.widget.AppCompatImageView ivSub3, android.widget.TextView title
        , com.google.android.material.textview.MaterialTextView subTitle, com.google.android.material.textview.MaterialTextView detail
        , com.google.android.material.textview.MaterialTextView subDetail, com.google.android.material.textview.MaterialTextView price
        , com.google.android.material.textview.MaterialTextView rating, com.google.android.material.textview.MaterialTextView chapters
        , com.google.android.material.textview.MaterialTextView percentage, com.google.android.material.textview.MaterialTextView rank
        , com.google.android.material.textview.MaterialTextView date, com.google.android.material.textview.MaterialTextView duration
        , com.google.android.material.textview.MaterialTextView subPrice, com.google.android.material.textview.MaterialTextView subjectTitle
        , com.google.android.material.textview.MaterialTextView cta, com.google.android.material.textview.MaterialTextView footer
        , androidx.cardview.widget.CardView cardView2
        , android.view.View view5
        ) {
        super(bindingComponent, view, localFieldCount);
        this.contentGroup = Group;
        this.iconStart = appCompatImageView;
        this.iconEnd = ivSub2;
        this.titleText = subTitle;
        this.subtitleText = detail;
        this.detailText = subDetail;
        this.actionText = price;
        this.priceText = rating;
        this.ratingText = chapters;
        this.durationText = percentage;
        this.statusText = rank;
        this.levelText = date;
        this.dateText = duration;
        this.countText = subjectTitle;
        this.tagText = cta;
        this.footerText = footer;
        this.frameContainer = cardView;
        this.dividerView = view5;
        this.viewSubject = view5;
        this.groupIsFree = Group;
        this.ivLiveClassTeacherImg = ivSub2;
        this.txtRecorded = subjectTitle;
        this.txtRegistered = footer;
        this.txtRegisterNow = cta;
    }

	/**
	 * Builds the layout with the default DataBindingComponent. root may be null, and with
	 * attachToParent false it only supplies layout parameters.
	 */
	@NonNull
    public static AbstractRenleRelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // If the inflated layout maps to a binding class that is not this type, the cast throws a
        // ClassCastException.
        return (AbstractRenleRelBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.zalnonia_live_classes_view, root, attachToParent, mapper);
    }
}

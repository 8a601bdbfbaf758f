/*
 * Exposes the views of an expandable card layout as public final fields for subclasses and
 * callers. The constructor receives the layout's views by position, keeps a subset under new
 * names, and stores two of them a second time under alias fields. The class has no inflate method,
 * so instances come only through a subclass constructor.
 */
package app.databinding6;

import androidx.annotation.NonNull;

public abstract class AbstractExpandableCardBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final android.widget.ImageView thumbnailImage;
	/**
	 * descriptionText is filled from the constructor argument named expandableContent, while the
	 * expandableContent field comes from followView. Field and argument names do not line up here,
	 * so check the constructor when tracing which view a field holds.
	 */
	@NonNull
	public final com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView descriptionText;
	@NonNull
	public final com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout expandableContent;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
	@NonNull
	public final androidx.cardview.widget.CardView cardContainer;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final android.widget.TextView titleText;
	@NonNull
	public final androidx.cardview.widget.CardView cardSecond;
	@NonNull
	public final android.widget.TextView subtitleText;
	@NonNull
	public final android.widget.TextView authorText;
	@NonNull
	public final android.widget.TextView dateText;
	@NonNull
	public final android.widget.TextView timeText;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView tagOne;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView tagTwo;
	@NonNull
	public final com.google.android.material.textview.MaterialTextView tagThree;
	/**
	 * imgBanner is the same object as arrowIcon, and subjectName is the same as titleText. Each
	 * pair is set from a single argument.
	 */
	public final androidx.appcompat.widget.AppCompatImageView imgBanner;
	public final android.widget.TextView subjectName;

	public static final int NO_ID = 0;
	
	/**
	 * Arguments are positional, and their names differ from the fields they fill. For example,
	 * imageView2 is a ProgressBar stored in progressBar, and constraintLayout is a CardView stored
	 * in cardContainer.
	 */
	public AbstractExpandableCardBinding(java.lang.Object bindingComponent, android.view.View view, int localFieldCount
        , android.widget.ImageView thumnail, androidx.constraintlayout.widget.ConstraintLayout cardview
        , com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView expandableContent, com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout followView
        , androidx.appcompat.widget.AppCompatImageView imageView, androidx.cardview.widget.CardView constraintLayout
        , android.widget.LinearLayout button, android.widget.ProgressBar imageView2, android.widget.TextView textView2
        , androidx.cardview.widget.CardView constraintLayout2, android.widget.HorizontalScrollView tvSubjectTitleBadgeAudio
        , android.widget.TextView textView6, android.widget.TextView textView61, android.widget.TextView textView7
        , android.widget.TextView textView11, com.google.android.material.textview.MaterialTextView textView8
        , com.google.android.material.textview.MaterialTextView textView9, com.google.android.material.textview.MaterialTextView textView10
        , android.widget.ImageView imageView3
        ) {
        super(bindingComponent, view, localFieldCount);
        this.thumbnailImage = thumnail;
        this.descriptionText = expandableContent;
        this.expandableContent = followView;
        this.arrowIcon = imageView;
        this.cardContainer = constraintLayout;
        this.progressBar = imageView2;
        this.titleText = textView2;
        this.cardSecond = constraintLayout2;
        this.subtitleText = textView6;
        this.authorText = textView61;
        this.dateText = textView7;
        this.timeText = textView11;
        this.tagOne = textView8;
        this.tagTwo = textView9;
        this.tagThree = textView10;
        this.imgBanner = imageView;
        this.subjectName = textView2;
    }
}

/*
 * Holds direct references to the views of a card-grid layout so callers can reach them without
 * lookups. The constructor receives each view from a subclass by position and stores it. A second
 * set of fields is then filled with the very same view objects under different names, so both
 * names reach one view. The static inflate method builds the layout through the data binding
 * library's default component and returns the bound instance.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

public abstract class AbstractCardGridBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * Fields marked NonNull are assigned straight from the matching constructor arguments. Nothing
	 * here checks those arguments, so the guarantee rests on the caller passing real views.
	 */
	@NonNull
	public final androidx.cardview.widget.CardView cardHeader;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	public final androidx.cardview.widget.CardView cardOne;
	@NonNull
	public final androidx.cardview.widget.CardView cardTwo;
	@NonNull
	public final androidx.cardview.widget.CardView cardThree;
	@NonNull
	public final androidx.cardview.widget.CardView cardFour;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageOne;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageTwo;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageThree;
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView imageFour;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView chapterText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView practiceText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView subjectText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView durationText;
	/**
	 * clLock and the fields after it are aliases, each holding the same object as a named field
	 * above. For example, clLock is rootLayout and tvDueDate is chapterText, so changing text or
	 * visibility through either name changes one view.
	 */
	public final androidx.constraintlayout.widget.ConstraintLayout clLock;
	public final androidx.cardview.widget.CardView cardAssignment;
	public final androidx.appcompat.widget.AppCompatImageView img1;
	public final androidx.appcompat.widget.AppCompatImageView img2;
	public final androidx.appcompat.widget.AppCompatImageView img3;
	public final androidx.appcompat.widget.AppCompatImageView imgCenter;
	public final android.widget.ProgressBar progress;
	public final androidx.appcompat.widget.AppCompatTextView tvDueDate;
	public final androidx.appcompat.widget.AppCompatTextView tvQuestions;
	public final androidx.appcompat.widget.AppCompatTextView tvVideosCount;
	public final androidx.appcompat.widget.AppCompatTextView tvduration;

	public static final int NO_ID = 0;
	
	/**
	 * After the binding component, root view and observed-field count, the constructor takes one
	 * view per layout element. Arguments are matched by position, so a subclass must pass them in
	 * exactly this order and with these types.
	 */
	public AbstractCardGridBinding(java.lang.Object bindingComponent, android.view.View view, int localFieldCount
        , androidx.cardview.widget.CardView cardHeader, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardOne, androidx.cardview.widget.CardView cardTwo
        , androidx.cardview.widget.CardView cardThree, androidx.cardview.widget.CardView cardFour
        , androidx.appcompat.widget.AppCompatImageView imageOne, androidx.appcompat.widget.AppCompatImageView imageTwo
        , androidx.appcompat.widget.AppCompatImageView imageThree, androidx.appcompat.widget.AppCompatImageView imageFour
        , android.widget.ImageView progressImage_two, android.widget.ProgressBar progressBar, android.widget.TextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView chapterText
        , androidx.appcompat.widget.AppCompatTextView practiceText, androidx.appcompat.widget.AppCompatTextView subjectText
        , androidx.appcompat.widget.AppCompatTextView durationText
        ) {
        // The base class is set up first; it keeps the root view and sizes its table of observed
        // fields from localFieldCount.
        super(bindingComponent, view, localFieldCount);
        this.cardHeader = cardHeader;
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.chapterText = chapterText;
        this.practiceText = practiceText;
        this.subjectText = subjectText;
        this.durationText = durationText;
        // The alias assignments reuse the objects stored above instead of taking separate
        // arguments, so both naming schemes point at the same layout views.
        this.clLock = rootLayout;
        this.cardAssignment = cardHeader;
        this.img1 = imageOne;
        this.img2 = imageTwo;
        this.img3 = imageThree;
        this.imgCenter = imageFour;
        this.progress = progressBar;
        this.tvDueDate = chapterText;
        this.tvQuestions = practiceText;
        this.tvVideosCount = subjectText;
        this.tvduration = durationText;
    }

    /**
     * Inflates the grid layout and returns its binding. With attachToRoot false, root only
     * supplies layout parameters and the returned view is not added to it.
     */
    public static AbstractCardGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the concrete binding through the default DataBindingComponent
        // and returns it as this type by generic inference. The layout named here must map to a
        // subclass of this type, or the call fails with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_myassignment_elc, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

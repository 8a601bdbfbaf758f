/*
 * Declares the typed views of the search_test_view banner: card, thumbnail, title, subject and
 * status badges, tag texts, progress bar, and an expandable description with its arrow. A subclass
 * looks the views up and hands them to the constructor, which keeps them in final fields. inflate
 * asks the data binding library to build the concrete binding with the app's default component.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

public abstract class CustomTestBannerBinding extends ViewDataBinding {

    /**
     * Not a constant because it is assigned in the static block, so any read of it runs class
     * initialization first.
     */
    public static final int CLINIT_MARKER;
    public final android.widget.ImageView arrowUpIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout createTestLayout;
    public final com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView descTv;
    public final com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout expandableLayout;
    public final android.widget.ImageView groupIcon;
    public final androidx.appcompat.widget.AppCompatImageView imgBanner;
    public final android.widget.ProgressBar progress;
    public final androidx.cardview.widget.CardView statusHolder;
    public final android.widget.TextView statusName;
    public final android.widget.TextView subjectName;
    public final androidx.cardview.widget.CardView subjectNameHolder;
    public final androidx.cardview.widget.CardView testBannerCardView;
    public final android.widget.TextView tvExam;
    public final android.widget.TextView tvGoal;
    public final android.widget.TextView tvSubject;
    public final android.widget.TextView tvType;
    public final android.widget.TextView txtCustomTestTitle;

    static {
        CLINIT_MARKER = 0;
    }

    /**
     * Slots are positional and must match the subclass call exactly. Swapping two same-typed
     * views, such as two TextViews, still compiles but binds the wrong view.
     */
    public CustomTestBannerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView arrowUpIcon
        , androidx.constraintlayout.widget.ConstraintLayout bgBook
        , androidx.constraintlayout.widget.ConstraintLayout clCustomTestTitle
        , androidx.constraintlayout.widget.ConstraintLayout createTestLayout
        , com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView descTv
        , com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout expandableLayout
        , android.widget.ImageView groupIcon
        , androidx.appcompat.widget.AppCompatImageView imgBanner
        , android.widget.ProgressBar progress
        , androidx.cardview.widget.CardView statusHolder
        , android.widget.TextView statusName
        , android.widget.TextView subjectName
        , androidx.cardview.widget.CardView subjectNameHolder
        , android.widget.HorizontalScrollView tagsHSV
        , androidx.cardview.widget.CardView testBannerCardView
        , android.widget.TextView textView
        , android.widget.TextView tvExam
        , android.widget.TextView tvGoal
        , android.widget.TextView tvSubject
        , android.widget.TextView tvType
        , android.widget.TextView txtCustomTestTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowUpIcon = arrowUpIcon;
        this.createTestLayout = createTestLayout;
        this.descTv = descTv;
        this.expandableLayout = expandableLayout;
        this.groupIcon = groupIcon;
        this.imgBanner = imgBanner;
        this.progress = progress;
        this.statusHolder = statusHolder;
        this.statusName = statusName;
        this.subjectName = subjectName;
        this.subjectNameHolder = subjectNameHolder;
        this.testBannerCardView = testBannerCardView;
        this.tvExam = tvExam;
        this.tvGoal = tvGoal;
        this.tvSubject = tvSubject;
        this.tvType = tvType;
        this.txtCustomTestTitle = txtCustomTestTitle;
    }

    /**
     * inflateInternal takes the layout id and returns the binding the library maps to it. With
     * attachToRoot false, root only supplies layout parameters and the new view is not added to
     * it.
     */
    public static CustomTestBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.search_test_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

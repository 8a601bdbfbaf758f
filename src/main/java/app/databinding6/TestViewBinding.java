/*
 * Holds the views of the test_view card and republishes several of them under extra names. Each
 * alias field points at the same view object as a field stored earlier, so a write through either
 * name lands on one view. inflate passes the default component to the data binding library when
 * building the binding.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

public abstract class TestViewBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.ImageView imageViewOne;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final android.widget.ProgressBar myProgressBar;
    public final androidx.cardview.widget.CardView topCard;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvTitle;
    public final androidx.cardview.widget.CardView tvFocus;
    public final androidx.cardview.widget.CardView tvJeeMain;
    public final android.widget.TextView tvQuestion;
    public final android.widget.TextView tvTestType;
    // The names the test list adapters read: the subject and exam cards, the category icon, the
    // watch progress, the status label, the secondary line, the subject and the test's title.
    public final androidx.cardview.widget.CardView leftCard;
    public final androidx.cardview.widget.CardView rightCard;
    public final android.widget.ImageView iconImage;
    public final android.widget.ProgressBar loadingBar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView testTitleText;
    // The timer tiles' status card and label (status_holder, status_name).
    public final androidx.cardview.widget.CardView statusHolder;
    public final android.widget.TextView statusName;
    // The live class test carousel's lock, category icon, thumbnail and subject (clLock, group, imgBanner, subject_name).
    public final androidx.constraintlayout.widget.ConstraintLayout clLock;
    public final android.widget.ImageView group;
    public final androidx.appcompat.widget.AppCompatImageView imgBanner;
    public final android.widget.TextView subjectName;

    /**
     * Arguments are positional and contain runs of same-typed views, for example the
     * ConstraintLayouts at the start and several TextViews near the end. A subclass must keep this
     * exact order.
     */
    public TestViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout5
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout6
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout7
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.ImageView imageViewOne
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , android.widget.ImageView myImageView
        , android.widget.ProgressBar myProgressBar
        , androidx.cardview.widget.CardView topCard
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
        , androidx.cardview.widget.CardView tvFocus
        , androidx.cardview.widget.CardView tvJeeMain
        , android.widget.TextView tvQuestion
        , android.widget.TextView tvQuestions
        , android.widget.TextView tvTestType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout5 = constraintLayout5;
        this.footerLayout = footerLayout;
        this.imageViewOne = imageViewOne;
        this.logoImage = logoImage;
        this.myProgressBar = myProgressBar;
        this.topCard = topCard;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvFocus = tvFocus;
        this.tvJeeMain = tvJeeMain;
        this.tvQuestion = tvQuestion;
        this.tvTestType = tvTestType;
        // From here on, each field reuses a view already stored above; no new view is introduced.
        this.leftCard = tvFocus;
        this.rightCard = tvJeeMain;
        this.iconImage = imageViewOne;
        this.loadingBar = myProgressBar;
        // tvDescription backs both titleText and, below, statusName, so setting one label changes
        // what the other shows.
        this.titleText = tvDescription;
        this.secondaryText = tvQuestion;
        this.descriptionText = tvTestType;
        // tvTitle likewise backs both testTitleText and subjectName.
        this.testTitleText = tvTitle;
        // The top card doubles as the status card, so hiding statusHolder hides topCard.
        this.statusHolder = topCard;
        this.statusName = tvDescription;
        this.clLock = constraintLayout5;
        // imageViewOne now sits behind three names: imageViewOne, iconImage and group.
        this.group = imageViewOne;
        // imgBanner and logoImage are one view.
        this.imgBanner = logoImage;
        this.subjectName = tvTitle;
    }

    public static TestViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The app's default component, handed on to the binding for its adapters.
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the binding built for test_view is not a
        // TestViewBinding.
        return (TestViewBinding) ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.test_view, root, attachToRoot, ignored);
    }
}

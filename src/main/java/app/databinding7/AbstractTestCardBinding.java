/*
 * Base for a detail card layout that keeps the card's root, icon, avatar, three texts, a
 * description and five included child bindings. Filling those views from a TestFeedbackViewModel
 * is left to subclasses through setSummary. The static inflate builds the layout
 * fragment_test_f_b_detail through the data binding framework and returns it typed as this class,
 * so callers get the concrete subclass without naming it. The fields viewHolderFirst to
 * viewHolderFifth are bindings themselves, and their views are reached through them.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feedback.model.TestFeedbackViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTestCardBinding extends ViewDataBinding {

    public final ConstraintLayout clSolutionsNotPublished;
    public final ImageView imageIcon;
    public final AppCompatImageView imageAvatar;
    public final ScoreSummaryBinding3 viewHolderFirst;
    public final ChapterAnalysisBaseBinding viewHolderSecond;
    public final AttemptStatsBinding viewHolderThird;
    public final ThreeListsBinding viewHolderFourth;
    public final OverviewBinding viewHolderFifth;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final MaterialTextView descriptionText;

    /**
     * The CardView, both spare views, the bottom image and the label are accepted but not stored.
     * The ConstraintLayout passed as root is kept under the name clSolutionsNotPublished.
     */
    public AbstractTestCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView container
        , ConstraintLayout root
        , View spareViewAtLeft
        , View spareViewAtRight
        , ImageView imageBottom
        , ImageView imageIcon
        , AppCompatImageView imageAvatar
        , ScoreSummaryBinding3 layout1
        , ChapterAnalysisBaseBinding layout2
        , AttemptStatsBinding layout3
        , ThreeListsBinding layout4
        , OverviewBinding layout5
        , TextView label
        , TextView title
        , TextView subtitle
        , TextView value
        , MaterialTextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSolutionsNotPublished = root;
        this.imageIcon = imageIcon;
        this.imageAvatar = imageAvatar;
        this.viewHolderFirst = layout1;
        this.viewHolderSecond = layout2;
        this.viewHolderThird = layout3;
        this.viewHolderFourth = layout4;
        this.viewHolderFifth = layout5;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
        this.descriptionText = description;
    }

    /**
     * Concrete subclasses decide how the summary is applied to the views.
     */
    public abstract void setSummary(TestFeedbackViewModel summary);

    /**
     * This uses the default DataBindingComponent. With attachToRoot true the inflated layout is
     * added to root; with false, root only supplies the layout parameters.
     */
    public static AbstractTestCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.fragment_test_f_b_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

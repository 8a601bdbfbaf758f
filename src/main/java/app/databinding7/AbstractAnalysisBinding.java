/*
 * Holds direct references to a layout's views (two buttons, two included icon-and-title bindings,
 * a search field, a logo, two side containers, a list and two spinners) so callers and subclasses
 * reach them without id lookups. The constructor is handed every view the framework maps, but it
 * keeps only twelve of them. The two included rows are bindings themselves, so their own views are
 * reached through includeLayout and includeScore.
 */
package app.databinding7;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractAnalysisBinding extends ViewDataBinding {

    public final AppCompatButton actionButtonPrimary;
    public final AppCompatButton actionButtonSecondary;
    public final IconTitleBinding includeLayout;
    public final IconTitleBinding2 includeScore;
    public final EditText searchField;
    public final ImageView logoImage;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final RecyclerView recyclerView;
    public final Spinner spinnerFirst;
    public final Spinner spinnerSecond;
    public final TextView headerText;

    /**
     * Nineteen views follow the framework arguments, and seven of them are not stored anywhere:
     * analysisContainer, spareLayout, strengthsContainer, weaknessContainer, subtopic, title and
     * verticalGuideline. Code that needs one of those must find it from the root view.
     */
    public AbstractAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButtonNegative
        , AppCompatButton actionButtonPositive
        , ConstraintLayout analysisContainer
        , IconTitleBinding iconTitleBindingOne
        , IconTitleBinding2 iconTitleBindingTwo
        , EditText searchField
        , ImageView logoImage
        , LinearLayout leftContainer
        , LinearLayout spareLayout
        , LinearLayout strengthsContainer
        , LinearLayout rightContainer
        , LinearLayout weaknessContainer
        , RecyclerView recyclerView
        , Spinner broadTopic
        , Spinner frameworkSpinner
        , TextView subtopic
        , TextView textViewSelectTopic
        , TextView title
        , Guideline verticalGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The names change meaning here: the negative button is stored as actionButtonPrimary and
        // the positive one as actionButtonSecondary, so callers must go by this mapping and not by
        // the parameter names.
        this.actionButtonPrimary = actionButtonNegative;
        this.actionButtonSecondary = actionButtonPositive;
        this.includeLayout = iconTitleBindingOne;
        this.includeScore = iconTitleBindingTwo;
        this.searchField = searchField;
        this.logoImage = logoImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.recyclerView = recyclerView;
        // broadTopic is stored as spinnerFirst and frameworkSpinner as spinnerSecond, and below
        // textViewSelectTopic becomes headerText.
        this.spinnerFirst = broadTopic;
        this.spinnerSecond = frameworkSpinner;
        this.headerText = textViewSelectTopic;
    }


    /** The score row, by the name the negative-marks click reads it. */
    public IconTitleBinding2 getIncludeScoreBinding() {
        return includeScore;
    }
}

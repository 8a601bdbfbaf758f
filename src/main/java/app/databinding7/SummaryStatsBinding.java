/*
 * Base binding whose constructor receives the views of an accuracy and numbers summary: layouts, a
 * guideline, an image and several text views. It keeps three of the text views, firstText,
 * secondText and thirdText, as public final fields that may be null. The class is abstract and
 * binds no data itself.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryStatsBinding extends ViewDataBinding {

    /**
     * Each of the three may be null, so check before setting text.
     */
    @Nullable
    public final TextView firstText;
    @Nullable
    public final TextView secondText;
    @Nullable
    public final TextView thirdText;

    public SummaryStatsBinding(Object  _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout accuracyCard,
        ConstraintLayout accuracyParent,
        Guideline accuracyRightGuideline,
        ImageView mockImage,
        TextView tvAccuracy,
        TextView tvCorrect1,
        TextView tvIncorrect1,
        TextView tvSkipped1,
        ConstraintLayout numbersCard,
        TextView firstText,
        TextView secondText,
        TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}

/*
 * Declares public final handles to the views of a predicted-improvement screen and to its two
 * included readiness bindings, so screen code can reach them directly. A concrete subclass finds
 * the views and passes them in this constructor's parameter order. The count of observed local
 * fields goes on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PredictedImprovementBaseBinding extends ViewDataBinding {
    public final TextView basedOnAmbieText;
    public final TextView basedOnTestText;
    public final ImageView particlesImage;
    public final TextView predictedTitle;
    public final RecyclerView predictedList;
    public final RecyclerView projectedList;
    public final NestedScrollView scrollContainer;
    public final AbstractReadinessBinding readinessFirst;
    public final AbstractReadinessBinding readinessSecond;

    /**
     * Assignments follow argument position: the third argument becomes particlesImage, and the
     * tenth and eleventh become basedOnAmbieText and basedOnTestText. The achieve text, back
     * button and divider arguments are not kept in fields.
     */
    public PredictedImprovementBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView achieveText, ImageView btnBack, ImageView particlesImage, NestedScrollView scrollContainer, AbstractReadinessBinding readinessFirst, TextView predictedTitle, AbstractReadinessBinding readinessSecond, RecyclerView predictedList, RecyclerView projectedList, TextView basedOnAmbie, TextView basedOnTest, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.particlesImage = particlesImage;
        this.scrollContainer = scrollContainer;
        this.readinessFirst = readinessFirst;
        this.predictedTitle = predictedTitle;
        this.readinessSecond = readinessSecond;
        this.predictedList = predictedList;
        this.projectedList = projectedList;
        this.basedOnAmbieText = basedOnAmbie;
        this.basedOnTestText = basedOnTest;
    }
}

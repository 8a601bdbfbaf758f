/*
 * Holds the views of a grade result card for its subclasses. The root layout and two texts arrive
 * through the constructor, and two curriculum texts are looked up by id in the inflated view.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GradeBaseBinding
        extends ViewDataBinding {
    // fields
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /** The mark's label and count under the names the achieve home card's holder reads. */
    public final TextView tvCurriculumLabel;
    public final TextView tvCurriculumCount;

    /**
     * The root and the last two text arguments are stored; the two curriculum fields come from a
     * lookup instead.
     */
    public  GradeBaseBinding(Object component,
                                                View view,
                                                int localFieldCount,
                                               ConstraintLayout rootLayout,
                                               AppCompatImageView backgroundImage,
                                               ImageView glowImage,
                                               AppCompatImageView questionMarkImage,
                                               AppCompatImageView ringImage,
                                               LottieAnimationView spokesAnimation,
                                              TextView primaryText,
                                              TextView secondaryText) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // findViewById searches this view and its descendants and returns null when none has the
        // id. These two fields can therefore be null where the layout lacks them, unlike the
        // @NonNull fields.
        this.tvCurriculumLabel = view.findViewById(com.zalnonia.homework.R.id.tvCurriculumLabel);
        this.tvCurriculumCount = view.findViewById(com.zalnonia.homework.R.id.tvCurriculumCount);
    }
}

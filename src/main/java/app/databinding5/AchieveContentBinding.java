/*
 * Keeps the twelve views of its layout in public final fields for callers to fill: two particle
 * images, the predicted and projected grade images, seven text views and a divider. The abstract
 * class looks nothing up. Its subclass passes the views in, and the constructor stores each one
 * after ViewDataBinding's own setup.
 */
package app.databinding5;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class AchieveContentBinding extends ViewDataBinding {

    /**
     * The prefixes do not follow the types: ivParticles is the Fresco SimpleDraweeView and
     * sdvParticles is a plain ImageView, so choose by type, not by name.
     */
    public final SimpleDraweeView ivParticles;
    public final ImageView predictedGrade;
    public final ImageView projectedGrade;
    public final ImageView sdvParticles;
    public final TextView tvAce;
    public final TextView tvEmbiPotential;
    public final TextView tvEmbiPredicted;
    public final TextView tvGradePredicted;
    public final TextView tvGradeProjected;
    public final TextView tvPotential;
    public final TextView tvPredicted;
    public final View viewDivider;

    /**
     * Seven TextView parameters sit in a row, so a subclass that swaps two of them still compiles;
     * the order here is the only guard.
     */
    public AchieveContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView ivParticles,
            ImageView predictedGrade,
            ImageView projectedGrade,
            ImageView sdvParticles,
            TextView tvAce,
            TextView tvEmbiPotential,
            TextView tvEmbiPredicted,
            TextView tvGradePredicted,
            TextView tvGradeProjected,
            TextView tvPotential,
            TextView tvPredicted,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivParticles = ivParticles;
        this.predictedGrade = predictedGrade;
        this.projectedGrade = projectedGrade;
        this.sdvParticles = sdvParticles;
        this.tvAce = tvAce;
        this.tvEmbiPotential = tvEmbiPotential;
        this.tvEmbiPredicted = tvEmbiPredicted;
        this.tvGradePredicted = tvGradePredicted;
        this.tvGradeProjected = tvGradeProjected;
        this.tvPotential = tvPotential;
        this.tvPredicted = tvPredicted;
        this.viewDivider = viewDivider;
    }
}

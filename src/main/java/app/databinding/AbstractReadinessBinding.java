/*
 * Declares the typed view holder for a readiness panel. The constructor passes the binding
 * component, root and a count of observed fields to ViewDataBinding, then stores a container, an
 * included circular-progress binding, a Lottie animation view and a text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractReadinessBinding extends ViewDataBinding {
@NonNull
public final ConstraintLayout readinessContainer;
    /**
     * Holds the binding of the included layout_readinessp layout; both concrete subclasses observe
     * it as local field 0.
     */
    @NonNull
    public final CircularProgressBinding readinessProgress;
    @NonNull
    public final LottieAnimationView circularSphere;
    @NonNull
    public final TextView layoutAText;
    public AbstractReadinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout readinessContainer, CircularProgressBinding readinessProgress,
        LottieAnimationView circularSphere, TextView layoutAText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.readinessContainer = readinessContainer;
        this.readinessProgress = readinessProgress;
        this.circularSphere = circularSphere;
        this.layoutAText = layoutAText;
    }
}

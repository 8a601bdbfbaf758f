/*
 * Abstract binding for a progress card with a linear progress indicator and three star images, all
 * exposed as public final fields. The constructor also receives the card container view. It passes
 * the component, root and field count to ViewDataBinding and then assigns the four fields.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstStar;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator linearIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondStar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdStar;

    public ProgressCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cvIndicatorContainer
            , androidx.appcompat.widget.AppCompatImageView firstStar
            , com.google.android.material.progressindicator.LinearProgressIndicator linearIndicator
            , androidx.appcompat.widget.AppCompatImageView secondStar
            , androidx.appcompat.widget.AppCompatImageView thirdStar
    ) {
        // Must run first; the final fields are assigned afterwards, so they are fixed before
        // subclass code runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStar = firstStar;
        this.linearIndicator = linearIndicator;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
    }
}

/*
 * Keeps references to a card layout's root, its attempted and not-attempted texts and its
 * CardView; the parameters arrive in a different order from the one the fields are declared in.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSummaryCardBinding extends ViewDataBinding {

    public final TextView attemptedText;
    public final ConstraintLayout root;

    /**
     * All four views are kept, with summaryContainer stored as container, so nothing passed here
     * is lost.
     */
    public AbstractSummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , TextView attemptedText
        , TextView notAttemptedText
        , CardView summaryContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.attemptedText = attemptedText;
        this.notAttemptedText = notAttemptedText;
        this.container = summaryContainer;
    }

    /**
     * These final fields are declared after the constructor that assigns them, and Java accepts
     * that order.
     */
    public final TextView notAttemptedText;
    public final CardView container;

}

/*
 * Holds the card views and image views of the five-stack layout as public final fields. A subclass
 * constructor fills them once, after ViewDataBinding's own setup has run.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardStackBindingBase
        extends ViewDataBinding {

    public final CardView cvStack1;
    public final CardView cvStack2;
    public final CardView cvStack3;
    public final CardView cvStack4;
    public final CardView cvStack5;
    public final ImageView ivStack1;
    public final ImageView ivStack2;
    public final ImageView ivStack3;
    public final ImageView ivStack4;
    public final ImageView ivStack5;

    /**
     * The views come in alphabetical order of name, so stacks 1 to 5 must be passed in that order.
     * Nothing checks which view lands in which field.
     */
    public CardStackBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cvStack1, CardView cvStack2, CardView cvStack3, CardView cvStack4, CardView cvStack5, ImageView ivStack1, ImageView ivStack2, ImageView ivStack3, ImageView ivStack4, ImageView ivStack5, TextView title1, TextView title2, TextView title3, TextView title4, TextView title5) {
        super(bindingComponent, root, localFieldCount);

        this.cvStack1 = cvStack1;
        this.cvStack2 = cvStack2;
        this.cvStack3 = cvStack3;
        this.cvStack4 = cvStack4;
        this.cvStack5 = cvStack5;
        this.ivStack1 = ivStack1;
        this.ivStack2 = ivStack2;
        this.ivStack3 = ivStack3;
        this.ivStack4 = ivStack4;
        this.ivStack5 = ivStack5;
    }


}

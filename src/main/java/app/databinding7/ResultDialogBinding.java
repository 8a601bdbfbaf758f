/*
 * Base binding for a result dialog with ten image views and three containers of different layout
 * types. The constructor copies the image arguments, in order, into ivOne through ivTen. It keeps
 * the ConstraintLayout, RelativeLayout and LinearLayout as clContainer, rlContainer and
 * llContainer.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultDialogBinding extends ViewDataBinding {

    /**
     * The ten images are positional: the nth image argument always lands in the nth field, so
     * swapping two arguments swaps which field holds which view.
     */
    public final ImageView ivOne;
    public final ImageView ivTwo;
    public final ImageView ivThree;
    public final ImageView ivFour;
    public final ImageView ivFive;
    public final ImageView ivSix;
    public final ImageView ivSeven;
    public final ImageView ivEight;
    public final ImageView ivNine;
    public final ImageView ivTen;
    public final ConstraintLayout clContainer;
    public final RelativeLayout rlContainer;
    public final LinearLayout llContainer;

    public ResultDialogBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , ImageView imageFour
            , ImageView imageFive
            , ImageView imageSix
            , ImageView imageSeven
            , ImageView imageEight
            , ImageView imageNine
            , ImageView imageTen
            , ConstraintLayout clContainer
            , RelativeLayout relativeLayout
            , LinearLayout linearLayout
            , TextView tvResult
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);

        this.ivOne = imageOne;
        this.ivTwo = imageTwo;
        this.ivThree = imageThree;
        this.ivFour = imageFour;
        this.ivFive = imageFive;
        this.ivSix = imageSix;
        this.ivSeven = imageSeven;
        this.ivEight = imageEight;
        this.ivNine = imageNine;
        this.ivTen = imageTen;
        this.clContainer = clContainer;
        this.rlContainer = relativeLayout;
        this.llContainer = linearLayout;
    }

}

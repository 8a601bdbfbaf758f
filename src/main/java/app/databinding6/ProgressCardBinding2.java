/*
 * Abstract base for a progress card binding that keeps five of the views it is given as public
 * final fields. Subclasses pass every view to the constructor. clickableView receives the
 * headerCard argument, so callers reach the header card through that name.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding2 extends ViewDataBinding {

    public final CardItemBinding includedLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final CardView clickableView;

    public ProgressCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardItemBinding includedLayout, ConstraintLayout contentLayout, CardView headerCard, AppCompatTextView titleView, ProgressBar progress, CardView contentCard, AppCompatImageView imgZalnonia, TextView textView2, TextView copyrightContent, TextView subtitleView, AppCompatImageView contentImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.clickableView = headerCard;
    }
}

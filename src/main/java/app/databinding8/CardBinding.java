/*
 * Abstract binding for a card layout that keeps eleven views in public final fields: the card
 * root, two groups, an icon, a progress bar, and three label and three detail text views. The
 * constructor hands the binding bookkeeping to ViewDataBinding and stores the views a subclass
 * passes in.
 */
package app.databinding8;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final Group groupPrimary;
    public final CardView cardRoot;
    public final Group groupSecondary;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView detailOne;
    public final TextView detailTwo;
    public final TextView detailThree;

    /**
     * Views are passed by position. textView4, textView6, textView8 and textView9 are accepted but
     * not stored, so callers must keep every argument in its slot for the stored views to line up.
     */
    public CardBinding(Object userData, View view, int localFieldCount, CardView cardRoot, Group groupPrimary, Group groupSecondary, AppCompatImageView iconImage, ProgressBar progressBar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView textView4, TextView detailOne, TextView textView6, TextView detailTwo, TextView textView8, TextView textView9, TextView detailThree) {
        super(userData, view, localFieldCount);
        this.cardRoot = cardRoot;
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
    }
}

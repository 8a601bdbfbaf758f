/*
 * Holds the views of a screen made of a back image, two included message items, a trophy item, a
 * subject list and two text lines, for a concrete binding to fill. The constructor stores seven of
 * its view arguments in public final fields. The subclass supplies setViewModel, which its
 * setVariable calls for the view-model variable.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import achieve.viewmodel.AchieveTestViewModel;

public abstract class FutureSuccessBase extends ViewDataBinding {
    public final RecyclerView subjectRecycler;
    public final LottieMessageBinding firstItem;
    public final LottieMessageBinding secondItem;
    public final ImageView backImage;
    public final TrophyItemBase trophyItem;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Argument order differs from field order, so a subclass must pass each view in this exact
     * position. localFieldCount goes straight to ViewDataBinding.
     */
    public FutureSuccessBase(
            final Object bindingComponent,
            final View root, final int localFieldCount,
            ImageView backImage,
            ImageView particles,
            LottieMessageBinding firstItem,
            LottieMessageBinding secondItem,
            TrophyItemBase trophyItem,
            RecyclerView subjectRecycler,
            TextView titleText,
            TextView subtitleText,
            View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.trophyItem = trophyItem;
        this.subjectRecycler = subjectRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(AchieveTestViewModel ViewModel);
}

/*
 * Abstract base binding that keeps six of the ten views its constructor receives as public fields
 * under new names. ivInstructionBg becomes leftImageView, ivSettingsLeftIc rightImageView,
 * recyclerView itemRecyclerView, textView titleView, tvPerfectTime subtitleView and
 * tvTestNameInstructions countView; the other four are dropped.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {





    public final ImageView leftImageView;


    public final ImageView rightImageView;


    public final RecyclerView itemRecyclerView;


    public final TextView titleView;


    public final TextView subtitleView;


    public final TextView countView;


    /**
     * Fields are filled by argument position, so a subclass must pass the views in this order.
     */
    public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout chapterTitleRight, ImageView ivInstructionBg, ImageView ivInstructionImg, ImageView ivSettingsLeftIc, CardView constraintLayout3, RecyclerView recyclerView, TextView textView, ImageView imageView, TextView tvPerfectTime, TextView tvTestNameInstructions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = ivInstructionBg;
        this.rightImageView = ivSettingsLeftIc;
        this.itemRecyclerView = recyclerView;
        this.titleView = textView;
        this.subtitleView = tvPerfectTime;
        this.countView = tvTestNameInstructions;
    }
}

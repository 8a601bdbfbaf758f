/*
 * Holds the views of one timeline practice item, plus the nested binding of its included track
 * image stack, as final fields set once by the constructor. PracticeItemBinding maps the inflated
 * layout into a slot array and passes each view here in a fixed order. The static inflate builds
 * the binding for item_timeline_practice through the data binding library.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPracticeItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final CardView cardSourceRef;
    public final CardView cardSourceRefNormal;
    public final ImageView ivBehaviour;
    public final ImageView ivCategory;
    public final ImageView ivExpand;
    /**
     * This is a nested binding rather than a view; PracticeItemBinding registers it as a contained
     * binding and forwards each rebind and invalidation to it.
     */
    public final CardStackBindingBase includedTrackImage;
    public final ImageView ivPractice;
    public final ImageView ivSourceRefBook;
    public final ImageView ivSourceRefNormal;
    public final LinearLayout llEmbium;
    public final RelativeLayout llExpand;
    public final ProgressBar progress;
    public final RelativeLayout rlConceptSummary;
    public final RecyclerView rvPractice;
    public final View seperatorBottom;
    public final View seperatorMiddle;
    public final View seperatorPractice;
    public final TextView tvCustomSubTitle;
    public final TextView tvCustomSubTitleRefBook;
    public final TextView tvCustomTitle;
    public final TextView tvEmbium;
    public final TextView tvHeaderType;
    public final TextView tvPracticeTitle;
    public final TextView tvSubTime;

    /**
     * Arguments are matched by position, and many share a type, so swapping two views of the same
     * type still compiles but fills the wrong field; rlConceptSummarylayout is stored as
     * rlConceptSummary. localFieldCount tells the library how many local fields to observe, and
     * PracticeItemBinding passes 1 for the included binding.
     */
    public AbstractPracticeItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardSourceRef, CardView cardSourceRefNormal, ImageView ivBehaviour, ImageView ivCategory, ImageView ivExpand, CardStackBindingBase includedTrackImage, ImageView ivPractice, ImageView ivSourceRefBook, ImageView ivSourceRefNormal, LinearLayout llEmbium, RelativeLayout llExpand, CardView llLptSummary, RelativeLayout llMainRow, ProgressBar progress, RelativeLayout rlConceptSummarylayout, RelativeLayout rlPracticemain, RecyclerView rvPractice, View seperatorBottom, View seperatorMiddle, View seperatorPractice, View seperatorPracticeBottom, View seperatorTop, LinearLayout titleLayout, TextView tvCustomSubTitle, TextView tvCustomSubTitleRefBook, TextView tvCustomTitle, TextView tvEmbium, TextView tvHeaderType, TextView tvPracticeTitle, TextView tvSubTime) {
        super(bindingComponent, root, localFieldCount);
        this.cardSourceRef = cardSourceRef;
        this.cardSourceRefNormal = cardSourceRefNormal;
        this.ivBehaviour = ivBehaviour;
        this.ivCategory = ivCategory;
        this.ivExpand = ivExpand;
        this.includedTrackImage = includedTrackImage;
        this.ivPractice = ivPractice;
        this.ivSourceRefBook = ivSourceRefBook;
        this.ivSourceRefNormal = ivSourceRefNormal;
        this.llEmbium = llEmbium;
        this.llExpand = llExpand;
        this.progress = progress;
        this.rlConceptSummary = rlConceptSummarylayout;
        this.rvPractice = rvPractice;
        this.seperatorBottom = seperatorBottom;
        this.seperatorMiddle = seperatorMiddle;
        this.seperatorPractice = seperatorPractice;
        this.tvCustomSubTitle = tvCustomSubTitle;
        this.tvCustomSubTitleRefBook = tvCustomSubTitleRefBook;
        this.tvCustomTitle = tvCustomTitle;
        this.tvEmbium = tvEmbium;
        this.tvHeaderType = tvHeaderType;
        this.tvPracticeTitle = tvPracticeTitle;
        this.tvSubTime = tvSubTime;
    }

    /**
     * Inflates item_timeline_practice with the library's default component; attachToRoot decides
     * whether the new view is added to root, and the binding the library creates for that layout
     * is returned typed as this class.
     */
    public static AbstractPracticeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_practice, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding for the item_timeline_learn card. It keeps the card's icons, texts,
 * source-reference cards, progress bar, layouts and bottom separator in public final fields, along
 * with the binding of the included image stack. A subclass looks the views up and passes them in a
 * fixed order. The constructor copies them into the fields once, and they never change afterwards.
 * inflate creates an instance by inflating that layout with the default binding component.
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

public abstract class ExpandedCardBinding extends ViewDataBinding {
    public final CardView sourceRefCard;
    public final CardView sourceRefBookCard;
    public final ImageView categoryIcon;
    /**
     * This is the binding of the included item_track_image_stack layout, not a plain view.
     * ExpandedCardBindingImpl ties its invalidation and pending state to this card's.
     */
    public final CardStackBindingBase trackImageStack;
    public final ImageView sourceRefIcon;
    public final ImageView sourceRefBookIcon;
    public final ImageView videoIcon;
    public final LinearLayout embiumLayout;
    /**
     * The parent layout that holds the included image stack.
     */
    public final RelativeLayout imageStackContainer;
    public final ProgressBar progressBar;
    public final RelativeLayout conceptSummaryLayout;
    public final View bottomSeparator;
    public final TextView customSubTitle;
    public final TextView customSubTitleRefBook;
    public final TextView customTitle;
    public final TextView embiumText;
    public final TextView subTimeText;
    public final TextView learnTitle;

    /**
     * Parameters arrive in this fixed order, so a subclass must match them position by position.
     * Swapping two views of the same type still compiles, but it swaps the fields.
     */
    public ExpandedCardBinding(Object component, View root, int numLocal, CardView cvSourceRef,
                               CardView cvSourceRefBook, ImageView ivBehaviour, ImageView ivCategory,
                               CardStackBindingBase includeCardStack, ImageView ivSourceRef,
                               ImageView ivSourceRefBook, ImageView ivVideo, LinearLayout llEmbium,
                               RelativeLayout llExpand, CardView llLptSummary, RelativeLayout imageStackContainer,
                               ProgressBar progress, RelativeLayout rlConceptSummarylayout, View seperatorBottom,
                               View seperatorMiddle, View seperatorTop, LinearLayout titleLayout,
                               TextView tvCustomSubTitle, TextView tvCustomSubTitleRefBook, TextView tvCustomTitle,
                               TextView tvEmbium, TextView tvSubTime, TextView tvlearntitle) {
        super(component, root, numLocal);
        this.sourceRefCard = cvSourceRef;
        this.sourceRefBookCard = cvSourceRefBook;
        this.categoryIcon = ivCategory;
        this.trackImageStack = includeCardStack;
        this.sourceRefIcon = ivSourceRef;
        this.sourceRefBookIcon = ivSourceRefBook;
        this.videoIcon = ivVideo;
        this.embiumLayout = llEmbium;
        this.imageStackContainer = imageStackContainer;
        this.progressBar = progress;
        this.conceptSummaryLayout = rlConceptSummarylayout;
        this.bottomSeparator = seperatorBottom;
        this.customSubTitle = tvCustomSubTitle;
        this.customSubTitleRefBook = tvCustomSubTitleRefBook;
        this.customTitle = tvCustomTitle;
        this.embiumText = tvEmbium;
        this.subTimeText = tvSubTime;
        this.learnTitle = tvlearntitle;
    }

    public static ExpandedCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_learn, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

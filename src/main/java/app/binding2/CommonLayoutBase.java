/*
 * Abstract base binding that receives every mapped view of the common layout through a single
 * constructor and exposes a subset of them as public final fields. Subclasses decide which view,
 * or null, goes into each argument. The base itself holds no variables and no binding logic. The
 * static inflate method builds the binding for item_timeline_common through the default binding
 * component.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps fourteen of the twenty-five views passed in as public final fields. The rest are not
 * stored here.
 */
public abstract class CommonLayoutBase extends ViewDataBinding  {


    public final ImageView ivExpand;
    public final LinearLayout llEmbium;
    /**
     * Declared as a RelativeLayout. CommonLayoutFrameBinding fills it from slot 11, and the two
     * other common-layout bindings fill it from slot 10.
     */
    public final RelativeLayout llLptSummary;
    public final ProgressBar progress;
    public final RelativeLayout rlConceptSummary;
    public final RelativeLayout rlMainCommonLayout;
    public final RecyclerView rvCommon;
    /**
     * Filled from the view whose id comes from another package's R class: slot 12, or slot 13 in
     * the frame variant.
     */
    public final TextView tvTitle;
    public final TextView tvEmbium;
    public final TextView tvPracticeCount;
    public final TextView tvTestCount;
    public final TextView tvTime;
    public final TextView tvTimespent;
    public final TextView tvVideoCount;

    public static final int LAYOUT_VERSION = 0;
    /**
     * localFieldCount goes straight to ViewDataBinding, and all three common-layout bindings pass
     * 0. No argument is checked for null; CommonLayoutBinding and CommonLayoutAltBinding pass null
     * for flLptSummary. The dropped views are flLptSummary, ivIcon, ivTime, llConcept, llExpand,
     * both separators, and the four concept-mastery and syllabus-coverage TextViews.
     */
    public CommonLayoutBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flLptSummary
        , ImageView ivExpand
        , ImageView ivIcon
        , ImageView ivTime
        , LinearLayout llConcept
        , LinearLayout llEmbium
        , LinearLayout llExpand
        , RelativeLayout llLptSummary
        , ProgressBar progress
        , RelativeLayout rlConceptSummary
        , RelativeLayout rlMainCommonLayout
        , RecyclerView rvCommon
        , View seperatorBottom
        , View seperatorTop
        , TextView tvTitle
        , TextView tvConceptMasteryCurrent
        , TextView tvConceptMasteryDelta
        , TextView tvEmbium
        , TextView tvPracticeCount
        , TextView tvSyllabusCoverageCurrent
        , TextView tvSyllabusCoverageDelta
        , TextView tvTestCount
        , TextView tvTime
        , TextView tvTimespent
        , TextView tvVideoCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivExpand = ivExpand;
        this.llEmbium = llEmbium;
        this.llLptSummary = llLptSummary;
        this.progress = progress;
        this.rlConceptSummary = rlConceptSummary;
        this.rlMainCommonLayout = rlMainCommonLayout;
        this.rvCommon = rvCommon;
        this.tvTitle = tvTitle;
        this.tvEmbium = tvEmbium;
        this.tvPracticeCount = tvPracticeCount;
        this.tvTestCount = tvTestCount;
        this.tvTime = tvTime;
        this.tvTimespent = tvTimespent;
        this.tvVideoCount = tvVideoCount;
    }

    /**
     * The library chooses which binding object to create for item_timeline_common. The generic
     * return is cast to CommonLayoutBase, so a layout whose binding is not one of these throws
     * ClassCastException.
     */
    public static CommonLayoutBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_common, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

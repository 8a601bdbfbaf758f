/*
 * Stores these views of the hourly summary item as public final fields: the expand icon, the
 * Embium container and text, the progress bar, the activity list, and the sub-time and count
 * texts. A subclass constructor sets them once. The static inflate builds item_timeline_hour
 * through the library's default component.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HourSummaryBindingBase
        extends ViewDataBinding {
    public static final int layoutIndex;
    public final ImageView ivExpand;
    public final LinearLayout llEmbium;
    /**
     * Receives the view whose id is progress.
     */
    public final ProgressBar progressBar;
    public final RecyclerView rvActivity;
    public final TextView tvEmbium;
    public final TextView tvPracticeCount;
    public final TextView tvSubTime;
    public final TextView tvTestCount;
    public final TextView tvVideoCount;

    static {
        layoutIndex = 0;
    }

    /**
     * The view arguments come in alphabetical order of name, from ivExpand to tvVideoCount, so
     * each subclass must cast its slots into those positions.
     */
    public HourSummaryBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivExpand, LinearLayout llEmbium, RelativeLayout llExpand, LinearLayout llLptSummary, ProgressBar progressBar, RelativeLayout rlHourSummary, RecyclerView rvActivity, RelativeLayout rvMainHourlyLayout, View seperatorBottom, View seperatorTop, TextView tvEmbium, TextView tvPracticeCount, TextView tvSubTime, TextView tvTestCount, TextView tvVideoCount) {
        super(bindingComponent, root, localFieldCount);


        this.ivExpand = ivExpand;
        this.llEmbium = llEmbium;
        this.progressBar = progressBar;
        this.rvActivity = rvActivity;
        this.tvEmbium = tvEmbium;
        this.tvPracticeCount = tvPracticeCount;
        this.tvSubTime = tvSubTime;
        this.tvTestCount = tvTestCount;
        this.tvVideoCount = tvVideoCount;
    }

    public static HourSummaryBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library registers for item_timeline_hour, cast to this type. A
        // registered class outside this hierarchy throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_hour, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

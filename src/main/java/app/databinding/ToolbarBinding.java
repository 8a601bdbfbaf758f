/*
 * Base data-binding class that keeps five of its fourteen view arguments. Three of them are nested
 * bindings of included layouts (toolbar, headerBar, sectionList) and two are LinearLayouts; the
 * other nine are accepted and dropped. Binding logic is left to a subclass, which receives a
 * BookDetailsViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.util.nested_scrollview.CustomeNestedScrollView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.OverlayBinding;
import learn.book.BookDetailsViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final OverlayBinding headerBar;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final PredictedImprovementBaseBinding sectionList;
    public final DraweeCardBinding toolbar;

    /**
     * The arguments are positional, and several share a type (two ProgressBars, two LinearLayouts,
     * three TextViews counting the MaterialTextView), so callers must keep this order exactly.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button tvLatestOverallRank, DraweeCardBinding toolbar2, OverlayBinding headerBar2, AppCompatImageView tvRankRange, LinearLayout leftLayout2, LinearLayout rightLayout2, PredictedImprovementBaseBinding sectionList2, TextView tvPredictedImprovement, ProgressBar weakAreaTakeTestIlScore, ProgressBar weakAreaTakeTestRHS, RecyclerView xRvAttempt, CustomeNestedScrollView xSingleSubject, TextView weakAreaTakeTestRvWaScrollview, MaterialTextView weakAreaTakeTestTvWaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar2;
        this.headerBar = headerBar2;
        this.leftLayout = leftLayout2;
        this.rightLayout = rightLayout2;
        this.sectionList = sectionList2;
    }

    public abstract void setViewModel(BookDetailsViewModel viewModel);
}

/*
 * Typed view references for a practice list screen: a nested no-network binding, a RecyclerView
 * for the list, a LinearLayout, a plain View and a SwipeRefreshLayout root. Subclasses supply the
 * mapped views through the constructor and implement setViewModel for a PracticeViewModel.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnonia.jioembibe.practice.viewmodel.PracticeViewModel;

public abstract class PracticeBaseBinding extends ViewDataBinding {

    public final AbstractNoNetworkBinding serverDownBinding;

    public final RecyclerView practiceList;

    public final LinearLayout llPractice;

    public final View blurView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are assigned by position; a subclass must keep this order.
     */
    public PracticeBaseBinding(Object _bindingComponent, View root, int localFieldCount, AbstractNoNetworkBinding serverDownBinding, ImageView ivBlur, RecyclerView learnRv, LinearLayout llPractice, View practiceShimmer, ProgressBar progressBar, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, root, localFieldCount);
        this.serverDownBinding = serverDownBinding;
        this.practiceList = learnRv;
        this.llPractice = llPractice;
        // blurView is filled from the practiceShimmer argument, not from ivBlur.
        this.blurView = practiceShimmer;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(PracticeViewModel viewModel);
}

/*
 * Holds the home-screen views as public final fields for the home bindings, including the included
 * server-down child binding. The binding component, root and local field count are passed up to
 * ViewDataBinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding6.EmptyStateBinding;

public abstract class HomeBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * The included layout's binding. Subclasses dereference it in their pass, pending-check and
     * invalidation methods.
     */
    public final EmptyStateBinding serverDownBinding;
    public final RecyclerView homeRecyclerView;
    public final FrameLayout parentFrame;
    public final LinearLayout mainLayout;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * A subclass must pass views in exactly this order, which is not its slot order. Each final
     * field is assigned once here.
     */
    public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, EmptyStateBinding serverDownBinding, FrameLayout progressFrame, RecyclerView homeRecyclerView, View homeShimmer, FrameLayout parentFrame, LinearLayout mainLayout, NestedScrollView scrollView, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, FragmentContainerView userHomeFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.serverDownBinding = serverDownBinding;
        this.homeRecyclerView = homeRecyclerView;
        this.parentFrame = parentFrame;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
    }

}

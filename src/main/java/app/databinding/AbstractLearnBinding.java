/*
 * Declares the typed view holder for a learn screen. Its constructor stores the swipe-to-refresh
 * wrapper, list, loading view, root layout, fragment container and an included header binding in
 * public final fields, and the abstract setViewModel lets a subclass accept a nullable
 * LearnViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnonia.jioembibe.learn.viewmodel.LearnViewModel;

public abstract class AbstractLearnBinding extends ViewDataBinding {
@NonNull
public final DraweeHeaderBaseBinding swipeContent;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RecyclerView learnRecyclerView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * A subclass passes views in this parameter order after _localFieldCount, and that order has
     * to match the array positions it casts them from.
     */
    public AbstractLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DraweeHeaderBaseBinding swipeContent, FrameLayout fragmentContainer,
        ImageView fcImage, RecyclerView learnRecyclerView, View loadingView,
        ConstraintLayout rootLayout, ProgressBar loadingProgressBar,
        SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeContent = swipeContent;
        this.fragmentContainer = fragmentContainer;
        this.learnRecyclerView = learnRecyclerView;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(@Nullable LearnViewModel viewModel);
}

/*
 * Base binding for a list screen: an included header binding, a RecyclerView, an empty-state
 * LinearLayout, a SwipeRefreshLayout, a progress frame and a divider view. The constructor keeps
 * these as fields under shorter names. Subclasses implement setViewModel to attach a
 * TestHomeViewModel, and inflate builds the fragment_test layout.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feedback.model.TestHomeViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final CardHeaderBinding cardHeader;
    public final RecyclerView rvItems;
    public final LinearLayout llEmpty;
    public final SwipeRefreshLayout swipeRefresh;

    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount
            , CardHeaderBinding cardHeader
            , RecyclerView rvItems
            , LinearLayout linearLayout
            , ProgressBar progressBar
            , SwipeRefreshLayout swipeRefreshLayout
            , FrameLayout flProgress
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);

        this.cardHeader = cardHeader;
        this.rvItems = rvItems;
        this.llEmpty = linearLayout;
        this.swipeRefresh = swipeRefreshLayout;
        // flProgress and vDivider are declared below the constructor, but they are final, so each
        // is still assigned here exactly once.
        this.flProgress = flProgress;
        this.vDivider = divider;
    }

    public final FrameLayout flProgress;
    public final View vDivider;
    /** The tab's header bar (padded below the status bar) and its header row, where the layout has them. */
    public View flToolbar;
    public View llHeader;

    /** The included server-down layout (held as cardHeader) and the shimmer over the list (held as vDivider). */
    public CardHeaderBinding getServerDownBinding() {
        return cardHeader;
    }

    public View getBlurView() {
        return vDivider;
    }
    /**
     * Implemented by the generated subclass; the annotation allows callers to pass null.
     */
    public abstract void setViewModel(@Nullable TestHomeViewModel vm);

    /**
     * Inflates fragment_test under root, attaching it only when attachToRoot is true, and uses the
     * default binding component.
     */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.fragment_test, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

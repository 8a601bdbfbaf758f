/*
 * Abstract base binding that keeps a root ConstraintLayout, an included BackBindingBase child, two
 * RecyclerViews and a ShimmerFrameLayout as public fields; the CircleImageView argument is
 * accepted but not stored.
 */
package app.databinding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShimmerListBinding extends ViewDataBinding {





    public final ConstraintLayout rootLayout;


    public final BackBindingBase includedBinding;


    public final RecyclerView listView;


    public final RecyclerView secondListView;


    public final ShimmerFrameLayout shimmerView;


    /**
     * medias_RV becomes listView and next_RV becomes secondListView, so which list lands where
     * depends only on argument position.
     */
    public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, BackBindingBase includedLayout, CircleImageView ivAudios, RecyclerView medias_RV, RecyclerView next_RV, ShimmerFrameLayout shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedBinding = includedLayout;
        this.listView = medias_RV;
        this.secondListView = next_RV;
        this.shimmerView = shimmerView;
    }
}

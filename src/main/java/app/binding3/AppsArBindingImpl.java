/*
 * Binds the apps screen layout with the AR apps list. A static map assigns each of nine layout
 * view ids a slot in the array that mapBindings fills, and the private constructor passes those
 * views to AppsBinding. One dirty flag tracks whether a rebind is pending. Construction raises the
 * flag and asks for a rebind; executeBindings writes nothing to the views and only lowers the flag
 * again.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AppsArBindingImpl extends AppsBinding  {

    /**
     * Slots start at 1 because mapBindings keeps slot 0 for the root layout. The highest slot is
     * 9, so the array holds 9 + 1 = 10 entries, which is the size passed below.
     */
    public static final SparseIntArray appsViewIds;
    static {
        appsViewIds = new SparseIntArray();
        appsViewIds.put(R.id.tvTitle, 1);
        appsViewIds.put(R.id.tvSubHeading, 2);
        appsViewIds.put(R.id.tvZalnonia, 3);
        appsViewIds.put(R.id.tvZalnoniaRights, 4);
        appsViewIds.put(R.id.clApps, 5);
        appsViewIds.put(R.id.tvAllApps, 6);
        appsViewIds.put(R.id.rvApps, 7);
        appsViewIds.put(R.id.tv_for_the_ar_apps, 8);
        appsViewIds.put(R.id.rvAppsAR, 9);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public AppsArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, appsViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private AppsArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvApps (slot 7) becomes appsRecyclerView and rvAppsAR (slot 9) becomes
        // appsArRecyclerView. The slot 3 view is cast only to View, so the layout may use any view
        // class for it.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it again
        // later.
        root.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from its initial -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // Nothing here sets view values, so a rebind only marks the binding clean.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that executeBindings and invalidateAll use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are 0 local fields, so no observable is watched and no
        // change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

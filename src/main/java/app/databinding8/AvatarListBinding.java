/*
 * Binds the avatar list layout into ListBaseBinding. The root maps into three slots: the custom
 * app bar is included at slot 1 and the avatar RecyclerView is found by id at slot 2. The app bar
 * is the only nested binding, so invalidation, pending checks, binding and lifecycle calls each
 * pass through to it, while mDirtyFlags records local state under the object lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

import app.viewmodel3.SignUpFormViewModel;
import app.databinding6.ImageTextBinding;

public class AvatarListBinding extends ListBaseBinding  {

    /**
     * Three slots; slot 0 holds the one include, the app bar at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray bindingIds;
    /**
     * All bits are set at first. Bit 0x1 means the app bar changed and 0x4 means a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"custom_app_bar"}, new int[]{1},
                new int[]{R.layout.custom_app_bar});
        bindingIds = new SparseIntArray();
        bindingIds.put(R.id.rv_avatar, 2);
    }

    public AvatarListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, bindingIds));
    }

    // The views are mapped once and handed on to the base constructor
    private AvatarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (ImageTextBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        if (super.appBar != null) {
            setContainedBinding(super.appBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout's mapping tag is cleared first, then this binding is stored on
        // the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(super.appBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated as well, so its pending state is reset along with this
        // binding's.
        super.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (super.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(ImageTextBinding appBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setData(SignUpFormViewModel data) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.data returns true; every other id returns false, and setData keeps nothing.
        if (com.zalnonia.homework.BR.data == variableId) {
            setData((SignUpFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

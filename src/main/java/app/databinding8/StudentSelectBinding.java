/*
 * Binds a student-selection screen. mapBindings fills five slots: the root in slot 0, the two
 * included layouts in slots 1 and 2, and a progress bar and RecyclerView found by id in slots 3
 * and 4. A rebind clears this binding's own flags and flushes the two child bindings, app bar
 * first. dirtyFlags uses 0x1 for an app bar change, 0x2 for a server-down change and 0x8 for a
 * full invalidate, guarded by a lock on this object.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ImageTextBinding;

public class StudentSelectBinding extends StudentSelectBaseBinding {

    /**
     * There are five slots in all, and the includes sit inside the view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;

    static {
        // "custom_app_bar" goes to slot 1 and "layout_server_down" to slot 2. The constructor
        // casts these to ImageTextBinding and DraweeCardBinding.
        includes.setIncludes(0, new String[]{"custom_app_bar", "layout_server_down"}, new int[]{1, 2}, new int[]{R.layout.custom_app_bar, R.layout.layout_server_down});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.rvStudentSelect, 4);
    }

    
    public long dirtyFlags;
    
    public StudentSelectBinding(DataBindingComponent bindingComponent, View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
        
    }
    
    private StudentSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field slots. onFieldChange uses id 0 for the app bar and id
        // 1 for the server-down card.
        super(bindingComponent, root, 2, ((ImageTextBinding) bindings[1]), ((DraweeCardBinding) bindings[2]), ((ProgressBar) bindings[3]), ((RecyclerView) bindings[4]));
        this.dirtyFlags = -1;
        // The children forward their rebind requests here, so one pass of this binding also covers
        // them.
        setContainedBinding(this.appBar);
        setContainedBinding(this.serverDown);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
                // The bits are not inspected: any change results in both children being flushed,
                // app bar first.
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(serverDown);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child. Any one with pending work makes the whole
        // screen pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (serverDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 remains after this, replacing the -1 set in the constructor. The children
            // are invalidated before requestRebind, so one scheduled pass picks all of them up.
            dirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        serverDown.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the app bar and id 1 the server-down card. Other ids are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((ImageTextBinding) object, fieldId);
            case 1 :
                return onChangeServerDown((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(ImageTextBinding AppBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1 and returns true, so a rebind is requested. Any other field id of
            // the app bar is not tracked.
            case 0:
                 {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    private boolean onChangeServerDown(DraweeCardBinding ServerDown, int fieldId) {
        switch (fieldId) {
            // The same pattern applies to the server-down card, with bit 0x2.
            case 0:
                 {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData observed by either child follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        serverDown.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id and casts the value to ProfileViewModel, so a value of
        // another type under that id throws ClassCastException. Other ids return false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a restore screen on top of VideoLoaderBindingBase. mapBindings locates eleven views, ten
 * of them by id through viewIdMap and the root in slot 0, and the private constructor hands them
 * to the base class by slot. The binding observes nothing and accepts only the viewModel variable,
 * which it routes to setViewModel. dirtyFlags holds a single invalidate bit (0x2) and is read and
 * cleared under a lock on this object.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LoaderVideoView;

import app.viewmodel3.OtpViewModel;

public class RestoreLayoutBinding extends VideoLoaderBindingBase {

    /**
     * Keys are view ids and values are slots in the eleven-entry array. For example, R.id.tv_skip
     * maps to slot 6, which the constructor passes as the last base argument.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.space, 1);
        viewIdMap.put(R.id.llRestoreLayout, 2);
        viewIdMap.put(R.id.heading, 3);
        viewIdMap.put(R.id.tv_description, 4);
        viewIdMap.put(R.id.tv_restore, 5);
        viewIdMap.put(R.id.tv_skip, 6);
        viewIdMap.put(R.id.progressVideo, 7);
        viewIdMap.put(R.id.exo_player, 8);
        viewIdMap.put(R.id.progress_bar_text, 9);
        viewIdMap.put(R.id.tv_gen, 10);
    }

    
    public long dirtyFlags;
    
    public RestoreLayoutBinding(DataBindingComponent bindingComponent, View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
        
    }
    
    private RestoreLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 8 comes first and slot 1 sixth, so a change to that parameter list must be
        // matched here.
        super(bindingComponent, root, 0, ((LoaderVideoView) bindings[8]), ((TextView) bindings[3]), ((View) bindings[2]), ((TextView) bindings[9]), ((RelativeLayout) bindings[7]), ((Space) bindings[1]), ((TextView) bindings[4]), ((TextView) bindings[10]), ((TextView) bindings[5]), null, null, ((TextView) bindings[6]));
        // invalidateAll at the end of this constructor replaces this value, leaving only bit 0x2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // Clearing the bits under the lock is what makes hasPendingBindings report false after a
        // pass.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(OtpViewModel viewModel) {
        
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast happens only for the viewModel id, so a value of the wrong type under that id
        // throws ClassCastException. Other ids return false and change nothing.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

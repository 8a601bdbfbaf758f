/*
 * Binds an onboarding screen made of a root container with three included layouts, a RecyclerView
 * and an image. It holds no variables; its work is to keep the three child bindings attached to
 * it, pass lifecycle owners and invalidation down to them, and flush their pending bindings on
 * each rebind. dirtyFlags marks a change reported by the content (0x1), app bar (0x2) or toolbar
 * (0x4) child, or a full invalidate (0x8), and is accessed under a lock on this object.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.arcListView.SlowScrollRecyclerView;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;

public class OnboardingIntentBinding extends ContentBinding {

    /**
     * There are six array slots. The includes sit inside the view in slot 0 and take slots 1 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;

    static {
        // The three names map in order to slots 1, 2 and 3, which the constructor casts to the
        // content, app bar and toolbar bindings.
        includes.setIncludes(0, new String[]{"layout_sign_up_success", "layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_sign_up_success, R.layout.layout_fnt_onboarding_top, R.layout.layout_fnt_onb_button_cta});
        viewIdMap = new SparseIntArray();
        // The view ids put the RecyclerView in slot 4 and the image in slot 5.
        viewIdMap.put(R.id.rv_intent_menu, 4);
        viewIdMap.put(R.id.iv_hand, 5);
    }

    
    public long dirtyFlags;
    
    public OnboardingIntentBinding(DataBindingComponent bindingComponent, View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
        
    }
    
    private OnboardingIntentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives one local field to each child, numbered 0 content, 1 app bar and 2 toolbar
        // as onFieldChange expects. Slot 0 is the root container.
        super(bindingComponent, root, 3, ((AbstractSingleTextBinding) bindings[3]), ((ConstraintLayout) bindings[0]), ((IconTextBinding2) bindings[2]), null, ((ImageView) bindings[5]), ((SlowScrollRecyclerView) bindings[4]), ((SignUpSuccessBindingBase) bindings[1]));
        this.dirtyFlags = -1;
        // After this call the child sends its rebind requests to this binding, so one pass here
        // also covers it.
        setContainedBinding(this.toolbar);
        this.container.setTag(null);
        setContainedBinding(this.appBar);
        setContainedBinding(this.contentLayout);
        // Registers this binding on its root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No bit is inspected. Any reason for the pass ends in the same flush of the three
                // children.
                this.dirtyFlags = 0L;
        }
        // The order is content, then app bar, then toolbar, and a child with no pending work is
        // skipped.
        executeBindingsOn(contentLayout);
        executeBindingsOn(appBar);
        executeBindingsOn(toolbar);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in execution order, returning at the first
        // one with pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the -1 from the constructor with bit 0x8 alone. The children are
            // invalidated next, so all three rebind on the next pass.
            dirtyFlags = 0x8L;
        }
        contentLayout.invalidateAll();
        appBar.invalidateAll();
        toolbar.invalidateAll();
        // Called after the children are invalidated, so one scheduled pass covers everything.
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local ids 0 to 2 onto content, app bar and toolbar. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentLayout((SignUpSuccessBindingBase) object, fieldId);
            case 1 :
                return onChangeAppBar((IconTextBinding2) object, fieldId);
            case 2 :
                return onChangeToolbar((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(SignUpSuccessBindingBase ContentLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true so a rebind is requested. Other field ids of
            // this child are ignored.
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
    
    private boolean onChangeAppBar(IconTextBinding2 AppBar, int fieldId) {
        switch (fieldId) {
            // This is the app bar counterpart, setting bit 0x2.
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
    
    private boolean onChangeToolbar(AbstractSingleTextBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // This is the toolbar counterpart, setting bit 0x4.
            case 0:
                 {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the owner, so LiveData observed in the children follows the same
        // lifecycle as this screen.
        contentLayout.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

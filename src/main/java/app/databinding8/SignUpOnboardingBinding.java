/*
 * Binds a sign-up onboarding screen to ContentBinding, with three nested layouts: a sign-up
 * success panel, an onboarding top bar and a button call-to-action. mapBindings fills seven slots,
 * and the constructor casts them into the base's fields, adopts the includes and requests a full
 * bind. mDirtyFlags uses 0x1, 0x2 and 0x4 for changes in the content layout, app bar and toolbar
 * includes, and 0x8 for a full rebind. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass the call on to all three.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;

public class SignUpOnboardingBinding extends ContentBinding {

    /**
     * Seven slots: root 0, includes 1 to 3 and id-only views 4 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The parent index is 0, so the three includes sit directly in the root. They fill slots
        // 1, 2 and 3 in the order of the names listed here.
        sIncludes.setIncludes(0,
                new String[]{"layout_sign_up_success", "layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"},
                new int[]{1, 2, 3},
                new int[]{com.zalnonia.homework.R.layout.layout_sign_up_success, com.zalnonia.homework.R.layout.layout_fnt_onboarding_top, com.zalnonia.homework.R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.rv_intent_menu, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_glow, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_hand, 6);
    }

    public SignUpOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SignUpOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 3 observed local fields are the three includes, numbered as in onFieldChange:
        // content layout 0, app bar 1, toolbar 2.
        super(bindingComponent, root, 3
                , (AbstractSingleTextBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (IconTextBinding2) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.zalnonia.jioembibe.stylekit.util.arcListView.SlowScrollRecyclerView) bindings[4]
                , (SignUpSuccessBindingBase) bindings[1]
        );
        // All three includes are adopted before invalidateAll, so the first bind reaches them
        // through this parent.
        setContainedBinding(this.toolbar);
        this.container.setTag(null);
        setContainedBinding(this.appBar);
        setContainedBinding(this.contentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, one step above the three include bits.
            mDirtyFlags = 0x8L;
        }
        contentLayout.invalidateAll();
        appBar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include that changed. Any other id returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeContentLayout((SignUpSuccessBindingBase) object, fieldId);
            case 1:
                return onChangeAppBar((IconTextBinding2) object, fieldId);
            case 2:
                return onChangeToolbar((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentLayout(SignUpSuccessBindingBase ContentLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // For example, pending 0x8 becomes 0x9 after a content layout change.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBar(IconTextBinding2 AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(AbstractSingleTextBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, then each include binds in turn. A change raised while they
            // bind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentLayout);
        executeBindingsOn(appBar);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the owner too, so lifecycle-aware bindings inside them follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a scrollable layout whose inner ConstraintLayout holds one included layout and five views
 * found by id. The public constructor maps 8 slots. The private constructor passes them to the
 * base class, clears the tags on the two containers and adopts the included child as topBinding.
 * mDirtyFlags links the methods: onFieldChange sets 0x1 for the child, invalidateAll sets 0x4 and
 * cascades to it, and executeBindings clears the flags and runs the child's pending bindings.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

import app.databinding6.AbstractSingleTextBinding;
import app.viewmodel3.LoginFlowViewModel;

public class OnboardingCtaBindingImpl extends ScrollContentBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * 0x1 marks the child changed and 0x4 marks a full invalidation. Starting at -1L keeps
     * hasPendingBindings true until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The include is nested in the ConstraintLayout at index 1, not in the root, and fills
        // slot 2; slots 3 to 7 come from VIEW_ID_MAP.
        INCLUDES.setIncludes(1, new String[]{"layout_fnt_onb_button_cta"}, new int[]{2}, new int[]{R.layout.layout_fnt_onb_button_cta});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.embi, 3);
        VIEW_ID_MAP.put(R.id.tvVerified, 4);
        VIEW_ID_MAP.put(R.id.tvLocationTitle, 5);
        VIEW_ID_MAP.put(R.id.tvHeader, 6);
        VIEW_ID_MAP.put(R.id.tvContinue, 7);
    }

    public OnboardingCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    private OnboardingCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count for the single child. Slot 0 is the root ScrollView and slot
        // 1 its ConstraintLayout; both go to the base class and also have their tags cleared
        // below.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ScrollView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (AbstractSingleTextBinding) bindings[2]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding containingBinding;  // setting containingBinding of included layout.
        containingBinding = (ViewDataBinding)this.topBinding;
        // The null check skips linking when slot 2 was not filled.
        if(containingBinding!=null) {
            setContainedBinding(containingBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4L is 0x4, above the child's 0x1 bit, so pending work is reported before any child
            // change.
            mDirtyFlags = 4L;
        }
        topBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if(topBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included child, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBinding((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBinding(AbstractSingleTextBinding TopBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware values follow this layout.
        topBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings immediately after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(topBinding);
    }

    @Override
    public void setViewModel(@Nullable LoginFlowViewModel ViewModel) {
    }
}

/*
 * Connects the cheat-sheet layout to CheatSheetBaseBinding. The static tables tell mapBindings
 * where each view and the included app bar sit, and the constructor casts the mapped array into
 * the base fields. Change tracking uses one long of dirty flags, guarded by the instance lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it and runs the app
 * bar's pending bindings. hasPendingBindings reports pending work in either this binding or the
 * app bar, whose binding is observed as local field 0.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.TitleSubtitleBase;

public class CheatSheetBindingImpl extends CheatSheetBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;

    static {
        // Ten slots, with slot 0 the root; the root contains the custom_app_bar_title include,
        // whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"custom_app_bar_title"}, new int[]{1}, new int[]{R.layout.custom_app_bar_title});
        // Maps view ids to slots 2 to 9, so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flImageContainer, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.cy_share, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.cheatWebView, 8);
        sViewsWithIds.put(R.id.btn_practice_important, 9);
    }

    public CheatSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheatSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the app bar binding; slot 0 becomes
        // rootLayout and slot 9 becomes shareButton.
        super(bindingComponent, root, 1, (TitleSubtitleBase) bindings[1], (MaterialTextView) bindings[9],
                (LocaleSafeWebView) bindings[8], (ConstraintLayout) bindings[5], (FrameLayout) bindings[2],
                (AppCompatImageView) bindings[3], (ImageView) bindings[6], (ConstraintLayout) bindings[0],
                (TextView) bindings[7], (TextView) bindings[4]);
        // Link the included app bar binding back to this binding.
        ViewDataBinding includedBinding = this.appBarBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Clears the tag that marked the root for mapBindings, then registers this binding under
        // R.id.dataBinding so it can be fetched back from the view.
        this.rootLayout.setTag((null));
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observed inside the app bar follows the same
        // lifecycle as this binding.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBarBinding((TitleSubtitleBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L lies above bit 1, which an app bar change sets, so a full invalidation stays
            // distinct from that change; the app bar is invalidated too, so both rebind on the
            // next pass.
            dirtyFlags = 2L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar also counts, even when this binding's own flags are zero.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the app bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(appBarBinding);
    }

    /**
     * Returning true lets ViewDataBinding schedule a rebind; any other field id from the app bar
     * is ignored and returns false.
     */
    private boolean onChangeAppBarBinding(TitleSubtitleBase appBarBinding, int fieldId) {
        // Field id 0 stands for a change of all properties.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

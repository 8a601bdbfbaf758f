/*
 * Binds a guide tour layout that has no included layouts and no observed fields. The static id
 * table lets mapBindings fill a 9-slot array, and the private constructor casts the slots into the
 * superclass's view fields. The binding then registers itself on the root and invalidates. The
 * dirty flags are its only state: invalidateAll sets them, hasPendingBindings reads them and
 * executeBindings clears them, each under synchronized(this).
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class GuideTourBinding extends ViewBackgroundUtils {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The ids fill slots 1 to 8, leaving slot 0 for the ConstraintLayout passed first to the
        // super call; for example, tvNext maps to 8, the last argument.
        VIEW_IDS.put(R.id.rlGuideTour, 1);
        VIEW_IDS.put(R.id.ivClose, 2);
        VIEW_IDS.put(R.id.llOtpVerify, 3);
        VIEW_IDS.put(R.id.tvGuideTourTitle, 4);
        VIEW_IDS.put(R.id.tvGuideTourSubHeading, 5);
        VIEW_IDS.put(R.id.llDots, 6);
        VIEW_IDS.put(R.id.tvBack, 7);
        VIEW_IDS.put(R.id.tvNext, 8);
    }

    /**
     * Starts nonzero, so the binding reads as pending before the first execution.
     */
    public long mDirtyFlags = -1L;

    public GuideTourBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Passes null for the includes because this layout embeds no other bindings; the size of 9
        // covers slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS
        ));
    }

    private GuideTourBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // rootLayout is the superclass field filled from slot 0; its tag is cleared now that
        // mapping is done.
        this.rootLayout.setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while bindings are dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mIndex) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

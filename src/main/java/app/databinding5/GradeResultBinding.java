/*
 * Binds the grade-result layout with no variables and no observable fields. Four view ids map to
 * slots 1 to 4, slot 0 is the root, and the views go to GradeResultBaseBinding. The only state is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding5;

import android.view.View;

public class GradeResultBinding extends GradeResultBaseBinding  {

    /**
     * Slot 1 is ivGlow and slot 2 is ivBg, but the base constructor takes ivBg first, so the casts
     * below read slot 2 before slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivGlow, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivBg, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_grade_text, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvDescText, 4);
    }
    // Pending-binding flags: i() sets them, d() clears them.
    public long mDirtyFlags = -1L;

    public GradeResultBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 5-slot array, indices 0 to 4, and the private constructor unpacks
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private GradeResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the base's ConstraintLayout field from slot 0; the bare root on the next
        // line is the View parameter that receives the dataBinding tag.
        this.root.setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as not set.
        return false;
    }
}

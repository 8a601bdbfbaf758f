/*
 * Binds a subject progress row: mapBindings collects a slot-0 ConstraintLayout and four views
 * found by id into five slots. The private constructor hands the four id-mapped views to
 * SubjectProgressBinding in that class's parameter order. No views are observed and
 * executeBindings sets nothing, so the dirty flags only record whether a rebind was requested.
 */
package app.databinding;

import app.databinding5.SubjectProgressBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SubjectProgressBindingImpl extends SubjectProgressBinding  {
    @Nullable
    public static final SparseIntArray subjectProgressViewIds;
    static {
        subjectProgressViewIds =  new SparseIntArray();
        subjectProgressViewIds.put(R.id.progress_bar_purple, 1);
        subjectProgressViewIds.put(R.id.tv_subject_percentage, 2);
        subjectProgressViewIds.put(R.id.tv_subject, 3);
        subjectProgressViewIds.put(R.id.iv_like_dislike, 4);
    }
    public long dirtyFlags = -1L;
    public SubjectProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // null means the layout has no included layouts; 5 is slot 0 plus the four id-mapped
        // slots.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, null, subjectProgressViewIds));
    }
    private SubjectProgressBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it marks a pending rebind until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

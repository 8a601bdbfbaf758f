/*
 * Holds the four text views and three recyclers of a paper analysis layout for ThreeListsBinding
 * and binds no values. The constructor has mapBindings fill eight slots from VIEW_IDS and passes
 * slots 1 to 7 in the base class's order. It then clears the tag of the ConstraintLayout in slot
 * 0, registers itself on the root view and queues one rebind. executeBindings only clears that
 * flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class PaperAnalysisBinding extends ThreeListsBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Text views sit in slots 1, 3, 4 and 6 and recyclers in slots 2, 5 and 7. The casts in
        // the constructor depend on these numbers, so keep the two in step.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.subjectwise_time_TV, 1);
        VIEW_IDS.put(R.id.subjects_RV, 2);
        VIEW_IDS.put(R.id.critical_time_TV, 3);
        VIEW_IDS.put(R.id.paper_reading_TV, 4);
        VIEW_IDS.put(R.id.paper_RV, 5);
        VIEW_IDS.put(R.id.paper_attempts_TV, 6);
        VIEW_IDS.put(R.id.paper_attempts_RV, 7);
    }

    /**
     * The constructor's invalidateAll replaces -1 with 0x1; bit 0 is the only bit used.
     */
    public long dirtyFlags = -1L;

    public PaperAnalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private PaperAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameters: slot 3 first, then the attempts pair 7 and
        // 6, the paper pair 5 and 4, and the subject pair 2 and 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value makes hasPendingBindings true; executeBindings is the only
                // place that zeroes it.
                this.dirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id reports success, and nothing is stored.
        return true;
    }
}

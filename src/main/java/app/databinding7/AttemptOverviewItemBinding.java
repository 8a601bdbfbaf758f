/*
 * Binds an attempt-overview item laid out in a ConstraintLayout, with a background image, a title
 * mask, a text, and a container that holds the attempted and total question counts. The public
 * constructor maps the tree into seven slots. The private one passes six of them to
 * ImageTextBinding in the order container, background, mask, attempted, text, total, which is not
 * slot order, so a new view needs its slot and its argument position kept in step. Slot 0, the
 * outer layout, only has its tag cleared. The only state is a lock-guarded dirty flag:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AttemptOverviewItemBinding extends ImageTextBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_bg, 1);
        VIEWS_WITH_IDS.put(R.id.title_mask, 2);
        VIEWS_WITH_IDS.put(R.id.tv_text, 3);
        VIEWS_WITH_IDS.put(R.id.container_attempt, 4);
        VIEWS_WITH_IDS.put(R.id.tv_questions_attempted, 5);
        VIEWS_WITH_IDS.put(R.id.tv_total_questions, 6);
    }
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 1.
     */
    public long dirtyFlags = -1L;

    public AttemptOverviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    private AttemptOverviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and reported as handled; the value is not stored anywhere.
        return true;
    }
}

/*
 * Binds a layout with seven id'd views under a RelativeLayout root and passes them to
 * PracticeHeaderBinding. It holds no variables, so its only state is mDirtyFlags, which the
 * constructor's invalidateAll sets and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PracticeItemBinding2 extends PracticeHeaderBinding  {


    /**
     * Ids take slots 1 to 7 and slot 0 is the root, so mapBindings is asked for 8 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.seperatorTop, 1);
        sViewsWithIds.put(R.id.llExpand, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.seperatorPractice, 4);
        sViewsWithIds.put(R.id.tvFlag, 5);
        sViewsWithIds.put(R.id.ivFlag, 6);
        sViewsWithIds.put(R.id.tvScorename, 7);
    }

    public long mDirtyFlags = -1L;
    public PracticeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * llExpand, in slot 2, is cast to RelativeLayout. The argument order (ivFlag, llExpand,
     * seperatorPractice, seperatorTop, tvFlag, tvScorename, tvTime) must match the super
     * constructor's parameters. A wrong type at any slot throws ClassCastException.
     */
    private PracticeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (RelativeLayout) bindings[2],
                (View) bindings[4],
                (View) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending rebind; hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}

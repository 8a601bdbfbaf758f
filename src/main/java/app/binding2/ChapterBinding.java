/*
 * Binds the chapter row layout that has no frame container: nine slots are mapped from the
 * inflated root and passed to the parent. With no variables or observed fields, a binding pass
 * only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ChapterBinding extends AbstractChapterBinding {

    /**
     * Index 0 of the mapped array is the root, so view ids start at 1; the highest, 8, fits the
     * size 9 requested below.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.seperatorTop, 1);
        VIEW_IDS.put(R.id.llExpand, 2);
        VIEW_IDS.put(R.id.tvTime, 3);
        VIEW_IDS.put(R.id.seperatorPractice, 4);
        VIEW_IDS.put(R.id.rlLI, 5);
        VIEW_IDS.put(R.id.ivEmbium, 6);
        VIEW_IDS.put(R.id.tvLIflag, 7);
        VIEW_IDS.put(R.id.tvChapter, 8);
    }

    public long mDirtyFlags;

    public ChapterBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views once and hands them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frameContainer is null because this layout maps no frame; tracing the slots, rlLI (5)
        // becomes row, seperatorPractice (4) becomes separator and tvLIflag (7) becomes subtitle.
        super(bindingComponent, root, 0, null, (ImageView) bindings[6], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (View) bindings[4], (View) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass just marks the binding clean, and hasPendingBindings reports
     * false until invalidateAll sets the flag back to 1.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds the chapter row variant with a frame container, mapping ten slots and passing flLI from
 * slot 5 as frameContainer. Construction maps the views once, hands them to the parent, tags the
 * root with this binding and invalidates. With no variables or observed fields, each pass only
 * resets the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ChapterFrameAltBinding extends AbstractChapterBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.seperatorTop, 1);
        VIEW_IDS.put(R.id.llExpand, 2);
        VIEW_IDS.put(R.id.tvTime, 3);
        VIEW_IDS.put(R.id.seperatorPractice, 4);
        VIEW_IDS.put(R.id.flLI, 5);
        VIEW_IDS.put(R.id.rlLI, 6);
        VIEW_IDS.put(R.id.ivEmbium, 7);
        VIEW_IDS.put(R.id.tvLIflag, 8);
        VIEW_IDS.put(R.id.tvChapter, 9);
    }

    public long mDirtyFlags;

    public ChapterFrameAltBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views once and hands them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ChapterFrameAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace: flLI (5) becomes frameContainer, ivEmbium (7) icon, rlLI (6) row,
        // seperatorPractice (4) separator, tvChapter (9) title, tvLIflag (8) subtitle and tvTime
        // (3) time; changing VIEW_IDS means changing these indexes too.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (View) bindings[4], (View) bindings[1], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[3]);
        // -1 marks everything dirty until invalidateAll, run last, sets the flag to 1 and
        // schedules a rebind pass that ends in executeBindings.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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

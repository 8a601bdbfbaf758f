/*
 * Binds a section-summary layout whose title shows the name of a SectionET. setSection, or
 * setVariable with the section id, stores the section, sets bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears dirtyFlags under the lock and writes the name into
 * sectionTitle. invalidateAll sets bit 0x2, so a full pass runs the same update.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionSummaryBinding6 extends SectionListBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        // Only the RecyclerView is found by ID; the root (slot 0) and the title (slot 1) are found
        // through the tags cleared in the constructor, which gives an array of 3.
        viewIndexMap.put(R.id.recyclerQuestionSummary, 2);
    }

    public QuestionSummaryBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private QuestionSummaryBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sectionTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setter that runs during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zalnonia.jioembibe.test_migrated.model.SectionET section = this.section;
        java.lang.String sectionName = null;

        // Mask 3 covers bit 0x1 (section changed) and bit 0x2 (full invalidation). For example,
        // after invalidateAll the flags are 2, and 2 & 3 = 2, so the title is still refreshed.
        if ((dirtyFlags & 3) != 0) {



            // A null section leaves sectionName null, so the title text is set to null.
            if (section != null) {
                // read section.name
                sectionName = section.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.sectionTitle,
                    sectionName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSection(com.zalnonia.jioembibe.test_migrated.model.SectionET section) {
        this.section = section;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's variable before scheduling the view update.
        notifyPropertyChanged(29);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): section
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.section == variableId) {
            setSection((com.zalnonia.jioembibe.test_migrated.model.SectionET) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

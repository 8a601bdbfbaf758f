/*
 * Binds a list row that shows an exam's display name next to a radio button. setExam stores the
 * exam, sets its dirty bit and schedules a rebind. executeBindings then snapshots and clears
 * dirtyFlags under the lock and, if the exam bit or the invalidate-all bit is set, copies the
 * display name into tvExamName. setVariable routes the exam variable id to setExam.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.segment.Exam;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExamItemBindingImpl extends ExamItemBinding  {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only the radio button is looked up by id. tvExamName sits in slot 1 without an entry
        // here, and mapBindings places it there anyway.
        sViewIds.put(R.id.radioButton, 2);
    }

    public ExamItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private ExamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag left on tvExamName once it has been mapped to slot 1.
        this.tvExamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public void setExam(@Nullable Exam Exam) {
        this.mExam = Exam;
        synchronized(this) {
            // ORs so that a pending invalidate-all bit (0x2) is kept alongside the exam bit (0x1).
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that one of its properties changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setExam that arrives during the bind
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ExamDisplayName = null;
        com.zalnonia.jioembibe.common.domain.segment.Exam Exam = mExam;

        // The mask 0x3 covers both the exam bit 0x1 and invalidate-all 0x2. For example, after
        // setExam alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null exam leaves ExamDisplayName null, and that null is still passed to the
                // text view below.
                if (Exam != null) {
                    // read Exam.displayName
                    ExamDisplayName = Exam.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvExamName, ExamDisplayName);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exam
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.exam == variableId) {
            setExam((Exam) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a top-skill feedback card with no variables. The constructor maps the root CardView and
 * sixteen views, among them containers for single and double feedback, correct and total question
 * counts and a skill RecyclerView. It passes these to OverviewBinding, tags the root with this
 * binding and queues a first pass. dirtyFlags, guarded by this object's lock, is set to 0x1 by
 * invalidateAll, cleared by executeBindings without any view writes, and read by
 * hasPendingBindings; onFieldChange and setVariable take no part in rebinding.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class TopSkillBinding2 extends OverviewBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Each of slots 1 to 16 comes from a view ID and slot 0 is the root CardView, so the array
        // passed to mapBindings holds 17 entries.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.topSkill_container, 1);
        viewIndexMap.put(R.id.topSkillCL, 2);
        viewIndexMap.put(R.id.topskillTV, 3);
        viewIndexMap.put(R.id.tv_top_skill, 4);
        viewIndexMap.put(R.id.topSkillCL_double_feedback, 5);
        viewIndexMap.put(R.id.txt_top_skill_test1, 6);
        viewIndexMap.put(R.id.tv_top_skill_test1, 7);
        viewIndexMap.put(R.id.txt_top_skill_test2, 8);
        viewIndexMap.put(R.id.tv_top_skill_test2, 9);
        viewIndexMap.put(R.id.correctlyAnsweredCL, 10);
        viewIndexMap.put(R.id.correctlyAnsweredLL, 11);
        viewIndexMap.put(R.id.tv_correct_question_no, 12);
        viewIndexMap.put(R.id.tv_total_question_no, 13);
        viewIndexMap.put(R.id.topSkillRVCL, 14);
        viewIndexMap.put(R.id.txt_skill_wise_accuracy, 15);
        viewIndexMap.put(R.id.rv_top_skill, 16);
    }

    public TopSkillBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }

    private TopSkillBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Argument order is the parent's, not slot order. For example, the correctly-answered
        // container (slot 10) comes first and the skill list (slot 16) comes third.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10],
                (LinearLayout) bindings[11], (RecyclerView) bindings[16],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5], (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[14], (TextView) bindings[3],
                (TextView) bindings[12], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[6], (TextView) bindings[8]
        );
        // Every bit is set until invalidateAll replaces the value with 0x1.
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and every report returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

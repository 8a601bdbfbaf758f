/*
 * Binds an improvement-plan screen inside a ScrollView, whose twenty-one view slots are filled by
 * mapBindings and passed in the parent's parameter order. No fields are observed, so invalidateAll
 * marks the binding dirty and requests a pass, and executeBindings only clears the flags.
 * setVariable recognises one variable, inputHandler, and passes it to setInputHandler.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import achieve.viewmodel.AchieveStateViewModel;

public class ImprovementPlanBinding extends AnswerInputBinding {
    public static final SparseIntArray viewIds;
    /**
     * Every bit starts set, so a rebind is reported as pending before the first pass has run.
     */
    public long dirtyFlags = -1L;

    public ImprovementPlanBinding(DataBindingComponent bindingComponent, View view2) {
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 21, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private ImprovementPlanBinding(DataBindingComponent bindingComponent, View view2, Object[] bindings) {
        // The slots follow viewIds rather than call order. cl_calender (13) is passed first,
        // mic_search (20) is the ImageButton and et_days_count (15) is the EditText, so editing
        // viewIds requires editing these casts.
        super(bindingComponent, view2, 0, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[7],
                (AppCompatTextView) bindings[14], (EditText) bindings[15], (TextView) bindings[6],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[18],
                (LottieAnimationView) bindings[2], (ImageButton) bindings[20], (RecyclerView) bindings[12],
                (RecyclerView) bindings[9], (TextView) bindings[11], (AppCompatTextView) bindings[8],
                (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[5]);

        ((ScrollView)bindings[0]).setTag(null);
        // The tag of the root ScrollView, found in slot 0, is cleared just above. The binding is
        // then stored on the view under R.id.dataBinding so it can be found again from there.
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own marks the binding as needing a pass.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int intValue) {
        // There are no local fields, so every change notification is refused with false.
        switch (localFieldId) {
        }

        return false;
    }

    @Override
    public void setInputHandler(AchieveStateViewModel inputHandler) {
    }

    static {
        // Each entry maps a view id to a slot from 1 to 20; the root in slot 0 has no entry here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_improvement_plan, 1);
        viewIds.put(R.id.lv_show_my_improvement_plan, 2);
        viewIds.put(R.id.iv_arrow, 3);
        viewIds.put(R.id.iv_discover_shadow, 4);
        viewIds.put(R.id.tv_show_my_improvment, 5);
        viewIds.put(R.id.header, 6);
        viewIds.put(R.id.cl_time_spend, 7);
        viewIds.put(R.id.time_spend_header, 8);
        viewIds.put(R.id.rv_time_spend, 9);
        viewIds.put(R.id.cl_target, 10);
        viewIds.put(R.id.target_header, 11);
        viewIds.put(R.id.rv_target, 12);
        viewIds.put(R.id.cl_calender, 13);
        viewIds.put(R.id.days_exam_header, 14);
        viewIds.put(R.id.et_days_count, 15);
        viewIds.put(R.id.cl_drop_down, 16);
        viewIds.put(R.id.tv_date_type, 17);
        viewIds.put(R.id.iv_drop_down, 18);
        viewIds.put(R.id.tv_or, 19);
        viewIds.put(R.id.mic_search, 20);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not an AchieveStateViewModel fails the cast. Any other id is refused by
        // returning false.
        if (com.zalnonia.homework.BR.inputHandler == variableId) {
            setInputHandler((AchieveStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the question-detail layout, which includes a layout_no_questions layout. mapBindings fills
 * eleven slots, slot 2 holding the included child binding, and the constructor links that child to
 * this binding before the first invalidateAll. Passes, invalidation and pending checks are
 * forwarded to the child. With a local field count of 0 this binding observes nothing itself, so
 * onFieldChange returns false and child changes reach it through the child's rebind requests.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.google.android.material.textview.MaterialTextView;

public class QuestionBinding extends QuestionBindingBase  {
    /**
     * The include sits in the view at slot 1, and its binding lands in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);


    static {
        sIncludes.setIncludes(1,new String[] {"layout_no_questions"},new int[]{2}, new int[] {R.layout.layout_no_questions});
    }
    /**
     * Slots 0 to 2 are absent here: 0 and 1 come from binding tags, and 2 comes from the include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_attempt_type_title, 5);
        sViewsWithIds.put(R.id.previous_next_tab, 6);
        sViewsWithIds.put(R.id.iv_question_back_button, 7);
        sViewsWithIds.put(R.id.tv_question_number, 8);
        sViewsWithIds.put(R.id.iv_questions_next_button, 9);
        sViewsWithIds.put(R.id.webView, 10);
    }

    public long dirtyFlags = -1L;
    /**
     * Declared here rather than in the base. Because it is final, the constructor must assign it
     * exactly once.
     */
    public final NoQuestionsBinding questionNavBinding;

    public QuestionBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QuestionBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
                // Casts follow the base's parameter order: slot 3 goes first as appBar, slot 1
                // goes fifth as rootLayout, and slot 10 goes last as webView.
                super(
                        bindingComponent,
                        root, 0,
                        (LinearLayout) bindings[3],
                        (AppCompatImageView) bindings[4],
                        (AppCompatImageView) bindings[7],
                        (AppCompatImageView) bindings[9],
                        (ConstraintLayout) bindings[1],
                        (LinearLayout) bindings[6],
                        (MaterialTextView) bindings[5],
                        (TextView) bindings[8],
                        (LocaleSafeWebView) bindings[10]

                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Must be assigned before i() below, which calls questionNavBinding.invalidateAll().
        this.questionNavBinding = (NoQuestionsBinding) bindings[2];
        // the included layout's binding reports to this one
        if (this.questionNavBinding != null) {
            setContainedBinding(this.questionNavBinding);
        }
        this.rootLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this binding for the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(questionNavBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The library skips executeBindings when this is false, so a dirty child alone still
        // counts as pending.
        if (questionNavBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 0x1L;
            }
            // Cascading the invalidation makes the included layout rebind in the same pass.
            questionNavBinding.invalidateAll();
            this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

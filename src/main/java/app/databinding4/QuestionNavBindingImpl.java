/*
 * Binds a question screen with an app bar, previous and next controls and a web view, plus an
 * included layout_no_questions. The public constructor has mapBindings fill eleven slots: root at
 * 0, the ConstraintLayout holding the include at 1, the include's binding at 2, and eight
 * id-mapped views at 3 to 10. The included binding is kept as mboundView2, and invalidateAll,
 * hasPendingBindings and executeBindings each pass the call on to it. This binding binds no
 * expressions of its own.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class QuestionNavBindingImpl extends QuestionNavBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 is the include's parent view and slot 2 receives its binding, matching the
        // bindings[1] and bindings[2] casts below.
        sIncludes.setIncludes(1, new String[] {"layout_no_questions"}, new int[] {2}, new int[] {com.zalnonia.homework.R.layout.layout_no_questions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.app_bar, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_back, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_attempt_type_title, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.previous_next_tab, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_question_back_button, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_question_number, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_questions_next_button, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.webView, 10);
    }
    /**
     * The included layout's binding, taken from slot 2 and registered with setContainedBinding so
     * that it rebinds as part of this one.
     */
    public final NoQuestionsBinding mboundView2;

    public QuestionNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QuestionNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (NoQuestionsBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.previousNextTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout's views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending, even after its own flags
        // are cleared.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding observes none; its local field count
        // is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds the question web layout, with an included layout_no_questions, onto QuestionWebBinding.
 * The public constructor has mapBindings fill the eight slots laid out in the static block. The
 * private constructor passes five of them to the superclass and assigns the included binding and
 * questionsList itself. The included binding is registered as a child, and invalidateAll,
 * hasPendingBindings and executeBindings each forward to it; no expressions are bound here.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class QuestionWebBindingImpl extends QuestionWebBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root at 0, rootLayout at 1, the included binding at 2, and app_bar, iv_back,
        // tv_attempt_type_title and webView at 3 to 6, questions_list at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the slot 1 view, which becomes rootLayout, and its binding is
        // written to slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_no_questions"}, new int[] {2}, new int[] {com.zalnonia.homework.R.layout.layout_no_questions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.app_bar, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_back, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_attempt_type_title, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.webView, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.questions_list, 7);
    }
    public final NoQuestionsBinding mboundView2;

    public QuestionWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuestionWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (NoQuestionsBinding) bindings[2];
        // Assigned here because the superclass constructor has no parameter for it; the cast
        // throws during construction if the questions_list view is not a RecyclerView.
        this.questionsList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        // Must come after the mboundView2 assignment, since it registers that object as this
        // binding's child.
        setContainedBinding(this.mboundView2);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared; the child is
        // where the remaining work lies.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

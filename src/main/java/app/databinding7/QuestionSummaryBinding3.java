/*
 * Fills two text views from a QuestionSummaryModel: its questions into valueView and its
 * questionType into titleView. setModel, or setVariable with BR.model, stores the model, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags under the lock, then rewrites both texts when either bit is set. No fields of the
 * model are observed, so later changes inside the same model object appear only after another
 * setModel or invalidateAll.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel;

public class QuestionSummaryBinding3 extends QuestionSummaryBinding2 {

    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the views in slots 3 and 4 get id entries; the root at slot 0 and the text views at
        // slots 1 and 2 are found without them.
        viewsWithIds.put(R.id.layout_count, 3);
        viewsWithIds.put(R.id.img, 4);
    }


    public QuestionSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, two text views, the count layout and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private QuestionSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tags on the views mapBindings found through their tags, leaving them null
        // once mapping is done.
        this.titleContainer.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a setModel that lands after this
            // point sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionSummaryModel model = mModel;
        java.lang.String modelQuestions = null;
        java.lang.String modelQuestionType = null;
        // 0x3 covers the model bit and the full-invalidation bit; for example after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, which is non-zero, so both texts are written.
        long dirtyFlagsOrModel = dirtyFlags & 0x3L;

        if (dirtyFlagsOrModel != 0) {
            // read model.questions
            modelQuestions = model != null ? model.getQuestions() : null;
            // read model.questionType
            modelQuestionType = model != null ? model.getQuestionType() : null;
        }
        if (dirtyFlagsOrModel != 0) {
            TextViewBindingAdapter.setText(this.valueView, modelQuestions);
            TextViewBindingAdapter.setText(this.titleView, modelQuestionType);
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
            // Assigned, not ORed: bit 0x2 marks a full invalidation that forces both texts to be
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        // rebind binding variables
        requestRebind();
    }

    @Override
    public void setModel(QuestionSummaryModel model) {
        this.mModel = model;
        synchronized (this) {
            // The model is stored before the bit is set, so a pass that sees the bit also sees the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 28 before the rebind is requested.
        notifyPropertyChanged(28);
        this.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (com.zalnonia.homework.BR.model == variableId) {
            setModel((QuestionSummaryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

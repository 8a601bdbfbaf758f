/*
 * Binds the text-question layout by mapping the root and the question text view and passing them
 * to QuestionBaseBinding. It runs no binding expressions: setting the question variable only
 * stores it, and executeBindings only clears the dirty flags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

public class QuestionTextBinding2 extends QuestionBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Puts the tv_ques view in slot 1 of the array that mapBindings fills; the root layout is read
    // from slot 0.
    VIEW_IDS.put(R.id.tv_ques, 1);
  }

  public QuestionTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private QuestionTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
        (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks a full refresh. It replaces the initial all-ones value, so
      // hasPendingBindings reports true until the next executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirtyFlag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setQuestion(TestQuestion question) {
    // Sets no dirty flag and requests no rebind, so this call alone does not update any view.
    this.mQuestion = question;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (com.zalnonia.homework.BR.question == variableId) {
            setQuestion((TestQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

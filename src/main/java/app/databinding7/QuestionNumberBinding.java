/*
 * Binds a question-number item: it shows a question's sequence number as at least two digits and
 * puts a click listener on the root. The question comes from the inherited lvTrophyGlow field,
 * cast to TestQuestion at bind time. Dirty bits drive executeBindings. Bit 0x8 marks a full
 * rebind, and the 0xc mask tests it together with 0x4. Bits 0x10 and 0x20 are set only in the
 * local copy during a pass, to choose zero-padded or plain text.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding5.TrophyCardBaseBinding;
import app.test.TestQuestionClickListener;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionNumberBinding extends TrophyCardBaseBinding implements TestQuestionClickListener.Listener  {

  /**
   * Bit 0x8 requests a full rebind; executeBindings copies the field and clears it under the lock
   * before reading any values.
   */
  public long mDirtyFlags = -1L;

  public final android.view.View.OnClickListener clickListener;

  public QuestionNumberBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 holds the root ConstraintLayout and index 1 the number text view, so no
    // include or id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private QuestionNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[1]);
    ((View) this.root).setTag(null);
    this.tvDiscoverText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listener is built after the parent constructor and before invalidateAll, with this
    // binding as its Listener and the value 1, so the first bind can already attach it.
    clickListener = new TestQuestionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields whose changes could need a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // When the question or its sequence is null, safeUnbox yields 0, the padded branch is taken,
    // and the text becomes "0" followed by "null".
    com.zalnonia.jioembibe.test_migrated.model.TestQuestion question = (TestQuestion) lvTrophyGlow;
        java.lang.Integer questionSequence = null;
        java.lang.String questionSequenceStringConcatenation2 = null;
        boolean questionSequenceDigits = false;
        java.lang.String questionSequenceString = null;
        java.lang.String spaceQuestionSequenceStringConcatenation = null;

        if ((dirtyFlags & 0xcL) != 0) {

                if (question != null) {
                    // read question.sequence
                    questionSequence = question.getSequence();
                }

                // numbers above 9 are shown as they are, smaller ones get a leading zero
                questionSequenceDigits = (androidx.databinding.ViewDataBinding.safeUnbox(questionSequence)) > (9);
                // The outcome is recorded as 0x20 (plain) or 0x10 (padded) in the local flags, so
                // only the needed concatenation runs; for example, sequence 7 sets 0x10 and gives
                // "07", while sequence 12 sets 0x20 and gives "12".
                if((dirtyFlags & 0xcL) != 0) {
                    if(questionSequenceDigits) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // read ("") + (questionSequence)
                questionSequenceStringConcatenation2 = ("") + (questionSequence);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read ("0") + (questionSequence)
                spaceQuestionSequenceStringConcatenation = ("0") + (questionSequence);
        }
        // Picks the string built above; in a pass without 0x4 or 0x8 both stay null and the text
        // view is left untouched.
        if((dirtyFlags & 0xcL) != 0) {
            if(questionSequenceDigits) {
                    questionSequenceString = questionSequenceStringConcatenation2;
            }
            else {
                    questionSequenceString = spaceQuestionSequenceStringConcatenation;
            }
        }
        // The listener is attached only on a full rebind, since the field never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            ((View) this.root).setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text.
            TextViewBindingAdapter.setText(this.tvDiscoverText, questionSequenceString);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a behaviour feedback card. Two text views show the name and description of the
 * TestBehaviour held in testBehaviour, beside an image, a play icon, a header and a highlight
 * found by id. setVariable or setBehaviour stores the object, sets a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears mDirtyFlags under the lock and writes both
 * texts. Bit 0x1 marks a new behaviour and 0x2 a full invalidation.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SincerityScoreBinding4 extends TestBehaviourBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivSincerityScoreImg, 3);
    sViewsWithIds.put(R.id.tv_negative_highlight, 4);
    sViewsWithIds.put(R.id.ivSincerityScorePlay, 5);
    sViewsWithIds.put(R.id.tv_header, 6);
  }

  public SincerityScoreBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 2 are not in sViewsWithIds and are found by the layout's binding tags; slots 3 to
    // 6 are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SincerityScoreBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // These three views were located by tag, and clearing the tags after mapping leaves them free
    // of binding markers once their references are held.
    this.rootLayout.setTag(null);
    this.scoreText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the property id this binding notifies for the behaviour variable
    if (2 == variableId) {
      setBehaviour((com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour) variable);
    }
    else {
      // Any other id returns false, telling the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBehaviour(@Nullable com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour Behaviour) {
    this.testBehaviour = Behaviour;
    synchronized(this) {
        // Sets only the behaviour bit. notifyPropertyChanged(2) then tells observers of this
        // binding, and requestRebind schedules executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
        // Copying and zeroing inside the lock means a setBehaviour call during binding sets a
        // fresh bit for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour Behaviour = this.testBehaviour;
    java.lang.String behaviourName = null;
    java.lang.String behaviourDesc = null;

    // Mask 0x3 covers both bits. After construction the flags are 0x2, so 0x2 & 0x3 is nonzero,
    // and with no behaviour set yet both texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (Behaviour != null) {
                // read Behaviour Behaviour_name
                behaviourName = Behaviour.getBehavior_name();
                // read Behaviour description
                behaviourDesc = Behaviour.getDescription();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null behaviour both strings stay null, so the texts are cleared rather than left
        // over from an earlier behaviour.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, behaviourDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, behaviourName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Behaviour
      flag 1 (0x2L): null
    flag mapping end*/
}

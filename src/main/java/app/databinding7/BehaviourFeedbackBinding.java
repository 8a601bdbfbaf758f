/*
 * Binds a TestBehaviour to a feedback row. setBehaviour, called directly or through setVariable,
 * stores the model, raises dirty bit 0x1 and requests a rebind. The later executeBindings pass
 * then copies the model's description into scoreText and its behavior_name into titleText. The
 * setters, hasPendingBindings and that pass all share mDirtyFlags, which is read and written under
 * synchronized(this).
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour;
import com.facebook.drawee.view.SimpleDraweeView;

public class BehaviourFeedbackBinding extends TestBehaviourBinding {

    /**
     * Maps layout ids to slots of the array built by mapBindings. Slots 0, 1 and 2 are not listed,
     * and they are the views whose tags the constructor clears.
     */
    public static final SparseIntArray behaviourViewIds;
    static {
        behaviourViewIds = new SparseIntArray();
        behaviourViewIds.put(R.id.ivSincerityScoreImg, 3);
        behaviourViewIds.put(R.id.tv_negative_highlight, 4);
        behaviourViewIds.put(R.id.ivSincerityScorePlay, 5);
        behaviourViewIds.put(R.id.tv_header, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind and is separate from 0x1, which setBehaviour raises. d()
            // accepts either bit through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public BehaviourFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 7 is one past the highest slot, 6, and the null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, behaviourViewIds));
    }

    // Views are looked up once; bindings[0] is the root, the rest follow the id table above
    private BehaviourFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x2. The first pass then writes both texts, as null if no behaviour has been set
        // yet.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public void setBehaviour(TestBehaviour behaviour) {
        this.testBehaviour = behaviour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags happen in one locked step. If a setBehaviour lands
            // during the rest of this pass, it raises 0x1 again, so hasPendingBindings turns true
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestBehaviour testBehaviour = this.testBehaviour;
        String testBehaviourDescription = null;
        String testBehaviourBehaviorName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null behaviour both strings stay null, and both text views are emptied.
                if (testBehaviour != null) {
                    testBehaviourBehaviorName = testBehaviour.getBehavior_name();
                    testBehaviourDescription = testBehaviour.getDescription();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, testBehaviourDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, testBehaviourBehaviorName);
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast throws ClassCastException for a value that is not a TestBehaviour. Any other id
        // returns false and changes nothing.
        if (com.zalnonia.homework.BR.behaviour == variableId) {
            setBehaviour((TestBehaviour) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

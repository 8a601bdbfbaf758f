/*
 * Shows a MoreModel as a row of left and right icons with a title and subtitle. setViewModel
 * stores the model, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags, then reads the model's texts and drawable ids and
 * writes every view when either bit is set.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import more.MoreModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ItemInfoBinding extends ScreenBinding {

    // variables
    public long mDirtyFlags = -1L;

    public ItemInfoBinding(@Nullable DataBindingComponent arPulse, @NonNull View view) {
        // No id map is passed, so mapBindings finds the root and the four child views by their
        // binding tags; 5 slots hold them.
        this(arPulse, view, mapBindings(arPulse, view, 5, null, null));
    }

    private ItemInfoBinding(DataBindingComponent arPulse, View view, Object[] bindings) {
        super(arPulse, view, 0
                ,(ConstraintLayout) bindings[0]
                ,null
                ,(ImageView) bindings[1]
                ,(ImageView) bindings[4]
                ,(TextView) bindings[2]
                ,(TextView) bindings[3]
        );

        root.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel( MoreModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll while adding the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a setViewModel arriving after this
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local so every getter below sees the same object.
        MoreModel model = mViewModel;
        String title = null;
        String subtitle = null;
        int leftIconRes = 0;
        int rightIconRes = 0;
        int rightIconVisibility = 0;
        int subtitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            Integer rightIconValue = null;
            if (model != null) {
                subtitle = model.getSubName();
                leftIconRes = model.getDrawableImage();
                rightIconValue = model.getDrawableSubImage();
                title = model.getName();
            }
            boolean subtitleIsNull = subtitle == null;
            // safeUnbox turns a null Integer into 0 instead of throwing. For example, a model with
            // no sub image gives rightIconRes 0 and the right icon is set to GONE.
            rightIconRes = safeUnbox(rightIconValue);
            boolean rightIconIsNull = rightIconValue == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= subtitleIsNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rightIconIsNull ? 0x8L : 0x4L;
            }
            // the subtitle and the right icon are hidden when the model has no value for them
            subtitleVisibility = subtitleIsNull ? View.GONE : View.VISIBLE;
            rightIconVisibility = rightIconIsNull ? View.GONE : View.VISIBLE;
        }
        // Every view is written whenever bit 0x1 or 0x2 is set, with no per-property check.
        if ((dirtyFlags & 0x3L) != 0) {
            leftIcon.setImageResource(leftIconRes);
            rightIcon.setVisibility(rightIconVisibility);
            rightIcon.setImageResource(rightIconRes);
            TextViewBindingAdapter.setText(titleText, title);
            subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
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
            // Assigns 0x2 rather than OR-ing it in, which still falls inside the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is taken, and its value is cast to MoreModel; any other id returns
        // false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((MoreModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a MoreModel view model to a row with two icons and two texts. setViewModel stores the
 * model, sets dirty bit 0 and requests a rebind. executeBindings snapshots and clears the flags
 * under the lock, reads the model's name, sub-name and two image values, then updates every bound
 * view in one block. A missing sub-name hides the subtitle and a missing sub-image hides the right
 * icon, and a null model counts as all values missing.
 */
package app.databinding6;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import more.MoreModel;

public class ScoreItemBinding extends ScreenBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the guideline is looked up by id; slots 1 to 4, the bound icons and texts, have no
        // entry here.
        sViewsWithIds.put(R.id.guideline, 5);
    }

    // Bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ScoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the bound views at 1 to 4 and the guideline at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (Guideline) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Each view that executeBindings writes to has its tag cleared along with the root.
        this.root.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel that lands during this pass
        // sets a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // These defaults stand when the model is null: no names, image resource 0, and both
        // optional views hidden.
        java.lang.Integer viewModelDrawableSubImage = null;
        // drawableSubImage != null
        boolean viewModelDrawableSubImageJavaLangObjectNull = false;
        int viewModelDrawableImage = 0;
        java.lang.String viewModelName = null;
        MoreModel viewModel = mViewModel;
        java.lang.String viewModelSubName = null;
        boolean viewModelSubNameNull = false;

        int viewModelDrawableSubImageR0 = 0;
        int viewModelSubNameNullViewGoneViewVisible = 0;
        int viewModelDrawableSubImageJavaLangObjectNullViewVisibleViewGone = 0;

        // Either bit, 0x1 from setViewModel or 0x2 from invalidateAll, recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelSubName = viewModel.getSubName();
                viewModelDrawableSubImage = viewModel.getDrawableSubImage();
                viewModelDrawableImage = viewModel.getDrawableImage();
                viewModelName = viewModel.getName();
            }

            // A null subName gives GONE for the subtitle. An empty string is not null, so it stays
            // VISIBLE and shows empty text.
            viewModelSubNameNull = (viewModelSubName) == (null);
            // safeUnbox turns a null sub-image into 0, so a hidden right icon always gets resource
            // 0.
            viewModelDrawableSubImageR0 = ViewDataBinding.safeUnbox(viewModelDrawableSubImage);
            // The right icon shows whenever the sub-image is non-null, whatever its value,
            // including 0.
            viewModelDrawableSubImageJavaLangObjectNull = (viewModelDrawableSubImage) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSubNameNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (viewModelSubNameNull) {
                viewModelSubNameNullViewGoneViewVisible = View.GONE;
            } else {
                viewModelSubNameNullViewGoneViewVisible = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelDrawableSubImageJavaLangObjectNull) {
                    dirtyFlags |= 0x4L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (viewModelDrawableSubImageJavaLangObjectNull) {
                viewModelDrawableSubImageJavaLangObjectNullViewVisibleViewGone = View.VISIBLE;
            } else {
                viewModelDrawableSubImageJavaLangObjectNullViewVisibleViewGone = View.GONE;
            }
        }
        // Example: for name "A", sub-name "B" and a null sub-image, the title shows "A", the
        // subtitle shows "B" and is visible, and the right icon is GONE with resource 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // All six writes run together on any dirty bit, so a change to a single model value
            // still rewrites every view.
            this.leftIcon.setImageResource(viewModelDrawableImage);
            this.rightIcon.setVisibility(viewModelDrawableSubImageJavaLangObjectNullViewVisibleViewGone);
            this.rightIcon.setImageResource(viewModelDrawableSubImageR0);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubName);
            this.subtitleText.setVisibility(viewModelSubNameNullViewGoneViewVisible);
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
            // Replaces any earlier flags instead of ORing them. That still forces a full pass,
            // because the 0x3 test catches bit 1 on its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MoreModel viewModel) {
        // Stored before the flag and the rebind request so the pending pass reads this model. A
        // null model is accepted and resets the views to the defaults above.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @androidx.annotation.Nullable Object variable, int oldVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false. A value that is not a
        // MoreModel throws ClassCastException.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((MoreModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Wraps a search-bar layout whose root is a card. The parent binding receives an auto-complete
 * text field, an inner layout, the root card, an animation view and an image. The constructor maps
 * five slots by id, clears the root card's tag, registers itself on the root view and marks itself
 * dirty. There are no variables, so executeBindings only resets the flags and pending work lasts
 * until the first pass.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;

public class SearchBarBinding2 extends SearchCardBinding {

    /**
     * The four ids take slots 1 to 4, and the root card fills slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.autoTvSearchGoal, 2);
        sViewsWithIds.put(R.id.voice_search, 3);
        sViewsWithIds.put(R.id.mic_search_animation, 4);
    }

    public long mDirtyFlags = -1L;

    public SearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root card at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order, not slot order, so the root card from slot 0 goes
        // in third. A view of another type at any of these ids makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[2],
                (ConstraintLayout) bindings[1],
                (MaterialCardView) bindings[0],
                (LottieAnimationView) bindings[4],
                (ImageView) bindings[3]);
        this.cardView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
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
            // 0x1 is the only flag used here, and any non-zero value counts as pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @androidx.annotation.Nullable Object variable, int oldVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id or value.
        return true;
    }
}

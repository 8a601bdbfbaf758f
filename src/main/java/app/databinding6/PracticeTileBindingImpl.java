/*
 * Binds a practice tile whose layout includes the cardview layout as a child binding, alongside
 * thumbnail, title, description, count and tag views and a progress bar. mapBindings fills sixteen
 * slots and places the child binding at index 2. The child is the one observed field, held in the
 * superclass field named progressBar. A whole-object change on it sets dirty bit 0x1.
 * invalidateAll sets 0x2 and also invalidates the child, and executeBindings clears the flags and
 * runs the child's pending bindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PracticeTileBindingImpl extends ProgressCardBase  {

    /**
     * States that the view at index 1 holds one include of the cardview layout, whose binding is
     * placed at index 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                1, new String[] {"cardview"},
                new int[] {2}, new int[] {R.layout.cardview});

        sViewsWithIds = new SparseIntArray();
        // Mapped ids start at 3 because slots 0 to 2 hold the root, the include's parent and the
        // include itself.
        sViewsWithIds.put(R.id.clFullTile, 3);
        sViewsWithIds.put(R.id.thumbPracticeForChapterIV, 4);
        sViewsWithIds.put(R.id.subject_name_holder, 5);
        sViewsWithIds.put(R.id.textPractice, 6);
        sViewsWithIds.put(R.id.textDescription, 7);
        sViewsWithIds.put(R.id.textTitle, 8);
        sViewsWithIds.put(R.id.question_count_tv, 9);
        sViewsWithIds.put(R.id.question_from_tv, 10);
        sViewsWithIds.put(R.id.books_count_tv, 11);
        sViewsWithIds.put(R.id.books_from_tv, 12);
        sViewsWithIds.put(R.id.question_books_tag, 13);
        sViewsWithIds.put(R.id.pbWatchedDuration, 14);
        sViewsWithIds.put(R.id.tvQuestionTag, 15);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public PracticeTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are indices 0 to 15, the last of which is tvQuestionTag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds and sIncludes
    private PracticeTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. The ProgressBar view
        // at slot 14 and the CardItemBinding at slot 2 are separate arguments, and the field named
        // progressBar holds the binding, not the view.
        super(bindingComponent, root, 1
                , (TextView) bindings[11], (TextView) bindings[12], (CardView) bindings[3], (ProgressBar) bindings[14], (CardItemBinding) bindings[2], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (CardView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (ImageView) bindings[4], (TextView) bindings[15]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The included layout reports its changes to this binding
        if (this.progressBar != null) {
            // Links the child to this binding, so a rebind the child requests is passed up and run
            // from here.
            setContainedBinding(this.progressBar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can be dirty while this binding is clean, so its state counts as well.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the next pass rebinds both.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int localFieldId) {
        boolean result = false;
        // Only field 0, the included binding, is observed; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }

        result = onChangeProgressBar(((CardItemBinding) object), localFieldId);

        return result;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so a change raised
            // during the child's pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ((CardItemBinding) progressBar).executePendingBindings();
    }

    private boolean onChangeProgressBar(CardItemBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            // Property id 0 is the whole-object change. For example, 0x2 after invalidateAll
            // becomes 0x3 after such a change, then 0 after the next pass.
            case  0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is neither stored nor used.
        return true;
    }
}

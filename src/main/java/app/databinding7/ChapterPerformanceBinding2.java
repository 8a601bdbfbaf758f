/*
 * Binds the title of a ChapterPerformanceModel into a text view. setChapterPerformance or
 * invalidateAll sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the title and writes it to titleText. The
 * constructor maps the layout's views into slots, passes the recycler and the title view to the
 * base class, and starts with a full rebind pending.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.ChapterPerformanceModel;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public class ChapterPerformanceBinding2 extends ChapterPerformanceBinding {

    /**
     * Maps each listed view id to its slot in the array that mapBindings fills; only the child
     * recycler is listed, in slot 2.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.child_recycler, 2);
    }

    /**
     * The -1 start value lasts only until the constructor's invalidateAll sets it to 0x2; while
     * super() runs, the field is still 0.
     */
    public long dirtyFlags = -1L;

    public ChapterPerformanceBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the ConstraintLayout, 1 the title view, and 2 the recycler named in
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ChapterPerformanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (RecyclerView) bindings[2]
                , (TextViewCustomFont) bindings[1]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag on the title view after mapping, as is done for the ConstraintLayout just
        // above.
        this.titleText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the first pass writes the title even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String chapterPerformanceTitle = null;
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. A setter that runs during this pass
        // sets a fresh bit and gets its own rebind, so its change is not lost. Example: right
        // after construction the flags are 0x2, the masked value is 2, and with no model the title
        // view receives null.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ChapterPerformanceModel chapterPerformance = this.chapterPerformance;

        // bit 0: model changed, bit 1: full rebind requested
        long dirtyFlags2 = dirtyFlags & 0x3;
        if (dirtyFlags2 != 0) {

                // With a null model the title stays null, so the view is cleared rather than left
                // showing the old text.
                if (chapterPerformance != null) {
                    // read chapterPerformance.title
                    chapterPerformanceTitle = chapterPerformance.getTitle();
                }
        }

        if (dirtyFlags2 != 0) {
            // The adapter compares the new text with the current text and skips the update when
            // they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chapterPerformanceTitle);
        }
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it, so a pending bit 0 is replaced by bit 1;
            // bit 1 makes the next pass rewrite the title anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Super received 0 local fields, so no observable field is tracked here and every change
        // report is declined.
        return false;
    }

    @Override
    public void setChapterPerformance(@Nullable ChapterPerformanceModel chapterPerformance) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.chapterPerformance = chapterPerformance;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind is queued.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the chapterPerformance id is accepted; any other id returns false and leaves the
        // value unused. A value of another type throws ClassCastException on the cast.
        if (com.zalnonia.homework.BR.chapterPerformance == variableId) {
            setChapterPerformance((ChapterPerformanceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

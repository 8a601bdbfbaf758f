/*
 * Binds a chapter list screen with a back icon, a title, a RecyclerView and an empty-state text
 * and image, passing those views to CourseCardBinding. The layout binds one variable, course,
 * which setVariable routes to setCourse; setCourse keeps nothing, so executeBindings has nothing
 * to write and only clears the dirty flags. invalidateAll and executeBindings together drive
 * hasPendingBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.feedback.model.TestFeedbackViewModel;

public class ChapterListBinding extends CourseCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.txt_test_fb_title, 2);
        sViewsWithIds.put(R.id.rv_chapters, 3);
        sViewsWithIds.put(R.id.no_chapter_TV, 4);
        sViewsWithIds.put(R.id.no_chap_embi_IV, 5);
    }

    public ChapterListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root ConstraintLayout at 0 and the five views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: back icon, empty-state image, empty-state text,
        // list, then title.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SimpleDraweeView) bindings[5], (TextView) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty value 2 keeps hasPendingBindings true until executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public void setCourse(TestFeedbackViewModel detail) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.course is accepted; any other ID returns false so the caller knows this layout
        // has no such variable.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.course == variableId) {
            setCourse((TestFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a topic row with two chapter name texts, video and practice counts, and the linear layouts
 * around them. mapBindings fills an array of 7 from the id table, with the root in slot 0. The
 * constructor reorders the slots into InfoCardBinding's parameter order. It then clears the
 * inherited container's tag, tags the root with this binding and requests a first rebind, and the
 * dirty flag only records whether that rebind has run.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class TopicChapterBinding extends InfoCardBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ll_topic, 1);
        viewIdIndex.put(R.id.book_chapter_name1, 2);
        viewIdIndex.put(R.id.ll_count, 3);
        viewIdIndex.put(R.id.video_count, 4);
        viewIdIndex.put(R.id.practice_count, 5);
        viewIdIndex.put(R.id.book_chapter_name, 6);
    }
    public long dirtyFlags = -1L;

    public TopicChapterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    /**
     * Argument order follows the superclass parameters, not the slots: book_chapter_name in slot 6
     * goes first, and practice_count in 5 comes before video_count in 4.
     */
    private TopicChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[1],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expression is bound, so rebinding writes no view and only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

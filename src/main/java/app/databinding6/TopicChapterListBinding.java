/*
 * Binds a topic row that has no book_chapter_name view. The id table has five entries and
 * mapBindings fills an array of 6, so the constructor passes null where TopicChapterBinding passes
 * that MaterialTextView. The other views go to InfoCardBinding in the same order. Then the
 * inherited container's tag is cleared, the root is tagged with this binding and a first rebind is
 * requested.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class TopicChapterListBinding extends InfoCardBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ll_topic, 1);
        viewIdIndex.put(R.id.book_chapter_name1, 2);
        viewIdIndex.put(R.id.ll_count, 3);
        viewIdIndex.put(R.id.video_count, 4);
        viewIdIndex.put(R.id.practice_count, 5);
    }
    public long dirtyFlags = -1L;

    public TopicChapterListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    /**
     * The first view argument is null because no id maps to slot 6 here, so any superclass code
     * using that view has to handle null.
     */
    private TopicChapterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                null,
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Accepts any id and keeps no value, so setting a variable never changes a view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

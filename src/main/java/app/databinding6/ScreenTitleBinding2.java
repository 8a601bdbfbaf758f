/*
 * Binds a screen title layout with a back button, plus a title and a description text inside a
 * linear layout. mapBindings fills an array of 5, slot 0 being the root constraint layout, and the
 * constructor passes the slots to IconTextBinding2 in that class's parameter order. It then clears
 * the inherited container's tag, tags the root with this binding and requests a first rebind. The
 * dirty flag only records whether that rebind has run.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ScreenTitleBinding2 extends IconTextBinding2 {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ll_screen_title, 1);
        viewIdIndex.put(R.id.back_button, 2);
        viewIdIndex.put(R.id.screen_title, 3);
        viewIdIndex.put(R.id.title_desc, 4);
    }
    public long dirtyFlags = -1L;

    public ScreenTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    /**
     * back_button is slot 2 yet is passed first, ahead of the root in slot 0 and ll_screen_title
     * in slot 1, because argument order follows the superclass, not the id table.
     */
    private ScreenTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a jar item layout of five views under a root ConstraintLayout. mapBindings fills a 6-slot
 * array using the ids in viewIndexes, and the constructor hands the views to
 * BookChapterBaseBinding. With no variables or observed fields, the binding cycle only sets and
 * clears one dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BookChapterBaseBinding;

import com.zalnonia.homework.R;

public class TextJarItemBinding extends BookChapterBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Slots 1 to 5 are the views with ids; slot 0 is the root, so 6 is the array size passed
        // to mapBindings.
        viewIndexes.put(R.id.iv_focus, 1);
        viewIndexes.put(R.id.ll_text_jar, 2);
        viewIndexes.put(R.id.text_jar, 3);
        viewIndexes.put(R.id.dummy_Q, 4);
        viewIndexes.put(R.id.image_jar, 5);
    }

    public long dirtyFlags = -1L;

    /**
     * This constructor looks up views and stores in array and doesn't inflate layout.
     */
    public TextJarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private TextJarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: dummy_Q (slot 4) and image_jar (slot 5) come
        // first, ahead of iv_focus, ll_text_jar and text_jar.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[1],
                (LinearLayout) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as set, and the value is ignored.
        return true;
    }
}

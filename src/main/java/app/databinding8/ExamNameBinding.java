/*
 * Shows an Exam's display name in the single text view that is also the layout's root. A full
 * invalidation sets dirty bit 2. executeBindings then reads the superclass field imageView as an
 * Exam and writes its display name into textView, or null when there is no item.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.segment.Exam;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExamNameBinding extends HeaderBinding {

    public long dirtyFlags = -1;

    public ExamNameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with size 1 and no include or id tables returns only the root at index 0,
        // which is cast to the text view.
        super(bindingComponent, root, 0,(TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,null)[0]);
        textView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long display;
        synchronized(this) {
            display = dirtyFlags;
            dirtyFlags = 0;
        }
        Exam item = (Exam) imageView;
        String name = null;
        // Mask 3 covers bits 0 and 1; invalidateAll sets 2.
        if((display & 3) != 0) {
            if(item != null) {
                name = item.getDisplayName();
            }
        }

        if((display & 3) != 0) {
            TextViewBindingAdapter.setText(textView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }

        requestRebind();
    }

    /**
     * With zero observed slots, nothing here ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldIdx, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

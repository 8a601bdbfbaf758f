/*
 * Binding for a search bar layout with three text views mapped by id and passed to
 * BaseSearchBinding. setViewModel satisfies the abstract method but keeps nothing, and binding
 * passes only set and clear a dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel;

public class SearchBarBinding extends BaseSearchBinding {

    /**
     * textView6 takes slot 1, hint slot 2 and voice_query slot 3. Slot 0 is the root, hence the
     * four slots requested below.
     */
    public static final SparseIntArray viewIdToIndex =
            new SparseIntArray();
    static {
                viewIdToIndex.put(R.id.textView6, 1);
                viewIdToIndex.put(R.id.hint, 2);
                viewIdToIndex.put(R.id.voice_query, 3);
            }

    public SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order hint, textView6, voiceQuery, which is slots 2, 1
        // and 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a value written during a rebind
        // on another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
     * Accepts any SearchViewModel or null and returns without storing it.
     */
    @Override
    public void setViewModel (@Nullable SearchViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports each variable id as set, whatever its value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

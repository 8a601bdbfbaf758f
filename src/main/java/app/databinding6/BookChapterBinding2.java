/*
 * Concrete binding for a book chapter row. It collects the layout's root and chapter-name text
 * view, hands them to BookChapterBinding, and keeps a dirty flag. No variables or observable
 * fields are bound, so a rebind only clears that flag.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookChapterBinding2 extends BookChapterBinding {

	@Nullable
	public static final android.util.SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new android.util.SparseIntArray();
		// Maps the chapter name id to slot 1. Slot 0 of the mapped array is always the root, so
		// the array length is 2.
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.book_chapter_name, 1);
	}

	public BookChapterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
        }
	private BookChapterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the plain tag on the view held in the inherited root field. setRootTag then
        // attaches this binding to the root view so it can be found from that view later.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
        }
	
	@Override
    public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
	
	@Override
    public boolean hasPendingBindings() {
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
	
	@Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1. This
     * works because field initializers run before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

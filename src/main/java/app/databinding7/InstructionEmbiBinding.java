/*
 * Binds a small layout of one text label and two images. The only bound value is a title string,
 * which is parsed as HTML before display. setTitle stores the value and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings checks both under mask 0x3 to refresh the label.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.text.HtmlCompat;

public class InstructionEmbiBinding extends LabelBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The two images are found by id at slots 2 and 3. Slot 0 is the root and slot 1 the
        // label, both found by layout tag, so the array holds 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgInstruction, 2);
        sViewsWithIds.put(R.id.imgEmbi, 3);
    }

    public InstructionEmbiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InstructionEmbiBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Zero observable fields. Arguments go in superclass order: the image at slot 3 first, the
        // label at slot 1 last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mDirtyFlags = 0xffffffffffffffffL;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        android.text.Spanned titleLabel = null;

        // Example: setTitle("<b>Hi</b>") leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // label shows a bold "Hi". A null title yields a null Spanned and clears the label text.
        if ((dirtyFlags & 0x3L) != 0) {

            titleLabel = title != null
                    ? HtmlCompat.fromHtml(title, android.text.Html.FROM_HTML_MODE_LEGACY) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, titleLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds one title string to a label TextView by parsing it as HTML, in a layout whose root and
 * label are mapped along with two image views. setTitle and setVariable record the change in a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under a lock,
 * then pushes the parsed text into the label.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class InstructionBinding3 extends LabelBinding {
    
    /**
     * Gives the slots in the mapBindings array for the two image view ids; slots 0 and 1, the root
     * and the label, are not listed here.
     */
    public static final SparseIntArray viewIds;
    
    static {
        viewIds =  new SparseIntArray();
        viewIds.put(com.zalnonia.homework.R.id.imgInstruction, 2);
        viewIds.put(com.zalnonia.homework.R.id.imgEmbi, 3);
    }
    
    /**
     * Starts with every bit set; bit 0 (0x1) marks a title change and bit 1 (0x2) a full refresh.
     */
    public long dirtyFlags = -1;
    
    public InstructionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    
    // Receives the views already mapped from the root so they can be handed to the super constructor.
    private InstructionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, so onFieldChange has no field to react to.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them in, but any value inside 0x3 still makes
            // executeBindings reapply the title.
            dirtyFlags = 2;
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
        return  false;
    }
    
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        android.text.Spanned labelAndroidTextHtmlFromHtmlTitleInt0 = null;
    
        // Either bit reparses the title; e.g. after invalidateAll with a null title the flags are
        // 0x2, the spanned value stays null and null goes to the label.
        if ((dirtyFlags & 0x3L) != 0) {
            
                    // read HtmlUtils.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                    labelAndroidTextHtmlFromHtmlTitleInt0 = title != null ? androidx.core.text.HtmlCompat.fromHtml(title, android.text.Html.FROM_HTML_MODE_LEGACY) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
    
            TextViewBindingAdapter.setText(this.label, labelAndroidTextHtmlFromHtmlTitleInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/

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

/*
 * Binds a LanguageModel to a language row. setLanguage stores the model, marks a dirty bit and
 * asks for a rebind; executeBindings then snapshots the bits and writes the model's display name
 * and subtitle into the two text views. dirtyFlags is shared by the setter and the rebind under a
 * lock on this object: bit 0x1 means the language changed and bit 0x2 means a full invalidate.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LanguageItemBinding2 extends LanguageItemBaseBinding {

    /**
     * Maps view ids to their slots in the seven-entry array that mapBindings fills. Slots 1 and 2
     * are not listed because those two text views are found by their binding tags instead of by
     * id.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llTextLang, 3);
        viewIdMap.put(R.id.guideline, 4);
        viewIdMap.put(R.id.separator, 5);
        viewIdMap.put(R.id.radioButton, 6);
    }

    
    public long dirtyFlags;
    
    public LanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
        
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
        
    }
    
    private LanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((androidx.constraintlayout.widget.Guideline) bindings[4]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]), ((android.widget.RadioButton) bindings[6]), ((android.view.View) bindings[5]), ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[1]));
        // All bits are set here, but invalidateAll at the end of this constructor overwrites them
        // with 0x2 before any rebind runs.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views, so the view tag is free
        // again.
        this.root.setTag(null);
        this.tvLanguageName.setTag(null);
        this.tvLanguageSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A setLanguage that races with this
        // method therefore sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zalnonia.core.data.LanguageModel language = mLanguage;
        java.lang.String subTitle = null;
        java.lang.String displayName = null;
        // Mask 0x3 matches either a language change (0x1) or a full invalidate (0x2). For example,
        // after setLanguage the snapshot is 0x1, and 0x1 & 0x3 = 1, so both texts are rewritten. A
        // null model leaves both strings null, which clears the two views.
        if (((dirtyFlags & 0x3L) != 0) && (language != null)) {
            subTitle = language.getSubTitle();
            displayName = language.getDisplayName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvLanguageName, subTitle);
            TextViewBindingAdapter.setText(this.tvLanguageSubtitle, displayName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so no observable is registered here and there is
        // nothing to react to.
        return false;
    }
    @Override
    public void setLanguage(com.zalnonia.core.data.LanguageModel Language) {
        this.mLanguage = Language;
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The bits accumulate until the scheduled pass runs, so several setter calls before it are
        // handled by a single executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the language variable id. Any other id changes nothing and returns
        // false.
        if (com.zalnonia.homework.BR.language == variableId) {
            setLanguage((com.zalnonia.core.data.LanguageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

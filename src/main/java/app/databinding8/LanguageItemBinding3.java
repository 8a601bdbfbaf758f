/*
 * Binds a LanguageModel to a list-item layout. setLanguage stores the model, marks a dirty bit and
 * requests a rebind; executeBindings later reads the model's subtitle and display name into the
 * two text views. The dirtyFlags field, guarded by synchronizing on this, is the state shared by
 * the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.core.data.LanguageModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LanguageItemBinding3 extends LanguageItemBaseBinding2  {

    public LanguageItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Three binding slots are mapped with no include or id tables. Slot 0 is the root
        // ConstraintLayout, and slots 1 and 2 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LanguageItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with bit 0x2, so the first
        // executeBindings writes both text views even before any language is set.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        // Flags are copied and reset under the lock. A change that arrives while binding runs
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String string = null;
            com.zalnonia.core.data.LanguageModel language = this.language;
            java.lang.String StringLanguageNAME = null;
        // Mask 0x3 covers bit 0x1 from setLanguage and bit 0x2 from invalidateAll, and either one
        // triggers a refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both text views are cleared rather
                // than keeping stale text.
                if (language != null) {
                    // read Language.subTitle
                    string = language.getSubTitle();
                    // read Language.displayName
                    StringLanguageNAME = language.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, string);
            TextViewBindingAdapter.setText(this.subtitleView, StringLanguageNAME);
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }
    @Override
    public void setLanguage(LanguageModel Language) {
        this.language = Language;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // before the rebind is requested.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than the language variable is left unset and reported with false.
        if (com.zalnonia.homework.BR.language == variableId) {
            setLanguage((LanguageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Concrete binding for a cheat sheet list item that includes a card layout. The constructor maps
 * the layout into twelve slots, passes the views and the included CardItemBinding to
 * ListItemBinding, and links the included binding so its changes reach this one. Dirty state lives
 * in mDirtyFlags, which invalidateAll, card field changes and executeBindings set and clear. The
 * included binding is invalidated, queried and executed together with this one.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheatSheetBinding2 extends ListItemBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final android.util.SparseIntArray VIEWS_WITH_IDS;

	static {
		// There are twelve slots in total. The view in slot 1 contains an include tagged cardview;
		// its binding goes into slot 2 and uses the cardview layout.
		INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
		INCLUDES.setIncludes( 1, new String[] { "cardview"}, new int[] { 2}, new int[] { com.zalnonia.homework.R.layout.cardview});
		VIEWS_WITH_IDS = new android.util.SparseIntArray();
		// These ids fill slots 3 to 11. Slot 0 is the root and slots 1 and 2 come from the include
		// setup, so every one of the twelve slots is assigned.
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.cheatsheet_header, 3);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.cheatsheetcl_FullTile, 4);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.thumbCheatSheet, 5);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.teacherImage, 6);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.subject_name_holder_cheat_sheet, 7);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.textPracticeCheatSheet, 8);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.cheatsheet_text_chapter, 9);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.cheatsheet_text_title, 10);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.pbcWatchedDuration, 11);
	}

	public CheatSheetBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
        }
	private CheatSheetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because a single observed field is tracked: the included card
        // binding at local id 0.
        super(bindingComponent, root, 1
        , (CardItemBinding) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
        // Makes this binding the container of the card binding, so any rebind the card requests is
        // forwarded to this binding.
        setContainedBinding(this.toolbar);
        this.root.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
        }
	
	@Override
    public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            // The included binding is invalidated as well, so a full rebind also refreshes the
            // card.
            toolbar.invalidateAll();
            requestRebind();
        }
	
	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, because executeBindings runs the card's
        // bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
	
	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((CardItemBinding) object, fieldId);
        }
        return false;
    }
	/**
	 * Only fieldId 0 sets bit 0 and returns true; any other id returns false and leaves the flags
	 * unchanged. Example: after invalidateAll the flags are 0x2, a card change with fieldId 0
	 * makes them 0x3, and executeBindings resets them to 0.
	 */
	private boolean onChangeToolbar(CardItemBinding Toolbar, int fieldId) {
		switch (fieldId) {
			case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
	
	@Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the card's pending bindings after clearing this binding's flags, so the card is
        // updated in the same pass.
        executeBindingsOn(toolbar);
    }

    // bit 0: included card changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

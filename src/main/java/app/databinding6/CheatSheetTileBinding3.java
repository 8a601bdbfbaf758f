/*
 * Concrete binding for a cheat sheet tile that embeds a card layout. The constructor maps the
 * layout into twelve slots and passes the views plus the included CardItemBinding to
 * SubjectBannerBinding. It then registers the included binding as contained so the card's rebind
 * requests reach this binding. A dirty-flag field tracks pending work: invalidateAll and card
 * changes set bits, and executeBindings clears them and runs the card's bindings.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheatSheetTileBinding3 extends SubjectBannerBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final android.util.SparseIntArray VIEWS_WITH_IDS;

	static {
		// Twelve slots: the view in slot 1 contains an include tagged cardview, whose binding is
		// placed in slot 2 using the cardview layout.
		INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
		INCLUDES.setIncludes( 1, new String[] { "cardview"}, new int[] { 2}, new int[] { com.zalnonia.homework.R.layout.cardview});
		VIEWS_WITH_IDS = new android.util.SparseIntArray();
		// The nine ids take slots 3 to 11. Together with the root in slot 0 and the include in
		// slots 1 and 2, all twelve slots are used.
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.header, 3);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.clFullTileCheatSheet, 4);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.thumbCheatSheet, 5);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.teacherImage, 6);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.subject_name_holder_cheat_sheet, 7);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.textPracticeCheatSheet, 8);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.textChapter, 9);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.textTitleCheatSheet, 10);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.pbcWatchedDuration, 11);
	}

	public CheatSheetTileBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
        }
	private CheatSheetTileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's argument order, not slot order. For example,
        // the second argument is the root from slot 0, and the fourth is the header from slot 3.
        super(bindingComponent, root, 1
        , (CardItemBinding) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.ProgressBar) bindings[11], (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
        // Links the card binding to this one so a rebind the card requests is forwarded here.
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
            // Invalidating the card too ensures a full rebind also refreshes the included layout.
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
        // The card's pending work also counts as pending here, since executeBindings runs it.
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
	 * fieldId 0 sets bit 0 and returns true; any other id returns false without touching the
	 * flags. Example: flags at 0x2 after invalidateAll become 0x3 on such a change, and then 0
	 * after executeBindings.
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
        // The card's bindings run after this binding's flags are cleared, so both update in one
        // pass.
        executeBindingsOn(toolbar);
    }

    // bit 0: included card changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

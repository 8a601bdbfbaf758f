/*
 * Binds a practice tile that embeds a card item layout. mapBindings fills a fifteen-slot array in
 * which slot 2 holds the embedded CardItemBinding, and the private constructor passes the views to
 * CardBaseBinding and registers that child. The parent keeps its own dirty flags and forwards
 * invalidation, pending checks and execution to the child, so the pair rebinds together.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class PracticeTileBinding extends CardBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table has fifteen entries, one per bindings slot. The entry at index 1, the inner
        // ConstraintLayout, records that the cardview layout included inside it goes to slot 2, so
        // both the root and slot 1 are containers and the ids start at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"cardview"}, new int[] {2}, new int[] {R.layout.cardview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFullTile, 3);
        sViewsWithIds.put(R.id.thumbPracticeForChapterIV, 4);
        sViewsWithIds.put(R.id.textPractice, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.textDescription, 7);
        sViewsWithIds.put(R.id.question_count_tv, 8);
        sViewsWithIds.put(R.id.question_from_tv, 9);
        sViewsWithIds.put(R.id.books_count_tv, 10);
        sViewsWithIds.put(R.id.books_from_tv, 11);
        sViewsWithIds.put(R.id.question_books_tag_TV, 12);
        sViewsWithIds.put(R.id.pbWatchedDuration, 13);
        sViewsWithIds.put(R.id.tvQuestionTag, 14);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public PracticeTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PracticeTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 because the embedded binding is observed as local field 0. The views go in
        // CardBaseBinding's parameter order, not slot order: for example, slot 10 comes first and
        // the embedded binding sixth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (CardItemBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registering the child is what lets its field changes reach onFieldChange here with local
        // id 0.
        setContainedBinding(this.cardInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(cardInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0b10). A later change on the child's field 0 ORs in bit 0,
                // giving 0b11, and executeBindings clears both before running the child.
                mDirtyFlags = 0b10L;
        }
        cardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The tile still counts as pending when its own flags are clear but the child has work
        // left.
        if (cardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardInclude((CardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardInclude(CardItemBinding CardInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

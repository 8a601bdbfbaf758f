/*
 * Binds the tablet book web-view screen, with the same 24-slot layout mapping as
 * BookWebViewBinding. Its views include the header texts, the buttons, an author row, a horizontal
 * scroll holder with its container, and a web view in slot 23. This binding writes nothing itself:
 * executeBindings resets the flags and then runs the server-down and bookmark includes.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach both includes too. Include changes
 * arrive in onFieldChange as local ids 0 and 1 and become flag bits 0x1 and 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ImageTextBinding2;
import com.zalnonia.homework.R;
import learn.book.BookSummaryViewModel;

public class BookWebViewTabletBinding extends AbstractContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // The array has 24 slots, and every index in the include and id tables below must fit
        // within it.
        includes = new ViewDataBinding.IncludedLayouts(24);
        // The server-down layout is included under slot 1 and its binding is placed in slot 4.
        includes.setIncludes(1,
                new String[] {"layout_server_down"},
                new int[] {4},
                new int[] {R.layout.layout_server_down});
        // The app-bar layout is included under slot 2 and its binding is placed in slot 5, which
        // is handed to the base as bookmarkIcon.
        includes.setIncludes(2,
                new String[] {"custom_book_app_bar"},
                new int[] {5},
                new int[] {R.layout.custom_book_app_bar});
        // Ids map to slots 3 and 6 to 23. The remaining slots belong to the root, the include
        // hosts and the included bindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.learn_shimmer, 3);
        viewsWithIds.put(R.id.book_progressBar, 6);
        viewsWithIds.put(R.id.book_summary_coming_soon, 7);
        viewsWithIds.put(R.id.chapter_image_bg, 8);
        viewsWithIds.put(R.id.imgView_book_header, 9);
        viewsWithIds.put(R.id.txt_BookHeader_Subject, 10);
        viewsWithIds.put(R.id.txt_BookHeader_Duration, 11);
        viewsWithIds.put(R.id.txt_BookHeader_practice_Duration, 12);
        viewsWithIds.put(R.id.txt_BookHeader_Coins, 13);
        viewsWithIds.put(R.id.ivShare, 14);
        viewsWithIds.put(R.id.txt_bookHeader_description, 15);
        viewsWithIds.put(R.id.ll_author, 16);
        viewsWithIds.put(R.id.txt_author, 17);
        viewsWithIds.put(R.id.btn_myBooks, 18);
        viewsWithIds.put(R.id.btn_bookAdded, 19);
        viewsWithIds.put(R.id.cl_tc_book, 20);
        viewsWithIds.put(R.id.hsvHolderTablet, 21);
        viewsWithIds.put(R.id.clHolderTabletContainer, 22);
        viewsWithIds.put(R.id.webViewBook, 23);
    }

    public long dirtyFlags = -1L;

    public BookWebViewTabletBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One walk of the view tree by mapBindings yields the 24 objects that the private
        // constructor casts by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, includes, (SparseIntArray)viewsWithIds));
    }

    private BookWebViewTabletBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 2 tells the base to track two local fields, ids 0 and 1. The nulls stand for base
        // fields that this layout leaves without a view.
        super(bindingComponent, view, 2, (ImageTextBinding2)objs[5], null, (DraweeCardBinding)objs[4], (android.widget.ProgressBar)objs[6], null, (com.google.android.material.textview.MaterialTextView)objs[7], (androidx.appcompat.widget.AppCompatButton)objs[19], (androidx.appcompat.widget.AppCompatButton)objs[18], (android.widget.FrameLayout)objs[8], (android.widget.LinearLayout)objs[22], (android.widget.LinearLayout)objs[20], (android.widget.HorizontalScrollView)objs[21], (androidx.appcompat.widget.AppCompatImageView)objs[9], (androidx.appcompat.widget.AppCompatImageView)objs[14], (android.view.View)objs[3], (android.widget.LinearLayout)objs[16], (android.widget.LinearLayout)objs[2], (androidx.constraintlayout.widget.ConstraintLayout)objs[1], null, (com.google.android.material.textview.MaterialTextView)objs[17], (com.google.android.material.textview.MaterialTextView)objs[13], (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView)objs[15], (com.google.android.material.textview.MaterialTextView)objs[11], (com.google.android.material.textview.MaterialTextView)objs[12], (com.google.android.material.textview.MaterialTextView)objs[10], (com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView)objs[23]);
        // Contained bindings forward their changes to this binding and rebind with it.
        if (bookmarkIcon != null) {
            setContainedBinding(bookmarkIcon);
        }
        if (serverDownLayout != null) {
            setContainedBinding(serverDownLayout);
        }
        this.tagsLayout.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.contentLayout.setTag(null);
        // The root is tagged with this binding under R.id.dataBinding so the library can fetch it
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 flags a full refresh; the include bits are 0x1 and 0x2.
            dirtyFlags = 8;
        }
        // Both includes are called without null checks, so the layout must contain both of them.
        serverDownLayout.invalidateAll();
        bookmarkIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked under the lock first, and then each include's
        // pending state.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
        if (bookmarkIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 identifies the bookmark include and 1 identifies the server-down include; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBookmarkIcon((ImageTextBinding2) object, fieldId);
            case 1 :
                return onChangeServerDownLayout((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookmarkIcon(ImageTextBinding2 BookmarkIcon, int fieldId) {
        // A change on field 0 of the bookmark include sets 0x1 and returns true, so the base class
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerDownLayout(DraweeCardBinding ServerDownLayout, int fieldId) {
        // Field 0 of the server-down include sets 0x2; other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive this binding's lifecycle owner so that LiveData inside them
        // observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        serverDownLayout.setLifecycleOwner(lifecycleOwner);
        bookmarkIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this binding reads the flags, so they are simply reset.
            this.dirtyFlags = 0;
        }
        // The server-down include executes first, then the bookmark include, and each only if it
        // has pending bindings.
        executeBindingsOn(serverDownLayout);
        executeBindingsOn(bookmarkIcon);
    }

    @Override
    public void setViewModel(BookSummaryViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((BookSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Base binding for a chapter view. It keeps a name text view and a root layout, and its inflate
 * method inflates the chapter layout through the data binding library and casts the result to this
 * type.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookChapterBinding extends ViewDataBinding {

    public final MaterialTextView chapterName;
    public final ConstraintLayout root;

    public BookChapterBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView chapterName,
            ConstraintLayout root0) {
        super(bindingComponent, root, localFieldCount);
        this.chapterName = chapterName;
        // The field takes root0, a separate argument from the root View that goes to super.
        this.root = root0;
    }

    public static BookChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is read, but no component is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Throws ClassCastException if the binding created for this layout is not a
        // BookChapterBinding.
        return (BookChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.book_chapter_view, root, attachToRoot, null);
    }
}

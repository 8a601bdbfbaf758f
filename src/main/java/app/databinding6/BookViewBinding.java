/*
 * Keeps typed references to the views of the book_view layout so callers reach them without
 * lookups, and exposes some of those views under extra names. A subclass hands the views to the
 * constructor, which stores them in final fields. inflate asks the data binding library to build
 * the binding for the layout and casts the result.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public abstract class BookViewBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    public final androidx.constraintlayout.widget.ConstraintLayout bookLayout;
    public final android.widget.ImageView bookView;
    public final android.widget.TextView bookTitle;
    public final android.widget.FrameLayout contentFrame;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatImageView imgBanner;
    /** The tick (img_tick) under the name the home books' adapter reads. */
    public final app.home.ui.BookTickView checkBoxImage;

    /**
     * Arguments are positional, so a subclass must pass each view in exactly this slot. The order
     * differs from the field declarations above.
     */
    public BookViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView bookView
        , android.widget.TextView bookTitle
        , android.widget.FrameLayout contentFrame
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout bookLayout
        , androidx.appcompat.widget.AppCompatImageView arrowImage
        , android.widget.LinearLayout textContainer
        , com.google.android.material.textview.MaterialTextView tvJeeMain
        , com.google.android.material.textview.MaterialTextView tvQuestion
        , com.google.android.material.textview.MaterialTextView tvQuestions
        , androidx.cardview.widget.CardView constraintLayout3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookView = bookView;
        this.bookTitle = bookTitle;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.bookLayout = bookLayout;
        this.arrowImage = arrowImage;
        // imgBanner and iconImage are the same view object, so changing one changes what the other
        // shows.
        this.imgBanner = iconImage;
        // Set only when the arrow view's runtime class is BookTickView. For any other arrow view,
        // or a null one, instanceof is false and the field stays null, so callers must null-check
        // it.
        this.checkBoxImage = arrowImage instanceof app.home.ui.BookTickView ? (app.home.ui.BookTickView) arrowImage : null;
    }

    public static BookViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Read only for its class initialization side effect.
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component to the library. The cast succeeds only if the binding built for
        // book_view is a BookViewBinding.
        return (BookViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.book_view, root, attachToRoot, null);
    }
}

/*
 * Declares typed fields for the recomm_chapter_view item: a card with a thumbnail, progress bar
 * and label, plus booklet, questions and test-type texts. inflate builds that layout's binding
 * through the data binding library.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

public abstract class PracticeItemBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant, and reading it
     * initializes the class.
     */
    public static final int CLINIT_MARKER;
    public final androidx.cardview.widget.CardView card;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView text;
    public final com.google.android.material.textview.MaterialTextView tvBooklet;
    public final com.google.android.material.textview.MaterialTextView tvQuestions;
    public final com.google.android.material.textview.MaterialTextView tvTestType;

    static {
        CLINIT_MARKER = 0;
    }

    /**
     * Slots are positional, so a subclass must pass each view in this order. The three
     * MaterialTextView arguments would compile in any order.
     */
    public PracticeItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.AppCompatImageView image
        , android.widget.LinearLayout ll_container
        , android.widget.ProgressBar progress
        , android.widget.TextView text
        , androidx.cardview.widget.CardView bookletCard
        , com.google.android.material.textview.MaterialTextView tvBooklet
        , com.google.android.material.textview.MaterialTextView tvQuestions
        , com.google.android.material.textview.MaterialTextView tvTestType
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.progress = progress;
        this.text = text;
        this.tvBooklet = tvBooklet;
        this.tvQuestions = tvQuestions;
        this.tvTestType = tvTestType;
    }

    public static PracticeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library maps to recomm_chapter_view. With attachToRoot false,
        // the item view is not added to root, as a list adapter requires.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.recomm_chapter_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

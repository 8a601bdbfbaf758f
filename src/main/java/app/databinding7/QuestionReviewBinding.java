/*
 * Abstract binding base for a question-review layout. It takes the layout's views in its
 * constructor but keeps no reference to any of them.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class QuestionReviewBinding extends ViewDataBinding {
    /**
     * The 33 view arguments are dropped here: three MaterialTextViews, five ConstraintLayouts, a
     * Guideline, ten ImageViews and fourteen TextViews. Only the component, root and local field
     * count reach ViewDataBinding.
     */
    public QuestionReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView materialTextView1, MaterialTextView materialTextView2, MaterialTextView materialTextView3,
            ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, Guideline guideline,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
            ImageView imageView9, ImageView imageView10, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
            TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13,
            TextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

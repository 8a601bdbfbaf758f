/*
 * Abstract base for a test-behaviour item that keeps a drawee image, the root layout and three
 * text views as final fields. Subclasses must implement setBehaviour, which takes the
 * TestBehaviour that the testBehaviour field can hold.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TestBehaviourBinding extends ViewDataBinding {
    public final SimpleDraweeView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView scoreText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Left null by the constructor.
     */
    public TestBehaviour testBehaviour;

    public TestBehaviourBinding(Object obj, View view, int i, SimpleDraweeView simpleDraweeView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.imageView = simpleDraweeView;
        this.rootLayout = constraintLayout;
        // Text views map by position: the first TextView argument becomes titleText, the third
        // becomes subtitleText and the fourth becomes scoreText.
        this.titleText = textView;
        this.subtitleText = textView3;
        this.scoreText = textView4;
    }

    public abstract void setBehaviour(TestBehaviour testBehaviour);
}

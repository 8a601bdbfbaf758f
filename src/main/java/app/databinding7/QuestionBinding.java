/*
 * Holds the image and text views of a question layout, plus a TestQuestion field. setQuestion is
 * abstract, so each subclass decides how a question reaches the field and the views.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

public abstract class QuestionBinding extends ViewDataBinding {
    public final ImageView questionImage;
    public final TextView questionText;

    /**
     * Public and writable, so code can assign it directly without going through setQuestion.
     */
    public TestQuestion question;

    public QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView questionImage, TextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionImage = questionImage;
        this.questionText = questionText;
    }

    public abstract void setQuestion(TestQuestion testQuestion);

}

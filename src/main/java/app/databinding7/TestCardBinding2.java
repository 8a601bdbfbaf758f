package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_topic_detail: a topic's row in the feedback topic list, with its background
 * image, name, question count, attempt summary and learn button (the views TopicDetailAdapter
 * fills).
 */
public abstract class TestCardBinding2 extends ViewDataBinding {
    public final ImageView imgLayout;
    public final TextView titleText;
    public final TextView totalText;
    public final TextView attemptedText;
    public final AppCompatButton btnLearn;

    public TestCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView imgLayout, TextView titleText, TextView totalText,
                            TextView attemptedText, AppCompatButton btnLearn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLayout = imgLayout;
        this.titleText = titleText;
        this.totalText = totalText;
        this.attemptedText = attemptedText;
        this.btnLearn = btnLearn;
    }
}

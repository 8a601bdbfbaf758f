/*
 * Declares an abstract data binding for an answer-input screen. Its constructor takes the screen's
 * layouts, text fields, images, option lists and a Lottie pencil animation, but passes only the
 * binding component, root view and local field count on to ViewDataBinding. A concrete subclass
 * implements setInputHandler, which is how callers attach an AchieveStateViewModel to the layout.
 */
package app.databinding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import achieve.viewmodel.AchieveStateViewModel;

public abstract class AnswerInputBinding extends ViewDataBinding {

  public AnswerInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout answerThreeLayout, @NonNull ConstraintLayout answerTwoLayout,
      @NonNull ConstraintLayout clAnswerOne, @NonNull ConstraintLayout clResponseInput,
      @NonNull ConstraintLayout clScrollInput, @NonNull AppCompatTextView etScrollInput,
      @NonNull EditText etTextInput, @NonNull TextView fourthOptionVeryRight,
      @NonNull ImageView fourthOptionWrong, @NonNull ImageView imageView6Correct,
      @NonNull ImageView imageView7Wrong, @NonNull LottieAnimationView lvPencil,
      @NonNull ImageButton ivDrawing,
      @NonNull RecyclerView rvAnswerOptionsInput, @NonNull RecyclerView rvInputNumeric,
      @NonNull TextView thirdOptionVeryRight, @NonNull AppCompatTextView tvHeader,
      @NonNull TextView tvInputNumericHeader, @NonNull TextView tvMessage,
      @NonNull TextView tvTextInputPrompt) {
    // Passes the field count on so ViewDataBinding can size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parameter is nullable, so a caller may pass null; what the binding does with the view
   * model is up to the subclass.
   */
  public abstract void setInputHandler(@Nullable AchieveStateViewModel inputHandler);
}

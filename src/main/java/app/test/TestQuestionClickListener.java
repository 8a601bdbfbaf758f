package app.test;

import android.view.View;

import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

import app.question.OptionClickListener;

import app.databinding5.TrophyCardBaseBinding;

/**
 * Forwards a click to the OptionClickListener held in the binding's lvTrophy, passing lvTrophyGlow
 * as the question. target must be a TrophyCardBaseBinding, or the cast throws.
 */
public final class TestQuestionClickListener implements View.OnClickListener {
  public final Listener target;

  public TestQuestionClickListener(Listener target, int viewType) {
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    TrophyCardBaseBinding binding = (TrophyCardBaseBinding) target;
    OptionClickListener listener = (OptionClickListener) binding.lvTrophy;
    TestQuestion data = (TestQuestion) binding.lvTrophyGlow;
    // With no listener set, the click is dropped.
    if (listener != null) {
      listener.onQuestionClick(data);
    }
  }

  public interface Listener {}
}

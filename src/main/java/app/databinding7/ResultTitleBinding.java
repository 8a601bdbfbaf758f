/*
 * Exposes the back button ImageView and the sincerityScoreList RecyclerView of a result title
 * header. ResultTitleBindingImpl finds them in the layout and hands them to the constructor, along
 * with the title row and the title text.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ResultTitleBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final RecyclerView sincerityScoreList;

  public ResultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView sincerityScoreList, LinearLayout titleLL,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.sincerityScoreList = sincerityScoreList;
  }
}

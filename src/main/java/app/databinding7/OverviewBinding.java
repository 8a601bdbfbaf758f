/*
 * Keeps a RecyclerView, two ConstraintLayouts and five TextViews of an overview card layout as
 * final fields for the code that fills them. Values are matched by argument position: index
 * becomes list, constraintLayout becomes headerLayout and clOverviewCard7 becomes footerLayout,
 * while label1 to label5 keep their names.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OverviewBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  /**
   * A subclass must supply the views in exactly this order, because several arguments share a type
   * and a swapped pair would still compile.
   */
  public OverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOverview, LinearLayout llAnalysis, RecyclerView index,
      ConstraintLayout constraintLayout, ConstraintLayout clOverviewCard7, LinearLayout llCard1,
      ConstraintLayout subtitle, TextView cellPercentage, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
      TextView label8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = index;
    this.headerLayout = constraintLayout;
    this.footerLayout = clOverviewCard7;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }
}

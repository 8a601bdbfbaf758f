/*
 * Declares the view fields and the view-model setter shared by home item layouts, so code can fill
 * or read a home card without knowing which concrete binding inflated it. A subclass resolves its
 * layout's views, passes them in and passes null for those its layout lacks. HomeItemBinding, for
 * one, leaves iconImage, topicsList, headerLabel, countLabel, infoLabel and learnLabel null.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.ImageTextBinding;

public abstract class HomeItemBaseBinding extends ViewDataBinding {

	/**
	 * This is the binding of the included app-bar layout, not a view; the subclass registers it as
	 * a contained binding so its state follows this one.
	 */
	public final ImageTextBinding customAppBar;
	public final MaterialTextView btnPlayAll;
	public final AppCompatImageView thumbnailImage;
	public final ImageView iconImage;
	public final RecyclerView topicsList;
	public final RecyclerView otherList;
	public final MaterialTextView headerLabel;
	public final MaterialTextView countLabel;
	public final MaterialTextView infoLabel;
	public final MaterialTextView learnLabel;
	public final MaterialTextView descriptionLabel;
	public final MaterialTextView titleLabel;

	public HomeItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageTextBinding customAppBar, MaterialTextView btnPlayAll, Guideline guideline, AppCompatImageView thumbnailImage, ImageView iconImage, RecyclerView topicsList, RecyclerView otherList, MaterialTextView headerLabel, MaterialTextView countLabel, MaterialTextView infoLabel, MaterialTextView learnLabel, MaterialTextView descriptionLabel, MaterialTextView titleLabel) {
		super(bindingComponent, root, localFieldCount);
		this.customAppBar = customAppBar;
		this.btnPlayAll = btnPlayAll;
		this.thumbnailImage = thumbnailImage;
		this.iconImage = iconImage;
		this.topicsList = topicsList;
		this.otherList = otherList;
		this.headerLabel = headerLabel;
		this.countLabel = countLabel;
		this.infoLabel = infoLabel;
		this.learnLabel = learnLabel;
		this.descriptionLabel = descriptionLabel;
		this.titleLabel = titleLabel;
	}
	/**
	 * In HomeItemBinding, setVariable forwards the viewModel variable here.
	 */
	public abstract void setViewModel(MyHomeViewModel viewModel);
}

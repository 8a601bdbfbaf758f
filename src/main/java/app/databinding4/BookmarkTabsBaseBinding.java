/*
 * Holds typed references to the views of bookmark and play-all screens so that
 * BookmarkedItemsBinding, BookmarkedQuestionsBinding and PlayAllTabsBinding can be used through
 * one type. Each subclass maps its own layout and passes the views it found into the constructor,
 * with null for any view its layout lacks. Any field here may therefore be null, depending on
 * which subclass built the binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookmarkTabsBaseBinding extends ViewDataBinding {

	public final FrameLayout bookmarkedQuestionsFL;
	public final MaterialTextView bookmarkedQuestionsTv;
	public final FrameLayout bookmarkedVideosFL;
	public final MaterialTextView bookmarkedVideosTv;
	public final MaterialTextView btnPlayAll;
	/**
	 * Typed as plain View, so the back control is not tied to one widget class.
	 */
	public final View ivBack;
	public final TabLayout tabLayout;
	public final MaterialTextView tvBack;
	public final MaterialTextView txtBookmarkDescLabel;
	public final MaterialTextView txtBookmarkedType;
	public final ViewPager vpInstruction;

	public BookmarkTabsBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bookmarkedQuestionsFL, MaterialTextView bookmarkedQuestionsTv, FrameLayout bookmarkedVideosFL, MaterialTextView bookmarkedVideosTv, MaterialTextView btnPlayAll, Guideline guideline, View ivBack, TabLayout tabLayout, MaterialTextView tvBack, MaterialTextView txtBookmarkDescLabel, MaterialTextView txtBookmarkLabel, MaterialTextView txtBookmarkedType, View view, ViewPager vpInstruction) {
		// localFieldCount is how many observable fields the subclass tracks; the three subclasses
		// shown all pass 0.
		super(bindingComponent, root, localFieldCount);
		this.bookmarkedQuestionsFL = bookmarkedQuestionsFL;
		this.bookmarkedQuestionsTv = bookmarkedQuestionsTv;
		this.bookmarkedVideosFL = bookmarkedVideosFL;
		this.bookmarkedVideosTv = bookmarkedVideosTv;
		this.btnPlayAll = btnPlayAll;
		this.ivBack = ivBack;
		this.tabLayout = tabLayout;
		this.tvBack = tvBack;
		this.txtBookmarkDescLabel = txtBookmarkDescLabel;
		this.txtBookmarkedType = txtBookmarkedType;
		this.vpInstruction = vpInstruction;
	}
}

package app.explore.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages are fragmentList in order. Titles are never consulted, and getPageTitle gives null for every page.
 */
class TabFragmentAdapter(fm: FragmentManager, behavior: Int) :
	FragmentStatePagerAdapter(fm, behavior) {
	var fragmentList: ArrayList<Fragment> = ArrayList()
	var fragmentTitles: ArrayList<String> = ArrayList()

	override fun getCount(): Int {
		return fragmentList.size
	}

	override fun getItem(position: Int): Fragment {
		return fragmentList[position]
	}

	override fun getPageTitle(position: Int): CharSequence? {
		return null
	}

	/** Adds a page at the end, with its title. */
	fun addFragment(fragment: Fragment, title: String) {
		fragmentList.add(fragment)
		fragmentTitles.add(title)
	}
}

package app.explore.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.j0_2

/**
 * Pages are fragmentList in order. Titles are never consulted, and d gives null for every page.
 */
class TabFragmentAdapter(fm: FragmentManager, behavior: Int) :
	j0_2(fm, behavior) {
	var fragmentList: ArrayList<Fragment> = ArrayList()
	var fragmentTitles: ArrayList<String> = ArrayList()

	override fun c(): Int {
		return fragmentList.size
	}

	override fun k(position: Int): Fragment {
		return fragmentList[position]
	}

	override fun d(position: Int): CharSequence? {
		return null
	}
}

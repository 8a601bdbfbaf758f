/*
 * Supplies a ViewPager's pages from fragments and titles added in pairs through addTab, which
 * keeps both lists index-aligned. Position n gives fragmentList[n] and titleList[n]. restoreState
 * ignores exceptions from the superclass restore after printing them.
 */
package analytics

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(supportFragmentManager, 0) {
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    internal val titleList: ArrayList<String> = ArrayList()

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // failures while restoring the saved state are only logged
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Both lists grow together, so getItem and getPageTitle for the same position match. The
     * caller must notify the adapter after adding.
     */
    fun addTab(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        titleList.add(title)
    }
}

package analytics

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.j0_2

class TabPagerAdapter(supportFragmentManager: FragmentManager) :
    j0_2(supportFragmentManager, 0) {
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val titleList: ArrayList<String> = ArrayList()

    override fun c(): Int {
        return fragmentList.size
    }

    override fun d(position: Int): CharSequence {
        return titleList[position]
    }

    override fun g(state: Parcelable?, loader: ClassLoader?) {
        // failures while restoring the saved state are only logged
        try {
            super.g(state, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A position past the added tabs throws IndexOutOfBoundsException.
     */
    override fun k(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Both lists grow together, so a tab's fragment and its title share one index, and titles are
     * read by that index.
     */
    fun addTab(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        titleList.add(title)
    }
}

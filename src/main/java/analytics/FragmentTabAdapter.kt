/*
 * Backs a ViewPager2 with a list of fragment instances and a parallel list of tab titles. Pages
 * should be added through instanceAdd before the pager uses the adapter.
 */
package analytics

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    /** Adds a page with the title its tab shows. */
    fun instanceAdd(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * This returns the stored instance rather than creating a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}

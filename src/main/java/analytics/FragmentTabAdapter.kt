package analytics

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val fragments = ArrayList<Fragment>()

    /**
     * Page count is the size of fragments. Changing the list afterwards needs a notify call before
     * it shows.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment = fragments[position]
}

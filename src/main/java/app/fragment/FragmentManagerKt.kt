package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Return the first child fragment of the primary navigation fragment. */
fun FragmentManager.firstChildFragment(): Fragment? {

  // Null when there is no primary navigation fragment. first() throws if it has no children.
  return primaryNavigationFragment?.childFragmentManager?.fragments?.first()
}

package core

import androidx.fragment.app.Fragment

/**
 * Base of the test screens' fragments; the host activity's injector sets their fields as they
 * attach.
 */
abstract class CoreFragment : Fragment()

package togglefragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A screen with a toggle: ObserverDispatcher flips the state of its view model (a ToggleViewModel)
 * when the toggle's call succeeds.
 */
class ToggleFragment : Fragment() {
    var viewModel: ViewModel? = null
}

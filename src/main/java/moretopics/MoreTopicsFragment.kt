package moretopics

import androidx.fragment.app.Fragment
import vimeo.VimeoRepository

/**
 * The screen of more topics to learn: ObserverDispatcher plays the videos of its sections, and
 * resolves their Vimeo links through this fragment's repository.
 */
class MoreTopicsFragment : Fragment() {
    lateinit var vimeoRepository: VimeoRepository
    var binding: MoreTopicsBinding? = null
}

package app.test2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AboutInstructionsAdapter
import app.databinding7.RecyclerTitleBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel

/**
 * The Marking scheme tab of a test's instructions: one line a section, with the marks a right
 * answer gives and a wrong one takes, as the marking scheme of the section's first question sets
 * them. It reads the activity-scoped TestActivityViewModel's loaded test; before the test has
 * loaded the list stays empty.
 */
class MarkingSchemeFragment : Fragment() {

    var testCode: String? = null
    private var binding: RecyclerTitleBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instruction_about, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity()).get(TestActivityViewModel::class.java)
        val lines = ArrayList<String>()
        if (viewModel.isTestLoaded()) {
            for (section in viewModel.testManager.getSections()) {
                val scheme = section.questions.firstOrNull()?.markingScheme ?: continue
                lines.add("${section.name}: +${scheme.pmarks ?: 0.0} / -${scheme.nmarks ?: 0.0}")
            }
        }
        binding!!.title.text = getString(R.string.marking_scheme)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerView.adapter = AboutInstructionsAdapter().also { it.items = lines }
    }
}

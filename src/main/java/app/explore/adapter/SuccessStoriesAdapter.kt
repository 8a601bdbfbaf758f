/*
 * Lays out success stories two per row, with row p showing list items 2p and 2p+1, and gives each
 * card one of four background drawables by its index. Each card shows an up or down graph icon
 * from the story's direction, a "name | location" line and the success text with curly braces
 * removed.
 */
package app.explore.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.BaseSuccessSocialBinding
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.achieve.model.SuccessStoriesSocialData
import androidx.appcompat.content.res.AppCompatResources

class SuccessStoriesAdapter(
	private val context: Activity,
	private var list: List<SuccessStoriesSocialData>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private lateinit var binding: BaseSuccessSocialBinding

	companion object {
		const val viewType = 0
	}

	override fun getItemCount(): Int {
		// Row count is the list size halved and rounded up: 5 stories give 3 rows, 4 give 2, and
		// an empty list gives 0.
		return if (list.isNotEmpty()) if (list.size % 2 == 0) list.size.div(2)
		else list.size.div(2) + 1 else 0
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.item_rv_success_stories_social, parent, false,
		)
		return SuccessStoryViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		val viewHolder = holder as SuccessStoryViewHolder
		// For 5 stories, row 2 gets list[4] and null because index 5 is past the end, which hides
		// the second card.
		if (position * 2 + 1 < list.size) {
			viewHolder.bind(list[position * 2], list[position * 2 + 1], position)
		} else {
			viewHolder.bind(list[position * 2], null, position)
		}
	}

	inner class SuccessStoryViewHolder(var binding: BaseSuccessSocialBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(
			successStory: SuccessStoriesSocialData?,
			successStoryTwo: SuccessStoriesSocialData?,
			position: Int,
		) {
			if (successStory == null) {
				binding.rlItemSuccessSocial1.visibility = View.GONE
			} else {
				// Cards are numbered 2p and 2p+1 modulo 4, so even rows use backgrounds 1 and 2
				// and odd rows use 3 and 4; e.g. row 1 gives card numbers 2 and 3.
				when ((position * 2) % 4) {
					0 -> binding.rlItemSuccessSocial1.background = context.getDrawable(R.drawable.bg_success_social_1)
					2 -> binding.rlItemSuccessSocial1.background = context.getDrawable(R.drawable.bg_success_social_3)
				}

				// A null direction leaves the icon as it is; "up" picks the up graph and any other
				// value the down graph.
				when (successStory.direction) {
					null -> {}
					"up" -> binding.ivSuccessGraph1.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_graph_success_up))
					else -> binding.ivSuccessGraph1.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_graph_success_down))
				}
				// A null userName or location prints as the text null through the string template.
				binding.tvUserFromCity1.text = "${successStory.userName} | " + "${successStory.location}"
				binding.tvDescSuccess1.text = successStory.successString?.replace("{", "")?.replace("}", "")
			}

			if (successStoryTwo == null) {
				binding.rlItemSuccessSocial2.visibility = View.GONE
			} else {
				// Set back to visible because a recycled holder may have had this card hidden for
				// a short last row.
				binding.rlItemSuccessSocial2.visibility = View.VISIBLE
				when ((position * 2 + 1) % 4) {
					1 -> binding.rlItemSuccessSocial2.background = context.getDrawable(R.drawable.bg_success_social_2)
					3 -> binding.rlItemSuccessSocial2.background = context.getDrawable(R.drawable.bg_success_social_4)
				}
				when (successStoryTwo.direction) {
					null -> {}
					"up" -> binding.ivSuccessGraph2.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_graph_success_up))
					else -> binding.ivSuccessGraph2.setImageDrawable(AppCompatResources.getDrawable(context,R.drawable.ic_graph_success_down))
				}
				binding.tvUserFromCity2.text = "${successStoryTwo.userName} | " + "${successStoryTwo.location}"
				binding.tvDescSuccess2.text = successStoryTwo.successString?.replace("{", "")?.replace("}", "")
			}
			binding.cvItemSuccessSocial1?.setSafeOnClickListener({
			})
			binding.cvItemSuccessSocial2?.setSafeOnClickListener({
			})
		}
	}
}

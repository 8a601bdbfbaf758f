/*
 * Fills one row from a MySchoolData: bind writes three texts and makes a ClickHandler built from
 * the item and this holder the row's tap handler.
 */
package home.cards

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.ClickHandler
import app.databinding6.ItemListBinding
import com.zalnonia.jioembibe.common.domain.model.MySchoolData

/** A class of my school: its title, subject and teacher. */
class SchoolItemViewHolder(
    val binding: ItemListBinding,
    val onItemClick: (String, Bundle) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MySchoolData, carouselTitle: String) {
        // The title falls back from the content's title to the subject to carouselTitle, so a row
        // with neither still shows its carousel's title.
        binding.titleText.text = item.content?.title ?: item.subject ?: carouselTitle
        binding.subtitleText.text = item.subject ?: ""
        val teacher = item.teacher?.firstOrNull()?.name
        binding.metaText.visibility = if (teacher.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.metaText.text = teacher ?: ""
        binding.root.setOnClickListener(ClickHandler(item, this))
    }
}

/*
 * Lists the answer options under a chat message, one row each. Each option shows as HTML text, or
 * hides the text and shows the icon when the option's content holds an image source. Both the
 * label and the icon get click listeners built from this adapter and the option, so a tap on
 * either view reaches the handling code. The listener passed to the constructor is kept in a
 * public property.
 */
package analytics

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.ClickHandler2
import app.clicks.ActionClickListener
import app.observers.TestQuestionHelper
import app.databinding7.CustomFontImageBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.Option
import androidx.core.text.HtmlCompat
import app.listeners.OptionClickListener

class OptionAdapter(context: Context?, var listener: OptionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, but getItemCount and onBindViewHolder both force-unwrap it, so it must hold a
     * list, possibly an empty one, whenever the list is drawn.
     */
    var options: MutableList<Option>? = mutableListOf()

    inner class OptionViewHolder(var messageOptionBinding: CustomFontImageBinding) : RecyclerView.ViewHolder(messageOptionBinding.root)

    override fun getItemCount(): Int {
        return if (options!!.isNotEmpty()) options!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option: Option = options!![position]
        val itemHolder = holder as OptionViewHolder
        // The content is turned into a string for the image check and again for the text, so a
        // null content becomes the text "null".
        if (TestQuestionHelper.extractFirstImageSrc(option.content.toString()).isEmpty()) { //normal text case
            itemHolder.messageOptionBinding.icon.visibility = View.GONE
            itemHolder.messageOptionBinding.label.visibility = View.VISIBLE
            itemHolder.messageOptionBinding.label.text = HtmlCompat.fromHtml(option.content.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            itemHolder.messageOptionBinding.label.visibility = View.GONE
            itemHolder.messageOptionBinding.icon.visibility = View.VISIBLE
            val uri = Uri.parse(TestQuestionHelper.extractFirstImageSrc(option.content.toString()))
        }

        // Listeners are set again on every bind, so a recycled row always refers to its current
        // option.
        itemHolder.messageOptionBinding.label.setOnClickListener(ClickHandler2(this, option))
        itemHolder.messageOptionBinding.icon.setOnClickListener(ActionClickListener(this,option))
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CustomFontImageBinding>(LayoutInflater.from(parent.context), R.layout.row_item_message_option, parent, false)
        return OptionViewHolder(binding)
    }
}

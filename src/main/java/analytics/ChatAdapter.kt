/*
 * Shows a chat conversation in which each message's status string picks a row kind. Messages
 * arrive through addMessage, which appends and notifies a single insertion. onBindViewHolder reads
 * every message's data as a ChatMessageResponse and fills the row according to the holder's class.
 * Types 1, 2, 3 and 5 inflate data-bound layouts, while types 4 and 6 get a bare View. The context
 * given to the constructor is used only to load the animated typing indicator.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.observers.TestQuestionHelper
import app.databinding7.AbstractTitleBinding
import app.databinding7.AvatarBinding
import app.databinding7.CustomFontTextBinding
import app.databinding7.RoundedImageBinding
import com.bumptech.glide.Glide
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.ChatMessageResponse
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaGuideData
import androidx.core.text.HtmlCompat

class ChatAdapter(private val context: Context?) : RecyclerView.Adapter<ChatAdapter.ChatBaseViewHolder<*>>() {
    /**
     * Public and mutable, so code that changes it directly must send its own change notifications.
     * addMessage does this for appends.
     */
    var messages: MutableList<ZalnoniaGuideData> = mutableListOf()
    fun addMessage(guideData: ZalnoniaGuideData) {
        messages.add(guideData)
        // The new item is always the last one. Example: after adding to a list of 2, size is 3, so
        // position 2 is announced as inserted.
        notifyItemInserted(messages.size - 1)
    }

    override fun getItemCount(): Int {
        return if (messages.size > 0) messages.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        val viewType: Int
        // The status codes map to 1, 2, 3, 5 and 4 in the order shown, and any other status maps
        // to 6. onCreateViewHolder must handle every one of these numbers.
        viewType = when (messages[position].status) {
            "zalnonia" -> 1
            "user" -> 2
            "widget" -> 3
            "typing_progress" -> 5
            "placeholder" -> 4
            else -> 6
        }
        return viewType
    }

    /**
     * The common base type lets onCreateViewHolder return any of the row holders from a single
     * function.
     */
    abstract class ChatBaseViewHolder<T>(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class ZalnoniaMessageViewHolder(var zalnoniaMessageBinding: AbstractTitleBinding) :
        ChatBaseViewHolder<ChatMessageResponse>(zalnoniaMessageBinding.root)

    inner class UserMessageViewHolder(var userMessageBinding: AvatarBinding) :
        ChatBaseViewHolder<ChatMessageResponse>(userMessageBinding.root)

    inner class WidgetMessageViewHolder(var widgetMessageBinding: CustomFontTextBinding) : ChatBaseViewHolder<ChatMessageResponse>(widgetMessageBinding.root)

    inner class TypingProgressViewHolder(var typingProgressBinding: RoundedImageBinding) :
        ChatBaseViewHolder<ChatMessageResponse>(typingProgressBinding.root)

    inner class PlaceholderViewHolder(itemView: View) : ChatBaseViewHolder<ChatMessageResponse>(itemView)

    /**
     * Every message's data is read as a ChatMessageResponse, typing rows included. A row without
     * one (a placeholder's data is null) is left empty.
     */
    override fun onBindViewHolder(holder: ChatBaseViewHolder<*>, position: Int) {
        val `object` = messages[position].data
        val response = `object` as? ChatMessageResponse ?: return

        if (holder is ZalnoniaMessageViewHolder) {
            holder.zalnoniaMessageBinding.title.text = HtmlCompat.fromHtml(response.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else if (holder is UserMessageViewHolder) {

            // If the content has no image source, the avatar image is hidden and the content is
            // shown as HTML text. Otherwise the text view is hidden. Because rows are recycled,
            // both branches set visibility explicitly.
            if (TestQuestionHelper.extractFirstImageSrc(response.content).isEmpty()) {
                holder.userMessageBinding.avatarImage.visibility = View.GONE
                holder.userMessageBinding.nameText.visibility = View.VISIBLE
                holder.userMessageBinding.nameText.text = HtmlCompat.fromHtml(response.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                holder.userMessageBinding.nameText.visibility = View.GONE
                val image = TestQuestionHelper.extractFirstImageSrc(response.content)
                val uri = Uri.parse(image)
            }
        } else if (holder is WidgetMessageViewHolder) {
            // Shows only the widget's type string, and a null widget leaves the text null.
            holder.widgetMessageBinding.customFontTextView.text = response.widget?.type
        } else if (holder is TypingProgressViewHolder) {
            // Glide loads the drawable as an animated GIF into the row's image. The cast needs the
            // adapter's context to be an Activity.
            Glide.with(context as Activity).asGif()
                    .load(R.drawable.simple_loading)
                    .into(holder.typingProgressBinding.image)
        }
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ChatBaseViewHolder<*> {
        // Placeholder (4) and unknown (6) rows get an empty view.
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<AbstractTitleBinding>(LayoutInflater.from(parent.context), R.layout.row_item_message_zalnonia, parent, false)
                ZalnoniaMessageViewHolder(binding)
            }
            2 -> {
                val binding1 = DataBindingUtil.inflate<AvatarBinding>(LayoutInflater.from(parent.context), R.layout.row_item_message_user, parent, false)
                UserMessageViewHolder(binding1)
            }
            3 -> {
                val binding2 = DataBindingUtil.inflate<CustomFontTextBinding>(LayoutInflater.from(parent.context), R.layout.row_item_message_widget, parent, false)
                WidgetMessageViewHolder(binding2)
            }
            5 -> {
                val binding5 = DataBindingUtil.inflate<RoundedImageBinding>(LayoutInflater.from(parent.context), R.layout.row_item_zalnonia_typing_progress, parent, false)
                TypingProgressViewHolder(binding5)
            }
            4, 6 -> PlaceholderViewHolder(View(parent.context))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}

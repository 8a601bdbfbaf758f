/*
 * Binds one book item of a home carousel. bind records the item's type and name in content, stores
 * itemOrder and draws the item through bindBanner, then wires the tap. bindBanner either turns the
 * layout into the Manage Books tile or loads a cover, so bind has to set isBooksAdded before
 * calling it.
 */
package app.home.ui

import app.feedback.ui.FeedbackClickListener2
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding6.BookViewBinding
import app.webbridge.NavigationListener
import image.request.ImageRequestOptions

@Instrumented
class BannerViewHolder(
    val binding: BookViewBinding,
    var itemListener: NavigationListener?
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE_BANNER = 0
    }
    /**
     * Reused across binds; each bind overwrites its type and title.
     */
    val content: Content = Content()

    /**
     * Set only when a Manage Books item is bound. It is not cleared when this holder later binds
     * an ordinary book, but the root click listener is replaced then.
     */
    var onManageClick: (() -> Unit)? = null
    private var isBooksAdded:Boolean?=false

    /**
     * Shows one book of a home books carousel (viewTypeTitle, of type type): its cover, or for the
     * "Manage Books" entry the add-books action when itemOrder says the shelf holds only its empty
     * state and the manage-books action otherwise. A tap on a book opens its summary; on the entry
     * it runs onManageClick.
     */
    fun bind(item: Data, viewType: Int, viewTypeTitle: String, type: String, itemOrder: Boolean?) {
        isBooksAdded = itemOrder
        content.type = item.type
        content.title = item.name
        bindBanner(item.thumbUrl, item.name)
        // The tile is recognised by its exact display name, and bindBanner repeats the same string
        // check.
        if (item.name == "Manage Books") {
            onManageClick = { FeedbackClickListener2(itemOrder, this).onClick(binding.root) }
            binding.root.setOnClickListener { onManageClick?.invoke() }
        } else {
            binding.root.setOnClickListener(ItemClickListener(viewTypeTitle, type, item, this))
        }
    }



     /**
      * The choice depends on title, not image. For Manage Books, bookLayout is shown with the
      * add-books icon and text when isBooksAdded is true, and with the manage-books ones when it
      * is false or null.
      */
     fun bindBanner(image: Any?, title: String?) {
         if (title.equals("Manage Books")) {
             binding.bookLayout?.visibility = View.VISIBLE
             if (isBooksAdded==true){
                 binding.iconImage?.setImageResource(R.drawable.home_favourite_add_books_icon)
                 binding.bookTitle?.text = binding.root.resources.getString(R.string.home_add_books)
             } else{
                 binding.iconImage?.setImageResource(R.drawable.home_favourite_manage_books_icon)
                 binding.bookTitle?.text = binding.root.resources.getString(R.string.home_manage_books)
             }
         } else {
             // A null or Int image goes to Glide as a drawable resource, with the books
             // placeholder for loading and errors and a transparent background. Anything else is
             // turned into a string and given to the shared image loader with the same
             // placeholder.
             when (image) {
                 null, is Int -> {
                     val requestOption = ImageRequestOptions()
                     requestOption.placeholder(R.drawable.books_placeholder)
                     requestOption.error(R.drawable.books_placeholder)
                     binding.imgBanner.setBackgroundColor(
                         ContextCompat.getColor(binding.root.context, R.color.transparent)
                     )
                     Glide.with(binding.root.context)
                         .load(
                             image as Int?
                         ).apply(requestOption).into(binding.imgBanner)
                 }
                 else -> Utils.helper.loadImage(
                     binding.root.context, image.toString(),
                     binding.imgBanner, R.drawable.books_placeholder
                 )
             }
         }
    }


}

package tileclick

import android.os.Bundle
import android.view.View
import app.analytics4.SectionConfigHelper
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlin.jvm.internal.Ref

/**
 * A tap on a content tile of a list: the content is handed on (Utils.ContentHolder and as JSON) and
 * its summary opens through the list's navigation listener, under the section the list belongs to.
 */
class TileClickListener(
    private val listActionTag: String,
    private val actionItem: Content,
    tileItemBind: Any,
    position: Int,
    private val navigationListener: NavigationListener?
) : View.OnClickListener {
    constructor(holder: Any, content: Content, viewTypeTitle: Ref.ObjectRef<String>, position: Int, listener: NavigationListener?) :
        this(viewTypeTitle.element ?: "", content, holder, position, listener)

    constructor(holder: Any, content: Content, viewTypeTitle: Ref.ObjectRef<String>, displayMode: Int, title: String) :
        this(viewTypeTitle.element ?: title, content, holder, displayMode, null)

    constructor(sectionTitle: String, holder: Any, content: Content, position: Int, listener: NavigationListener?) :
        this(sectionTitle, content, holder, position, listener)

    constructor(holder: Any, title: String, content: Content, position: Int, listener: NavigationListener?) :
        this(title, content, holder, position, listener)

    override fun onClick(view: View?) {
        actionItem.thumb?.takeIf { it.isNotBlank() && PageSessionIdData.sourceThumb == null }?.let { PageSessionIdData.sourceThumb = it }
        if (PageSessionIdData.sourceReference == PageSessionIdData.sourceReferenceDefault) {
            PageSessionIdData.sourceReference = SectionConfigHelper.getSectionReference(listActionTag)
        }
        Utils.ContentHolder.content = actionItem
        val bundle = Bundle()
        bundle.putString("content_object", Utils.toJson(actionItem))
        // As the app's other tile listeners route them: a book opens its table of contents, a video (or a recommended one,
        // as the recommendations type their first) its summary, a test its summary, a topic its topic summary, the
        // create-test tile the subjects.
        when (actionItem.type) {
            "Book" -> navigationListener?.navigateTo("bookSummary", bundle.apply {
                putString("book_summary_page_data", Utils.toJson(actionItem)); putString("summary_page_data", Utils.toJson(actionItem))
            })
            "Video", "recommendation_learn" -> navigationListener?.navigateTo("videoSummary", bundle.apply {
                putString("video_summary_page_data", Utils.toJson(actionItem)); putString("video_url", actionItem.videoUrl)
                putString("content_id", actionItem.id)
            })
            "create_test" -> navigationListener?.navigateTo("select_subjects", bundle.apply {
                putString("content_id", actionItem.id); putString("vnd.android.cursor.dir/channel", actionItem.type)
                putString("learnpath_name", actionItem.learnpathName)
            })
            "Test" -> navigationListener?.navigateTo("test_summary", bundle.apply { putString("summary_page_data", Utils.toJson(actionItem)) })
            "topic" -> navigationListener?.navigateTo("topic_summary", bundle.apply { putString("summary_page_data", Utils.toJson(actionItem)) })
            else -> navigationListener?.navigateTo("summary", bundle)
        }
    }
}

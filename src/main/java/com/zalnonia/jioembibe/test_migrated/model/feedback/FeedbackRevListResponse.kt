/*
 * Stores the normal and overall revision lists for a test's feedback as one ObjectBox entity.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * As a data class, equality compares feedBackId and both lists, and an assignable id lets callers
 * set feedBackId themselves.
 */
@Entity
data class FeedbackRevListResponse(
    @Id(assignable = true)
    var feedBackId: Long = 0,
    @SerializedName("normal")
    @Expose
    var normal: List<Revision>? = null,
    @SerializedName("overall")
    @Expose
    var overall: List<Revision>? = null
)

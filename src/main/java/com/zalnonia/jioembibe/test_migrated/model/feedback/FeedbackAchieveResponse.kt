/*
 * ObjectBox entity that stores a Gson-parsed feedback response, keyed by feedBackId and holding
 * achievement, strong-weak, strategy and revision sections.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class FeedbackAchieveResponse(
        @Id(assignable = true)
        var feedBackId: Long = 0,
        @Expose
        @SerializedName("achieve")
        var achieve: Achieve? = null,
        @Expose
        @SerializedName("front_strong_weak")
        var frontStrongWeak: FrontStrongWeak? = null,
        @Expose
        @SerializedName("improve_strategy")
        var improveStrategy: ImproveStrategy? = null,
        @Expose
        @SerializedName("revisions")
        var revisions: List<Revision>? = null,

        @SerializedName("test_code")
        var test_code: String? = null
) {

}

/*
 * Holds one revision topic; description, thumb and topic_code may be null, the other fields may
 * not.
 */
package com.zalnonia.jioembibe.home.model

class TopicRevisionChildModel(

        var format_reference: String,

        var name: String,

        var learnpath_name: String,

        var description: String?,

        var thumb: String?,

        var topic_code: String?

)

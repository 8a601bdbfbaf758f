/*
 * Groups a named revision section and its thumbnail with a mutable list of its topics.
 */
package com.zalnonia.jioembibe.home.model

class TopicRevisionParentModel (

        var name: String,

        var thumb: String,

        var topics: ArrayList<TopicRevisionChildModel>

)

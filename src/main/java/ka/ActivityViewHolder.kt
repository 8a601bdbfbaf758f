package ka

/**
 * Holds the revision service that the revision calls of com.zalnonia.jioembibe.home.data.remote
 * are given.
 */
class ActivityViewHolder(val api: RevisionApi)

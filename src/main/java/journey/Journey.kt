package journey

/**
 * The Achieve journey step that the video player hands on: the homework it belongs to, its learn
 * path, and the step and session to continue once the player closes (isReady set).
 */
var homeWorkId: Int? = null
var homeWorkName: String? = null
var learnPath: String? = null
var pendingStepId: String? = null
var pendingSessionId: String? = null
var isReady = false

/*
 * ObjectBox entity pairing an xpath string with a session id.
 */
package com.zalnonia.jioembibe.test_migrated.model

import io.objectbox.annotation.Entity

@Entity
class PracticeSession {
    var id: Long = 0

    var xpath: String = ""

    var sessionId: String = ""

    constructor(xpath: String, sessionId: String) : this() {
        this.xpath = xpath
        this.sessionId = sessionId
    }

    /**
     * The no-argument constructor is also called by the two-argument constructor before it sets
     * the fields.
     */
    constructor()
}

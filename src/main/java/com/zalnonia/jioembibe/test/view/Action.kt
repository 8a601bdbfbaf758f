package com.zalnonia.jioembibe.test.view

/** What a button of the create-your-own-test screens asks for; each screen's clickHandler does it. */
enum class Action {
    VIEW_ALL_SUBJECTS,
    BACK,
    NEXT_CONFIGURATION,
    CREATE_TEST
}

package com.zalnonia.jioembibe.test_migrated.utils

/**
 * What the light-mode test screen leaves for the next screen once it finishes: whether to open
 * "plan your targets".
 */
object TestStateHolder {
    var openPlanYourTargets = false
}

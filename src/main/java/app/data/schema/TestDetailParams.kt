package app.data.schema

/**
 * The test a test-detail request asks for: its code, the goal and exam it belongs to, and the
 * package code that the premium variant sends too.
 */
data class TestDetailParams(
    val testCode: String,
    val goalCode: String,
    val examCode: String,
    val packageCode: String? = null
)

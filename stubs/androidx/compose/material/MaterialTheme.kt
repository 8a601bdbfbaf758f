// Stand-in for Compose Material (androidx.compose.material:material), which no registry here serves.
// Only the members that accompanist's SwipeRefreshIndicator calls (the homework class list's pull to
// refresh): the theme's colours and small shape, Surface and CircularProgressIndicator, handed on to
// Material 3 and its theme.
package androidx.compose.material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

class Shapes(val small: CornerBasedShape)

object MaterialTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable
        get() = androidx.compose.material3.MaterialTheme.colorScheme.let { Colors(it.primary, it.surface) }

    val shapes: Shapes
        @Composable @ReadOnlyComposable
        get() = Shapes(androidx.compose.material3.MaterialTheme.shapes.small)
}

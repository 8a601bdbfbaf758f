/*
 * Injectable use case that only exposes its DataRepository as a property.
 */
package data.usecase

import app.data.DataRepository
import javax.inject.Inject

class SessionUseCase @Inject constructor(
    val repository: DataRepository

) {
}

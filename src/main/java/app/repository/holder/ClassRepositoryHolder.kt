/*
 * Wraps an ElcRepository, imported under the name ClassRepository, in a one-property holder.
 */
package app.repository.holder

import api.renlerel.ElcRepository as ClassRepository

class ClassRepositoryHolder(val repository: ClassRepository)

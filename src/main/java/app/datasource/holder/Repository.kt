/*
 * Holds a ServiceHolder as its data source and adds no behavior.
 */
package app.datasource.holder

import service.ServiceHolder

class Repository constructor(val dataSource: ServiceHolder)

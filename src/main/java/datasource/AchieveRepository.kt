package datasource

/**
 * The Achieve landing's data: its call (com.zalnonia.jioembibe.learn.data) runs the remote source's
 * call through the source's execute.
 */
class AchieveRepository(val remoteDataSource: AchieveRemoteDataSource)

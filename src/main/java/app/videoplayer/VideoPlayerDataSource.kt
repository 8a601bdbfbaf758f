package app.videoplayer

import com.zalnonia.jioembibe.videoplayer.remote.PlayerRepository

/**
 * A wrapper holder for PlayerRepository
 * */
class VideoPlayerDataSource(val repository: PlayerRepository)

package holders

import com.zalnonia.jioembibe.track.data.SourceMappingConfigRepository

/**
 * A wrapper holder for SourceMappingConfigRepository
 * */
class ConfigRepositoryHolder(val repository: SourceMappingConfigRepository)

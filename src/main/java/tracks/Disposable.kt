package tracks

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray

/**
 * One video track offered for download: its format, the group that holds it and the groups of
 * its period.
 */
class Disposable(val trackGroups: TrackGroupArray, val trackGroup: TrackGroup, val format: Format)

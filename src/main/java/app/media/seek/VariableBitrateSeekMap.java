/*
 * Seek map for variable-bitrate audio, built from an MLLT frame's reference table. create
 * accumulates step plus deviation to get parallel arrays of byte positions and millisecond times,
 * starting at the first frame and time 0. getTimeUs and getSeekPoints both use
 * interpolatePosition, in opposite directions, to map between the two arrays. Times are kept in
 * milliseconds and converted to and from microseconds at the edges.
 */
package app.media.seek;

import android.util.Pair;

import extractor.SeekMap;
import extractor.SeekPoint;

import metadata.MlltFrame;

import time.TimeConversions;

final class VariableBitrateSeekMap implements Seeker {
    /**
     * Positions and times share indices and both rise with the index when the steps plus
     * deviations are positive.
     */
    private final long[] positions;
    private final long[] timesMs;
    private final long durationUs;

    private VariableBitrateSeekMap(long[] positions, long[] timesMs, long durationUs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // -9223372036854775807L marks an unset duration; fall back to the last reference time.
        this.durationUs = durationUs == -9223372036854775807L ? TimeConversions.msToUs(timesMs[timesMs.length - 1]) : durationUs;
    }

    public static VariableBitrateSeekMap create(long firstFramePosition, MlltFrame mlltFrame, long durationUs) {
        // One reference per deviation plus the starting point; timeDeviations must be at least as
        // long as positionDeviations, or the loop reads past its end.
        int referenceCount = mlltFrame.positionDeviations.length + 1;
        long[] positions = new long[referenceCount];
        long[] timesMs = new long[referenceCount];

        positions[0] = firstFramePosition;
        timesMs[0] = 0;
        long position = firstFramePosition;
        long timeMs = 0;
        // Example: first position 1000, positionStep 400, position deviations 0 and 10, timeStep
        // 26, time deviations 0 and 1 give positions 1000, 1400, 1810 and times 0, 26, 53 ms.
        for (int index = 1; index <= mlltFrame.positionDeviations.length; index++) {
            position += mlltFrame.positionStep + mlltFrame.positionDeviations[index - 1];
            timeMs += mlltFrame.timeStep + mlltFrame.timeDeviations[index - 1];
            positions[index] = position;
            timesMs[index] = timeMs;
        }
        return new VariableBitrateSeekMap(positions, timesMs, durationUs);
    }

    // Linearly interpolates the value between the two reference points around the given one.
    private static Pair<Long, Long> interpolatePosition(long value, long[] fromValues, long[] toValues) {
        // Floor search: the last reference not above value, or index 0 for a value below every
        // reference.
        int index = com.google.android.exoplayer2.util.Util.binarySearchFloor(fromValues, value, true, true);
        long fromLow = fromValues[index];
        long toLow = toValues[index];
        // Past the last reference the last pair is returned as is, so the first element is that
        // reference rather than the requested value.
        if (index + 1 == fromValues.length) {
            return Pair.create(fromLow, toLow);
        }
        long fromHigh = fromValues[index + 1];
        long toHigh = toValues[index + 1];
        // A zero-width interval would divide by zero, so the ratio falls back to 0 and the low
        // value is used.
        double ratio = fromHigh == fromLow ? 0 : ((double) value - fromLow) / (fromHigh - fromLow);
        // With positions 1000 and 1400 and times 0 and 26, value 1200 gives ratio 0.5 and 13 ms.
        long interpolatedValue = (long) (ratio * (toHigh - toLow)) + toLow;
        return Pair.create(value, interpolatedValue);
    }

    @Override
    public long getTimeUs(long position) {
        Pair<Long, Long> interpolated = interpolatePosition(position, positions, timesMs);
        return TimeConversions.msToUs(interpolated.second);
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The requested time is clamped to 0 through durationUs before it becomes milliseconds.
        long timeMs = TimeConversions.usToMs(com.google.android.exoplayer2.util.Util.constrainValue(timeUs, 0, this.durationUs));
        Pair<Long, Long> interpolated = interpolatePosition(timeMs, timesMs, positions);
        // The seek point's time is the requested time, or the last reference time when clamping
        // reached the end of the table.
        return new SeekMap.SeekPoints(new SeekPoint(TimeConversions.msToUs(interpolated.first), interpolated.second));
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}

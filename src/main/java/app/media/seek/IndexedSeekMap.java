/*
 * Seek map built up while reading: two parallel LongArrays hold times and byte positions of index
 * points, starting at time 0 and firstPosition. addIndexPoint appends a point only when it lies at
 * least 100 ms after the last one, so times rise strictly through the index. getTimeUs and
 * getSeekPoints binary-search these arrays, and the duration can be replaced later through
 * setDurationUs.
 */
package app.media.seek;

import com.google.android.exoplayer2.util.LongArray;

import extractor.SeekMap;
import extractor.SeekPoint;

final class IndexedSeekMap implements Seeker {
    /**
     * timeIndex and positionIndex grow together, so entry i of each describes the same point.
     */
    private final LongArray timeIndex;
    private final LongArray positionIndex;
    private long durationUs;

    private final long dataEndPosition;

    public IndexedSeekMap(long durationUs, long firstPosition, long dataEndPosition) {
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        timeIndex = new LongArray();
        positionIndex = new LongArray();
        timeIndex.add(0);
        positionIndex.add(firstPosition);
    }

    // True when the time is less than 100 ms after the last indexed point.
    public boolean isInsideRange(long timeUs) {
        // A time earlier than the last point gives a negative difference and so also counts as
        // inside the range.
        return timeUs - timeIndex.get(timeIndex.size() - 1) < 100000;
    }

    public void addIndexPoint(long timeUs, long position) {
        // With the last point at 0, a point at 50000 us is dropped and one at 150000 us is stored.
        if (isInsideRange(timeUs)) {
            return;
        }
        timeIndex.add(timeUs);
        positionIndex.add(position);
    }

    @Override
    public long getTimeUs(long position) {
        // The floor search returns the last position not above the argument, or index 0 when the
        // argument precedes every position; the search only holds if positions were added in
        // ascending order.
        int index = com.google.android.exoplayer2.util.Util.binarySearchFloor(positionIndex, position, true, true);
        return timeIndex.get(index);
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }

    void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Example: with times 0 and 200000, a request for 150000 finds index 0 and returns both
        // points; a request for 200000 matches exactly and returns one.
        int index = com.google.android.exoplayer2.util.Util.binarySearchFloor(timeIndex, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timeIndex.get(index), positionIndex.get(index));
        // No following point exists at the last index, so a single seek point is returned.
        if (seekPoint.timeUs == timeUs || index == timeIndex.size() - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        } else {
            int nextIndex = index + 1;
            SeekPoint nextSeekPoint = new SeekPoint(timeIndex.get(nextIndex), positionIndex.get(nextIndex));
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}

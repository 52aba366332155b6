/*
 * Seek map for audio with a constant bitrate: position and time are related linearly through
 * LinearSeekMap, using the header's bitrate and frame size and the first frame's byte position.
 */
package app.media.seek;

import audio.AudioFrame;

import extractor.LinearSeekMap;

final class ConstantBitrateSeekMap extends LinearSeekMap implements Seeker {
    public ConstantBitrateSeekMap(long durationUs, long firstFrameBytePosition, AudioFrame.Header header) {
        super(durationUs, firstFrameBytePosition, header.bitrate, header.frameSize);
    }

    /**
     * Returns -1 rather than a stored end position, as VariableBitrateSeekMap does, unlike
     * IndexedSeekMap.
     */
    @Override
    public long getDataEndPosition() {
        return -1L;
    }

    /**
     * Bridges the Seeker method to the linear mapping inherited from LinearSeekMap.
     */
    @Override
    public long getTimeUs(long position) {
        return getTimeUsAtPosition(position);
    }
}

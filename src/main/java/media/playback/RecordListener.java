package media.playback;

/**
 * Told the microphone level while a voice message is recorded.
 */
public interface RecordListener {

    /**
     * @param volumeLevel the input level in steps of 18 dB (0 silent, 5 loudest)
     */
    void updateVolumeLevel(int volumeLevel);
}

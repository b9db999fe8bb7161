/*
 * Holds six radio readings in public final fields that the constructor sets once, so a status
 * cannot change after it is built. toString prints every field by name, in declaration order.
 */
package app.ui;

/** Snapshot of the radio for DabRadioController.getStatus: channel, frequency, station id, preset, volume and label. */
public final class RadioStatus {
    public final int channel;
    public final int frequency;
    public final int stationId;
    public final int preset;
    public final int volume;
    public final String label;

    /**
     * Arguments are stored as given, with no range check. A null label is allowed and prints as
     * "null" in toString.
     */
    public RadioStatus(int channel, int frequency, int stationId, int preset, int volume, String label) {
        this.channel = channel;
        this.frequency = frequency;
        this.stationId = stationId;
        this.preset = preset;
        this.volume = volume;
        this.label = label;
    }

    @Override
    public String toString() {
        return "RadioStatus(channel=" + channel + ", frequency=" + frequency + ", stationId=" + stationId
                + ", preset=" + preset + ", volume=" + volume + ", label=" + label + ")";
    }
}

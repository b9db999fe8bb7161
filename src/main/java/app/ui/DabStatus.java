package app.ui;

/** What DabRadioService.currentStatus() reports: station position and count in the list, label text and signal quality. */
public final class DabStatus {
    /**
     * All fields are final, so once the constructor has run another thread sees the whole status
     * without locking.
     */
    public final int position;
    public final int total;
    public final String text;
    public final int quality;

    public DabStatus(int position, int total, String text, int quality) {
        this.position = position;
        this.total = total;
        this.text = text;
        this.quality = quality;
    }

    public int getPosition() {
        return position;
    }

    public int getTotal() {
        return total;
    }

    public String getText() {
        return text;
    }

    public int getQuality() {
        return quality;
    }
}

package app.ui;

/** Select the station with this id. */
public final class SelectEvent extends RadioCommand {
    public final int index;

    /**
     * No range check is made, so any int is accepted.
     */
    public SelectEvent(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "SelectEvent(index=" + index + ")";
    }
}

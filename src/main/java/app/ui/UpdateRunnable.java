package app.ui;

import ru.torsavel.dabradiotest.MainActivity;

/**
 * Shows on the UI thread how far the download of an update has come, as the update's title and
 * the percentage.
 */
public final class UpdateRunnable implements Runnable {
    public final MainActivity activity;
    public final UpdateInfo update;
    public final int percent;

    public UpdateRunnable(MainActivity activity, UpdateInfo update, int percent) {
        this.activity = activity;
        this.update = update;
        this.percent = percent;
    }

    @Override
    public void run() {
        this.activity.showInstallMessage(this.update.title + ": " + this.percent + "%");
    }
}

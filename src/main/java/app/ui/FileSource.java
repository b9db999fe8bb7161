package app.ui;

import java.io.File;

/**
 * A typeface loaded from a font file.
 */
public final class FileSource implements FontSource {
    /**
     * Held as given; nothing here checks that the file exists or reads it.
     */
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}

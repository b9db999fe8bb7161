package app.ui;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

/**
 * okio's path helpers (okio.internal, Path.kt) for FsPath, the app's copy of okio.Path: the
 * separator and dot constants, and root length, resolve and parse, which hand the same bytes to
 * the real okio.Path and wrap its answer back into an FsPath.
 */
public final class PathHelper {
    public static final ByteString SLASH = ByteString.encodeUtf8("/");
    public static final ByteString BACKSLASH = ByteString.encodeUtf8("\\");
    public static final ByteString DOT = ByteString.encodeUtf8(".");
    public static final ByteString DOT_DOT = ByteString.encodeUtf8("..");

    private PathHelper() {
    }

    /** Length of the root ("/", "C:\", "\\server\share"...), or -1 for a relative path. */
    public static int rootEnd(FsPath path) {
        // getBytes$okio is how Java sees Path's internal bytes property, since Kotlin adds the
        // module name to internal members.
        Path root = new Path(path.bytes).getRoot();
        return root == null ? -1 : root.getBytes$okio().size();
    }

    /** child resolved against parent; an absolute child replaces parent. */
    public static FsPath resolveWith(FsPath parent, FsPath child, boolean normalize) {
        // With normalize true, . and .. segments in the result are resolved; with false they stay.
        return new FsPath(new Path(parent.bytes).resolve(new Path(child.bytes), normalize).getBytes$okio());
    }

    /** Parses the UTF-8 text in buffer (consuming it) as a path. */
    public static FsPath toPathBytes(Buffer buffer, boolean normalize) {
        // readUtf8 takes every byte left in the buffer.
        return of(normalize, buffer.readUtf8());
    }

    /** Parses text as a path, optionally normalized (as okio's String.toPath(normalize)). */
    public static FsPath of(boolean normalize, String text) {
        return new FsPath(Path.get(text, normalize).getBytes$okio());
    }
}

/*
 * Immutable file-system path stored as raw bytes, handling both '/' and '\' separators and
 * drive-letter prefixes such as "C:". Equality, hashing and ordering all compare those bytes
 * directly, so two spellings of the same location are distinct values. segments, name and parent
 * find the separators in those bytes, and volumeLetter supplies the drive-letter checks that name
 * and parent use. resolve builds the child through PathHelper. toFile, toNioPath and toString
 * decode the bytes as UTF-8.
 */
package app.ui;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import okio.Buffer;
import okio.ByteString;

public final class FsPath implements Comparable {

    public static final String separator;
    public final ByteString bytes;

    static {
        String str = File.separator;
        Intrinsics.checkNotNullExpressionValue(str, "separator");
        separator = str;
    }

    public FsPath(ByteString bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
    }

    public final ArrayList<ByteString> segments() {
        ArrayList<ByteString> arrayList = new ArrayList<>();
        // When rootEnd is -1 there is no root, and splitting starts at 0. A backslash at rootEnd
        // is stepped over so that it does not produce an empty first segment.
        int rootEnd = PathHelper.rootEnd(this);
        ByteString pathBytes = this.bytes;
        if (rootEnd == -1) {
            rootEnd = 0;
        } else if (rootEnd < pathBytes.size() && pathBytes.getByte(rootEnd) == '\\') {
            rootEnd++;
        }
        int size = pathBytes.size();
        int start = rootEnd;
        // Each '/' or '\' ends the current segment. For "a/b": the '/' at index 1 adds "a", and
        // the tail adds "b". Doubled separators yield empty segments: "a//b" gives "a", "", "b".
        while (rootEnd < size) {
            if (pathBytes.getByte(rootEnd) == '/' || pathBytes.getByte(rootEnd) == '\\') {
                arrayList.add(pathBytes.substring(start, rootEnd));
                start = rootEnd + 1;
            }
            rootEnd++;
        }
        // A trailing separator leaves start equal to the size, so "a/" yields only "a" and no
        // empty last segment.
        if (start < pathBytes.size()) {
            arrayList.add(pathBytes.substring(start, pathBytes.size()));
        }
        return arrayList;
    }

    public final String name() {
        ByteString pathBytes = PathHelper.SLASH;
        ByteString pathBytes2 = PathHelper.SLASH;
        ByteString pathBytes3 = this.bytes;
        // A backslash is searched for only when there is no '/'. In "x\y/z" the name is therefore
        // "z".
        int slashIndex = pathBytes3.lastIndexOf(pathBytes2);
        if (slashIndex == -1) {
            slashIndex = pathBytes3.lastIndexOf(PathHelper.BACKSLASH);
        }
        if (slashIndex != -1) {
            pathBytes3 = pathBytes3.substring(slashIndex + 1);
        } else if (volumeLetter() != null && pathBytes3.size() == 2) {
            pathBytes3 = ByteString.EMPTY;
        }
        return pathBytes3.utf8();
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for a non-FsPath argument. Ordering is lexicographic
        // over the raw bytes.
        FsPath fsPath = (FsPath) obj;
        Intrinsics.checkNotNullParameter(fsPath, "other");
        return this.bytes.compareTo(fsPath.bytes);
    }

    // Drive letter of a path such as "C:", when the path has no slash before the colon.
    public final Character volumeLetter() {
        ByteString pathBytes = this.bytes;
        int slashIndex = pathBytes.indexOf(PathHelper.SLASH);
        if (slashIndex == -1 && pathBytes.size() >= 2 && pathBytes.getByte(1) == ':') {
            char letter = (char) pathBytes.getByte(0);
            // The bounds '{' and '[' are the characters just past 'z' and 'Z', so only ASCII
            // letters qualify. A negative byte casts to a large char and is rejected.
            if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                return Character.valueOf(letter);
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FsPath) && Intrinsics.areEqual(((FsPath) obj).bytes, this.bytes);
    }

    public final FsPath resolve(String str) {
        Intrinsics.checkNotNullParameter(str, "child");
        Buffer buffer = new Buffer();
        buffer.writeUtf8(str);
        // The child string is encoded as UTF-8 into a buffer, turned into path bytes by
        // PathHelper.toPathBytes, and joined to this path by resolveWith.
        return PathHelper.resolveWith(this, PathHelper.toPathBytes(buffer, false), false);
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final Path toNioPath() {
        Path path = Paths.get(this.bytes.utf8());
        Intrinsics.checkNotNullExpressionValue(path, "get(toString())");
        return path;
    }

    public final File toFile() {
        return new File(this.bytes.utf8());
    }

    public final FsPath parent() {
        ByteString pathBytes = PathHelper.DOT;
        ByteString pathBytes2 = this.bytes;
        // ".", "/" and "\" on their own have no parent.
        if (Intrinsics.areEqual(pathBytes2, pathBytes)) {
            return null;
        }
        ByteString pathBytes3 = PathHelper.SLASH;
        if (Intrinsics.areEqual(pathBytes2, pathBytes3)) {
            return null;
        }
        ByteString pathBytes4 = PathHelper.BACKSLASH;
        if (Intrinsics.areEqual(pathBytes2, pathBytes4)) {
            return null;
        }
        ByteString pathBytes5 = PathHelper.DOT_DOT;
        Intrinsics.checkNotNullParameter(pathBytes5, "suffix");
        byte[] bArr = pathBytes5.toByteArray();
        // A path ending in ".." has no parent when it is exactly "..", or when a separator comes
        // just before the dots, as in "a/..". A path like "a.." goes on to the normal search.
        if (pathBytes2.rangeEquals(pathBytes2.size() - bArr.length, pathBytes5, 0, bArr.length)) {
            if (pathBytes2.size() == 2) {
                return null;
            }
            if (pathBytes2.rangeEquals(pathBytes2.size() - 3, pathBytes3, 0, 1)) {
                return null;
            }
            if (pathBytes2.rangeEquals(pathBytes2.size() - 3, pathBytes4, 0, 1)) {
                return null;
            }
        }
        int slashIndex = pathBytes2.lastIndexOf(pathBytes3);
        if (slashIndex == -1) {
            slashIndex = pathBytes2.lastIndexOf(pathBytes4);
        }
        // With a drive letter and the last separator right after the colon, the parent is the
        // drive root: "C:\dir" gives "C:\", while "C:\" itself gives null.
        if (slashIndex == 2 && volumeLetter() != null) {
            if (pathBytes2.size() == 3) {
                return null;
            }
            return new FsPath(pathBytes2.substring(0, 3));
        }
        if (slashIndex == 1) {
            Intrinsics.checkNotNullParameter(pathBytes4, "prefix");
            // A path whose last separator is at index 1 and that starts with a backslash, such as
            // "\\x", has no parent.
            if (pathBytes2.rangeEquals(0, pathBytes4, 0, pathBytes4.size())) {
                return null;
            }
        }
        if (slashIndex != -1 || volumeLetter() == null) {
            // No separator and no drive gives "." (for example "foo"). A separator at index 0
            // gives the one-byte root ("/a" gives "/"). Otherwise the parent is everything before
            // the last separator ("a/b/" gives "a/b").
            return slashIndex == -1 ? new FsPath(pathBytes) : slashIndex == 0 ? new FsPath(pathBytes2.substring(0, 1)) : new FsPath(pathBytes2.substring(0, slashIndex));
        }
        // The only case left is a drive letter with no separator: "C:" has no parent, and "C:foo"
        // gives "C:".
        if (pathBytes2.size() == 2) {
            return null;
        }
        return new FsPath(pathBytes2.substring(0, 2));
    }

    public final String toString() {
        return this.bytes.utf8();
    }
}

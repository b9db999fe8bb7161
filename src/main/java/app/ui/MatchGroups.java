/*
 * Exposes a regex Matcher's groups as a list of strings. Index 0 is the whole match, so the size
 * is groupCount()+1. A group that did not take part in the match reads as an empty string instead
 * of null. contains, indexOf and lastIndexOf return false or -1 for arguments that are not
 * Strings, before delegating to the parent list.
 */
package app.ui;

import java.util.regex.Matcher;
import kotlin.collections.AbstractList;

public final class MatchGroups extends AbstractList {
    public final Matcher matchResult;

    public MatchGroups(Matcher v) {
        this.matchResult = v;
    }

    @Override
    public final int getSize() {
        return this.matchResult.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override
    public final Object get(int i) {
        // Matcher.group throws IllegalStateException unless the matcher holds a successful match.
        String group = this.matchResult.group(i);
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }
}

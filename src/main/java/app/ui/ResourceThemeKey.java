/*
 * Pairs a Resources object with an optional Theme to form a value key whose equality and hash
 * cover both fields.
 */
package app.ui;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourceThemeKey { public final Resources resources; public final Resources.Theme theme;
/**
 * resources must be non-null, because equals calls its equals directly, while a null theme matches
 * only another null theme.
 */
public ResourceThemeKey(Resources resources, Resources.Theme theme) { this.resources = resources; this.theme = theme; } @Override public final boolean equals(Object obj) { if (this == obj) return true; if (obj == null || ResourceThemeKey.class != obj.getClass()) return false; ResourceThemeKey other = (ResourceThemeKey) obj; return this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme); }
 @Override public final int hashCode() { return Objects.hash(this.resources, this.theme); }
}

/*
 * Abstract base holding one public, mutable RenderEffect, null until assigned.
 */
package app.ui;

import android.graphics.RenderEffect;

public abstract class RenderEffectHolder {
    public RenderEffect effect;
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of AppScopes.sectionCard's surface: the section's rows (content, a ColumnScope lambda) in
 * a padded column (SettingsSectionParts.SectionCardColumn). kind 0 is the only layout the callers
 * ask for.
 */
public final class SectionCardContent extends LambdaBase2 implements Function2 {
    public final float scale;
    public final Object content;
    public final int kind;

    public SectionCardContent(float scale, Object content, int kind) {
        super(2);
        this.scale = scale;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the changed flags masked with 11 equal 2 and the composer allows skipping, the
        // whole column is skipped.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // content is adapted by ContentSlots.scoped before use. kind is not read, so every
            // kind draws the same column.
            SettingsSectionParts.SectionCardColumn(this.scale, ContentSlots.scoped(this.content), composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the body of a settings group as two toggle rows with a divider between them, and caseId
 * picks which pair. invoke receives the column scope, the composer and the change flags as untyped
 * arguments, and returns early when the composer can skip. Otherwise it takes each row's icon from
 * a static cache, building it from path data on first use. The constructor's values are shared by
 * both branches: icon size and tint go to every row and divider, the title flag and colors feed
 * the first row, and the summary flag and colors feed the second.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.PathNode;

/**
 * The three arguments of Function3 are the receiver scope, the Composer and an int of change
 * flags, and super(3) passes that same count to LambdaBase2.
 */
public final class SettingsGroupItems extends LambdaBase2 implements Function3 {
    public final boolean iconTinted;
    /**
     * Selects the branch in invoke: 0 gives the autostart and smart-mode rows, and any other value
     * gives the status-bar and navigation-buttons rows.
     */
    public final int caseId;
    public final float iconSize;
    /**
     * Despite the names, titleEnabled and titleColors drive the first toggle row of either group,
     * and summaryEnabled and summaryColors drive the second. They are not the title and summary of
     * a single row.
     */
    public final boolean titleEnabled;
    public final boolean summaryEnabled;
    public final Function1 titleColors;
    public final Function1 summaryColors;
    public SettingsGroupItems(final float iconSize, final boolean iconTinted, final boolean titleEnabled, final Function1 titleColors, final boolean summaryEnabled, final Function1 summaryColors, final int caseId) {
        super(3);
        this.caseId = caseId;
        this.iconSize = iconSize;
        this.iconTinted = iconTinted;
        this.titleEnabled = titleEnabled;
        this.titleColors = titleColors;
        this.summaryEnabled = summaryEnabled;
        this.summaryColors = summaryColors;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Unit is the result on every path, including the early skip.
        final Unit instance = Unit.INSTANCE;
        // Fields are copied to locals for the branches, but titleEnabled and summaryColors are
        // still read from the fields directly.
        final Function1 titleColors = this.titleColors;
        final float iconSize = this.iconSize;
        final boolean iconTinted = this.iconTinted;
        final boolean summaryEnabled = this.summaryEnabled;
        switch (this.caseId) {
            case 0: {
                final ColumnScope modifierOps3 = (ColumnScope)o;
                final Composer composer3 = (Composer)o2;
                // The third argument must be a Number, and its int value holds the change flags
                // tested below.
                final int intValue3 = ((Number)o3).intValue();
                // Fails if the column scope is null, naming the receiver parameter in the message.
                Intrinsics.checkNotNullParameter(modifierOps3, "$this$SettingsGroup");
                // When the flag bits show that nothing this call depends on has changed and the
                // composer is skipping, the whole group is skipped and no rows are emitted.
                if ((intValue3 & 0x51) == 0x10 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return instance;
                }
                // Each icon is built once and cached in a static field.
                ImageVector playCircleFilled;
                if ((playCircleFilled = SettingKeyFactory.playCircleFilled) == null) {
                    // Runs on first use only: builds the filled play-circle icon with a solid
                    // brush of ColorDefaults.fillColor.
                    final VectorBuilder vectorBuilder3 = new VectorBuilder(false, "Filled.PlayCircleFilled");
                    final int vector_TYPE3 = VectorDefaults.defaultFillType;
                    final SolidBrush solidBrush3 = new SolidBrush(ColorDefaults.fillColor);
                    final PathBuilder pathBuilder2 = new PathBuilder(0);
                    // Outer circle of radius 10 around (12,12): it runs from (12,2) to (2,12),
                    // then relatively to (12,22) and (22,12), and back to (12,2).
                    pathBuilder2.moveTo(12.0f, 2.0f);
                    pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder2.relativeSmoothCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder2.relativeSmoothCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder2.smoothCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder2.close();
                    // Play triangle: from (10,16.5) up 9 to (10,7.5), across to (16,12), and back
                    // to (10,16.5).
                    pathBuilder2.moveTo(10.0f, 16.5f);
                    pathBuilder2.relativeVerticalLineTo(-9.0f);
                    pathBuilder2.relativeLineTo(6.0f, 4.5f);
                    pathBuilder2.relativeLineTo(-6.0f, 4.5f);
                    pathBuilder2.close();
                    // The path nodes become one filled path of the vector, and the built
                    // ImageVector is stored so later compositions reuse it.
                    VectorBuilder.fill(vectorBuilder3, pathBuilder2.nodes, solidBrush3);
                    playCircleFilled = vectorBuilder3.build();
                    SettingKeyFactory.playCircleFilled = playCircleFilled;
                }
                // First row of the group, using the title flag and colors; the two strings are
                // passed as the row's title and summary.
                AppScopes.toggleRow(iconSize, iconTinted, playCircleFilled, ColorFactory.color(4294942474L), "Автозапуск приложения", "Запускает радио после включения или пробуждения ГУ", titleEnabled, titleColors, composer3, 224256, 0);
                // Divider between the two rows; it receives the same iconSize and iconTinted as
                // the rows.
                AppScopes.settingsDivider(iconSize, iconTinted, composer3, 0);
                ImageVector restoreIcon2;
                if ((restoreIcon2 = BundleMatcher.restoreIcon) == null) {
                    final VectorBuilder vectorBuilder4 = new VectorBuilder(false, "Filled.Restore");
                    final int vector_TYPE4 = VectorDefaults.defaultFillType;
                    final SolidBrush solidBrush4 = new SolidBrush(ColorDefaults.fillColor);
                    final PathBuilder pathBuilder3 = new PathBuilder(0);
                    // Restore icon, first subpath: an arc of radius 9 around (13,12) from (13,3)
                    // to (4,12), then an arrowhead through (1,12), (4.96,16.03) and (9,12). After
                    // that come an inner arc of radius 7 and the outer arc, which close the ring
                    // back at (13,3).
                    pathBuilder3.moveTo(13.0f, 3.0f);
                    pathBuilder3.relativeCurveTo(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                    pathBuilder3.lineTo(1.0f, 12.0f);
                    pathBuilder3.relativeLineTo(3.89f, 3.89f);
                    pathBuilder3.relativeLineTo(0.07f, 0.14f);
                    pathBuilder3.lineTo(9.0f, 12.0f);
                    pathBuilder3.lineTo(6.0f, 12.0f);
                    pathBuilder3.relativeCurveTo(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                    pathBuilder3.relativeSmoothCurveTo(7.0f, 3.13f, 7.0f, 7.0f);
                    pathBuilder3.relativeSmoothCurveTo(-3.13f, 7.0f, -7.0f, 7.0f);
                    pathBuilder3.relativeCurveTo(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                    pathBuilder3.relativeLineTo(-1.42f, 1.42f);
                    pathBuilder3.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                    pathBuilder3.relativeCurveTo(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                    pathBuilder3.relativeSmoothCurveTo(-4.03f, -9.0f, -9.0f, -9.0f);
                    pathBuilder3.close();
                    // Clock hands: up from (12,8) to (12,13), out to (16.28,15.54) and (17,14.33),
                    // back to (13.5,12.25), then up to (13.5,8), closing at (12,8).
                    pathBuilder3.moveTo(12.0f, 8.0f);
                    pathBuilder3.relativeVerticalLineTo(5.0f);
                    pathBuilder3.relativeLineTo(4.28f, 2.54f);
                    pathBuilder3.relativeLineTo(0.72f, -1.21f);
                    pathBuilder3.relativeLineTo(-3.5f, -2.08f);
                    pathBuilder3.lineTo(13.5f, 8.0f);
                    pathBuilder3.lineTo(12.0f, 8.0f);
                    pathBuilder3.close();
                    VectorBuilder.fill(vectorBuilder4, pathBuilder3.nodes, solidBrush4);
                    restoreIcon2 = vectorBuilder4.build();
                    BundleMatcher.restoreIcon = restoreIcon2;
                }
                // Second row, using the summary flag and colors rather than the title ones.
                AppScopes.toggleRow(iconSize, iconTinted, restoreIcon2, ColorFactory.color(4281381063L), "Умный режим", "Продолжает играть радио после пробуждения ГУ без открытия приложения", summaryEnabled, this.summaryColors, composer3, 224256, 0);
                return instance;
            }
            // Any caseId other than 0 lands here, and the skip check and icon caching work the
            // same as in case 0.
            default: {
                final ColumnScope modifierOps4 = (ColumnScope)o;
                final Composer composer4 = (Composer)o2;
                final int intValue4 = ((Number)o3).intValue();
                Intrinsics.checkNotNullParameter(modifierOps4, "$this$SettingsGroup");
                if ((intValue4 & 0x51) == 0x10 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                    return instance;
                }
                ImageVector visibilityIcon;
                // Filled visibility icon, cached the same way in its own static field.
                if ((visibilityIcon = UsbAudioSetup.visibilityIcon) == null) {
                    final VectorBuilder vectorBuilder5 = new VectorBuilder(false, "Filled.Visibility");
                    final int vector_TYPE5 = VectorDefaults.defaultFillType;
                    final SolidBrush solidBrush5 = new SolidBrush(ColorDefaults.fillColor);
                    final PathBuilder pathBuilder4 = new PathBuilder(0);
                    // Eye outline from (12,4.5) through (1,12), (12,19.5) and (23,12). The next
                    // two subpaths are circles of radius 5 and 3 around (12,12).
                    pathBuilder4.moveTo(12.0f, 4.5f);
                    pathBuilder4.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                    pathBuilder4.relativeCurveTo(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                    pathBuilder4.relativeSmoothCurveTo(9.27f, -3.11f, 11.0f, -7.5f);
                    pathBuilder4.relativeCurveTo(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                    pathBuilder4.close();
                    pathBuilder4.moveTo(12.0f, 17.0f);
                    pathBuilder4.relativeCurveTo(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                    pathBuilder4.relativeSmoothCurveTo(2.24f, -5.0f, 5.0f, -5.0f);
                    pathBuilder4.relativeSmoothCurveTo(5.0f, 2.24f, 5.0f, 5.0f);
                    pathBuilder4.relativeSmoothCurveTo(-2.24f, 5.0f, -5.0f, 5.0f);
                    pathBuilder4.close();
                    pathBuilder4.moveTo(12.0f, 9.0f);
                    pathBuilder4.relativeCurveTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                    pathBuilder4.relativeSmoothCurveTo(1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder4.relativeSmoothCurveTo(3.0f, -1.34f, 3.0f, -3.0f);
                    pathBuilder4.relativeSmoothCurveTo(-1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder4.close();
                    VectorBuilder.fill(vectorBuilder5, pathBuilder4.nodes, solidBrush5);
                    visibilityIcon = vectorBuilder5.build();
                    UsbAudioSetup.visibilityIcon = visibilityIcon;
                }
                // First row of this group, again on the title flag and colors.
                AppScopes.toggleRow(iconSize, iconTinted, visibilityIcon, ColorFactory.color(4278879487L), "Статус-бар автомобиля", "Wi\u2011Fi, часы, заряд батареи и прочее", titleEnabled, titleColors, composer4, 224256, 0);
                AppScopes.settingsDivider(iconSize, iconTinted, composer4, 0);
                ImageVector navigationIcon2;
                // Navigation icon, built from a node list directly instead of through a
                // PathBuilder, with the same solid fill.
                if ((navigationIcon2 = CoroutineHelpers.navigationIcon) == null) {
                    final VectorBuilder vectorBuilder6 = new VectorBuilder(false, "Filled.Navigation");
                    final int vector_TYPE6 = VectorDefaults.defaultFillType;
                    final SolidBrush solidBrush6 = new SolidBrush(ColorDefaults.fillColor);
                    final ArrayList list2 = new ArrayList<>(32);
                    // Arrow outline: apex (12,2), down to (4.5,20.29), relatively to (5.21,21), in
                    // to (12,18), out to (18.79,21) and (19.5,20.29), then closed back at the
                    // apex.
                    list2.add(new PathNode.MoveTo(12.0f, 2.0f));
                    list2.add(new PathNode.LineTo(4.5f, 20.29f));
                    list2.add(new PathNode.RelativeLineTo(0.71f, 0.71f));
                    list2.add(new PathNode.LineTo(12.0f, 18.0f));
                    list2.add(new PathNode.RelativeLineTo(6.79f, 3.0f));
                    list2.add(new PathNode.RelativeLineTo(0.71f, -0.71f));
                    list2.add(PathNode.Close.INSTANCE);
                    VectorBuilder.fill(vectorBuilder6, list2, solidBrush6);
                    navigationIcon2 = vectorBuilder6.build();
                    CoroutineHelpers.navigationIcon = navigationIcon2;
                }
                // Second row of this group, on the summary flag and colors.
                AppScopes.toggleRow(iconSize, iconTinted, navigationIcon2, ColorFactory.color(4281381063L), "Кнопки навигации автомобиля", "Кнопки назад, домой и приложения", summaryEnabled, this.summaryColors, composer4, 224256, 0);
                return instance;
            }
        }
    }
}

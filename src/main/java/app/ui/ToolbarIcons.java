/*
 * Function2 for a Composer and an int that draws one toolbar icon chosen by id, using the captured
 * tint at a per-icon alpha. Each branch first applies the skip test, and otherwise hands an
 * ImageVector and a label to IconPainter.paint. Ids 1, 2, 3 and 5 build their vectors here from
 * path commands, storing each in a static field whenever that field is still null so later draws
 * reuse it. Id 0, id 4 and the default take ready vectors from other helpers.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

public final class ToolbarIcons extends LambdaBase2 implements Function2 {

    public final int id;
    public final long tint;

    public ToolbarIcons(long tint, int id) {
        super(2);
        this.id = id;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        long tint = this.tint;
        switch (id) {
            case 0: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                // Skip test shared by every branch: when the bits under mask 0xB equal 2 and the
                // composer is skipping, the group is skipped and nothing is painted; otherwise the
                // icon is drawn.
                if ((n & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Id 0: the close icon from CloseIconHolder, at alpha 0.82, the highest in the
                    // set.
                    IconPainter.paint(CloseIconHolder.closeIcon(), "Закрыть", null, ColorDefaults.withAlpha(0.82F, tint), composer, 48, 4);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                if ((n & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Id 1: the copy icon, cached in StringDecoder.copyIcon and built only while
                    // that field is still null.
                    ImageVector ic = StringDecoder.copyIcon;
                    if (ic == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder(false, "Filled.ContentCopy");
                        int brushKind = PathDefaults.FILL_TYPE;
                        SolidBrush brushStyle = new SolidBrush(ColorDefaults.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(0);
                        // The first subpath outlines the back sheet. It runs from (16,1) left to
                        // (4,1), curves to (2,3), goes down 14 to (2,17), right 2 to (4,17), up to
                        // (4,3), right 12 to (16,3) and back to (16,1).
                        pathBuilder.moveTo(16.0F, 1.0F);
                        pathBuilder.lineTo(4.0F, 1.0F);
                        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(14.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.lineTo(4.0F, 3.0F);
                        pathBuilder.horizontalLineToRelative(12.0F);
                        pathBuilder.lineTo(16.0F, 1.0F);
                        pathBuilder.close();
                        // The second subpath is the front sheet's outline. It spans x from 6 to 21
                        // and y from 5 to 23, with each corner curved across two units.
                        pathBuilder.moveTo(19.0F, 5.0F);
                        pathBuilder.lineTo(8.0F, 5.0F);
                        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(14.0F);
                        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.horizontalLineToRelative(11.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.lineTo(21.0F, 7.0F);
                        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.close();
                        // The third subpath traces the inner rectangle from (8,7) to (19,21), 11
                        // wide and 14 tall.
                        pathBuilder.moveTo(19.0F, 21.0F);
                        pathBuilder.lineTo(8.0F, 21.0F);
                        pathBuilder.lineTo(8.0F, 7.0F);
                        pathBuilder.horizontalLineToRelative(11.0F);
                        pathBuilder.verticalLineToRelative(14.0F);
                        pathBuilder.close();
                        // The collected nodes become one path with a solid black brush, and the
                        // copy icon is painted at alpha 0.72.
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, brushStyle);
                        ic = vectorBuilder.build();
                        StringDecoder.copyIcon = ic;
                    }
                    IconPainter.paint(ic, "Скопировать размеры из темы", null, ColorDefaults.withAlpha(0.72F, tint), composer, 48, 4);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                if ((n & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Id 2: the refresh icon, cached in IconHolder.refreshIcon in the same lazy
                    // way.
                    ImageVector ic = IconHolder.refreshIcon;
                    if (ic == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder(false, "Filled.Refresh");
                        int brushKind = PathDefaults.FILL_TYPE;
                        SolidBrush brushStyle = new SolidBrush(ColorDefaults.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(0);
                        // The outer arc runs from (17.65,6.35) through (12,4), (4.01,12) and
                        // (12,20) to (19.73,14). A step left of 2.08 reaches (17.65,14), and the
                        // inner arc returns through (12,18), (6,12) and (12,6) to (16.22,7.78).
                        pathBuilder.moveTo(17.65F, 6.35F);
                        pathBuilder.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        pathBuilder.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        pathBuilder.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                        pathBuilder.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        pathBuilder.horizontalLineToRelative(-2.08F);
                        pathBuilder.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        pathBuilder.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        pathBuilder.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        pathBuilder.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        // The arrowhead goes to (13,11), right 7 to (20,11) and up to y = 4, then
                        // moves by (-2.35,2.35) back to the start point (17.65,6.35).
                        pathBuilder.lineTo(13.0F, 11.0F);
                        pathBuilder.horizontalLineToRelative(7.0F);
                        pathBuilder.verticalLineTo(4.0F);
                        pathBuilder.lineToRelative(-2.35F, 2.35F);
                        pathBuilder.close();
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, brushStyle);
                        // The chained assignment stores the built vector in both the cache field
                        // and the local in one step.
                        ic = IconHolder.refreshIcon = vectorBuilder.build();
                    }
                    IconPainter.paint(ic, "Заводские размеры", null, ColorDefaults.withAlpha(0.72F, tint), composer, 48, 4);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                if ((n & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Id 3: the left chevron, built from explicit PathNode values and cached in
                    // IconHolder.chevronLeftIcon.
                    ImageVector ic = IconHolder.chevronLeftIcon;
                    if (ic == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder(false, "Filled.ChevronLeft");
                        int brushKind = PathDefaults.FILL_TYPE;
                        SolidBrush brushStyle = new SolidBrush(ColorDefaults.BLACK);
                        ArrayList pathNodes = new ArrayList<>(32);
                        // Trace: (15.41,7.41) to (14,6), by (-6,6) to the tip (8,12), by (6,6) to
                        // (14,18), by (1.41,-1.41) to (15.41,16.59), then to the inner tip
                        // (10.83,12) before closing.
                        pathNodes.add(new PathNode.MoveTo(15.41F, 7.41F));
                        pathNodes.add(new PathNode.LineTo(14.0F, 6.0F));
                        pathNodes.add(new PathNode.RelativeLineTo(-6.0F, 6.0F));
                        pathNodes.add(new PathNode.RelativeLineTo(6.0F, 6.0F));
                        pathNodes.add(new PathNode.RelativeLineTo(1.41F, -1.41F));
                        pathNodes.add(new PathNode.LineTo(10.83F, 12.0F));
                        pathNodes.add(PathNode.Close.INSTANCE);
                        VectorBuilder.addPath(vectorBuilder, pathNodes, brushStyle);
                        ic = vectorBuilder.build();
                        IconHolder.chevronLeftIcon = ic;
                    }
                    // Painted at alpha 0.78, the same as the next icon of id 4.
                    IconPainter.paint(ic, "Предыдущий элемент", null, ColorDefaults.withAlpha(0.78F, tint), composer, 48, 4);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                if ((n & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Id 4: the next icon comes ready from ComposeIcons.nextIcon().
                    IconPainter.paint(ComposeIcons.nextIcon(), "Следующий элемент", null, ColorDefaults.withAlpha(0.78F, tint), composer, 48, 4);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                if ((n & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Id 5: the minus icon, cached in IconHolder.removeIcon.
                    ImageVector ic = IconHolder.removeIcon;
                    if (ic == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder(false, "Filled.Remove");
                        int brushKind = PathDefaults.FILL_TYPE;
                        SolidBrush brushStyle = new SolidBrush(ColorDefaults.BLACK);
                        ArrayList pathNodes = new ArrayList<>(32);
                        // A bar 14 wide and 2 tall: from (19,13) across to x = 5, up 2 to y = 11,
                        // right 14 to x = 19, then down 2 back to y = 13.
                        pathNodes.add(new PathNode.MoveTo(19.0F, 13.0F));
                        pathNodes.add(new PathNode.HorizontalTo(5.0F));
                        pathNodes.add(new PathNode.RelativeVerticalTo(-2.0F));
                        pathNodes.add(new PathNode.RelativeHorizontalTo(14.0F));
                        pathNodes.add(new PathNode.RelativeVerticalTo(2.0F));
                        pathNodes.add(PathNode.Close.INSTANCE);
                        VectorBuilder.addPath(vectorBuilder, pathNodes, brushStyle);
                        ic = vectorBuilder.build();
                        IconHolder.removeIcon = ic;
                    }
                    IconPainter.paint(ic, "Меньше", null, ColorDefaults.withAlpha(0.72F, tint), composer, 48, 4);
                }
                return unit;
            }
            // Any other id draws the icon from StringDecoder.moreIcon() at alpha 0.72.
            default: {
                Composer composer = (Composer) p0;
                int n = ((Number) p1).intValue();
                if ((n & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconPainter.paint(
                            StringDecoder.moreIcon(),
                            "Больше",
                            null,
                            ColorDefaults.withAlpha(0.72F, tint),
                            composer,
                            48, 4
                    );
                }
                return unit;
            }
        }
    }
}

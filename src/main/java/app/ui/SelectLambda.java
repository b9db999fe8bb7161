package app.ui;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics layer of the add-station icon (AddStationButton): while selected the plus is
 * turned by 45 degrees, so it reads as a close mark.
 */
public final class SelectLambda extends LambdaBase2 implements Function1 {
    public final boolean selected;

    public SelectLambda(boolean selected) {
        super(1);
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        // Deselecting sets the rotation back to 0, so the plus returns upright.
        layerScope.setRotationZ(this.selected ? 45.0f : 0.0f);
        return Unit.INSTANCE;
    }
}

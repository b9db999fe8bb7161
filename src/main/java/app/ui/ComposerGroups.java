package app.ui;

/**
 * The group ends of the runtime's inline layouts (see CardHelper.endGroups), under the name the
 * code uses.
 */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // The four flags are passed unchanged, in CardHelper.endGroups order.
        CardHelper.endGroups(composer, first, second, third, fourth);
    }
}

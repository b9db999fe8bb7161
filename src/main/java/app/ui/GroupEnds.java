package app.ui;

/**
 * The group ends of the runtime's inline layouts (see CardHelper.endGroups), under the names the
 * code uses.
 */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // The four flags are forwarded in order.
        CardHelper.endGroups(composer, first, second, third, fourth);
    }

    public static void endBox(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // endBox does exactly what endGroups does; both names call the same helper.
        CardHelper.endGroups(composer, first, second, third, fourth);
    }
}

package app.ui;

/**
 * The screen elements the layout editor can size (the editor's target, kept in rememberSaveable), with
 * the label its list shows. The order is the one ElementSettingsScreen switches on: ALL first, then the
 * elements in the field order of LayoutTuning, then the system-bar side option.
 */
public enum ElementKind {
    /**
     * The order must keep matching LayoutTuning's field order, with ALL first and SYSTEM_BAR last,
     * because ElementSettingsScreen switches on it.
     */
    ALL("Все элементы"),
    POWER("Кнопка питания"),
    MENU("Меню"),
    SCAN("Скан"),
    FAVORITE("Избранное"),
    MANUAL_STATION("Добавить станцию"),
    FREQUENCY("Частота"),
    STEP_ARROWS("Стрелки шага"),
    STATION_ARROWS("Стрелки станций"),
    STATION_NAME("Название станции"),
    SCALE("Шкала"),
    CHIPS("Кнопки станций"),
    SYSTEM_BAR("Системная панель");

    public final String label;

    ElementKind(String label) {
        this.label = label;
    }
}

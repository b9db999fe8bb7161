package app.ui;

/**
 * State of the radio dongle as the licence check sees it (UsbDeviceIds.getDeviceStatus), with the code
 * reported to the server. The callers name some states twice: ACTIVE is READY (the id comes from the
 * dongle), RESERVED is FALLBACK (the reserve id is used), NOT_FOUND is ABSENT, NO_PERMISSION and
 * PRIMARY are NEEDS_PERMISSION, SECONDARY is PERMISSION_PENDING (asked before and still refused: the
 * activation screen offers "retry" instead of "allow"). DabStatusLoop picks the service start by
 * ordinal: 0 (READY) and 5 (ABSENT) start differently from the rest.
 */
public enum DeviceStatus {
    /**
     * Declaration order sets the ordinals (READY 0, ABSENT 5). Reordering changes which service
     * start DabStatusLoop picks.
     */
    READY("ready"),
    FALLBACK("fallback"),
    ALTERNATE("alternate"),
    NEEDS_PERMISSION("needs_permission"),
    PERMISSION_PENDING("permission_pending"),
    ABSENT("absent"),
    ERROR("error"),
    CHECKING("checking");

    /**
     * These aliases are the same instances, so == and ordinal match the state they name; PRIMARY
     * and NO_PERMISSION are both NEEDS_PERMISSION.
     */
    public static final DeviceStatus ACTIVE = READY;
    public static final DeviceStatus RESERVED = FALLBACK;
    public static final DeviceStatus NOT_FOUND = ABSENT;
    public static final DeviceStatus NO_PERMISSION = NEEDS_PERMISSION;
    public static final DeviceStatus PRIMARY = NEEDS_PERMISSION;
    public static final DeviceStatus SECONDARY = PERMISSION_PENDING;

    public final String code;

    DeviceStatus(String code) {
        this.code = code;
    }
}

package app.ui;

/**
 * How DeviceUtils.readLicenseState obtained a licence record: NONE for the placeholder of an
 * invalid record, CREATED for a new empty record written on a first start, MIGRATED for an
 * unsigned record of an older version signed and written back, STORED for a signed record whose
 * signature matched, ERROR when reading failed. Only CREATED, MIGRATED and STORED records count
 * as valid.
 */
public enum LicenseMode {
    /**
     * A new mode that should count as valid must also be added to LicenseRecord.isValid.
     */
    NONE,
    CREATED,
    MIGRATED,
    STORED,
    ERROR
}

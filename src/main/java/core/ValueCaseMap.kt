package core

import androidx.datastore.preferences.PreferencesProto

/**
 * The branch of PreferencesSerializer.readFrom for each Value.ValueCase ordinal: 1 boolean,
 * 2 float, 3 double, 4 int, 5 long, 6 string, 7 string set, 8 bytes, 9 no value.
 */
object ValueCaseMap {
    /**
     * The table is sized by the enum's count, so every ValueCase has a slot. A case not set below
     * keeps 0, which matches none of the branches.
     */
    @JvmField
    val table: IntArray = IntArray(PreferencesProto.Value.ValueCase.values().size).also { table ->
        table[PreferencesProto.Value.ValueCase.BOOLEAN.ordinal] = 1
        table[PreferencesProto.Value.ValueCase.FLOAT.ordinal] = 2
        table[PreferencesProto.Value.ValueCase.DOUBLE.ordinal] = 3
        table[PreferencesProto.Value.ValueCase.INTEGER.ordinal] = 4
        table[PreferencesProto.Value.ValueCase.LONG.ordinal] = 5
        table[PreferencesProto.Value.ValueCase.STRING.ordinal] = 6
        table[PreferencesProto.Value.ValueCase.STRING_SET.ordinal] = 7
        table[PreferencesProto.Value.ValueCase.BYTES.ordinal] = 8
        table[PreferencesProto.Value.ValueCase.VALUE_NOT_SET.ordinal] = 9
    }
}

/*
 * Animation spec that turns a keyframes configuration into a VectorizedKeyframesSpec. It walks the
 * config's IntObjectMap directly through its keys, values and metadata arrays. For each occupied
 * slot it stores the key with a pair of the converted keyframe value and its easing. Duration and
 * delay are copied unchanged.
 */
package app.ui;

import androidx.collection.IntObjectMap;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedKeyframesSpec;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SlotTableMapper implements DurationBasedAnimationSpec {
    public final KeyframesSpec.KeyframesSpecConfig table;

    public SlotTableMapper(KeyframesSpec.KeyframesSpecConfig slotTable) {
        this.table = slotTable;
    }

    @Override
    public final VectorizedKeyframesSpec vectorize(TwoWayConverter holder) {
        LinkedHashMap map = new LinkedHashMap();
        KeyframesSpec.KeyframesSpecConfig table = this.table;
        IntObjectMap controlTable = (IntObjectMap) table.getKeyframes$animation_core_release();
        int[] keys = controlTable.keys;
        Object[] values = controlTable.values;
        long[] metadata = controlTable.metadata;
        // The loop starts only when metadata has at least two words; with fewer, the map stays
        // empty and a spec with no keyframes is returned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Groups of eight control bytes; a byte below 0x80 marks an occupied slot.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // The last group scans 7 slots and every other group scans 8. For group <
                    // lastGroup the difference is negative, its complement is non-negative and the
                    // shift gives 0; for group == lastGroup the complement is -1 and the shift
                    // gives 1.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            // The slot index is group * 8 + slot, the position shared by the keys
                            // and values arrays.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            KeyframesSpec.KeyframeEntity slotEntry = (KeyframesSpec.KeyframeEntity) values[index];
                            Integer boxedKey = Integer.valueOf(key);
                            // Each keyframe value is converted to vector form with the converter's
                            // convertToVector function, then paired with that keyframe's easing.
                            Object mapped = ((Function1) holder.getConvertToVector()).invoke(slotEntry.getValue$animation_core_release());
                            Easing mapper = slotEntry.getEasing$animation_core_release();
                            map.put(boxedKey, new Pair(mapped, mapper));
                        }
                        word >>= 8;
                    }
                    // Only the last, shorter group can end here, so this break stops the loop
                    // after that group.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return new VectorizedKeyframesSpec(map, table.getDurationMillis(), table.getDelayMillis());
    }
}

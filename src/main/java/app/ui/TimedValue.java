/*
 * A value pair of a time and a flag. equals and hashCode use both fields: the hash is
 * Boolean.hashCode(active)*31 + Long.hashCode(time), for example 1231*31 + 5 = 38166 for true and
 * time 5. toString returns a fixed decoded string with no field values in it.
 */
package app.ui;

public final class TimedValue {
    public final boolean active;
    public final long time;

    public TimedValue(long time, boolean active) {
        this.active = active;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        TimedValue timedValue = (TimedValue) obj;
        if (this.active != timedValue.active) {
            return false;
        }
        return this.time == timedValue.time;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.time) + (Boolean.hashCode(this.active) * 31);
    }

    public final String toString() {
        return StringDecoder.decode(-35144236316840L);
    }
}

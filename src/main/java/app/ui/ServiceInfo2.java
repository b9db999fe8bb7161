/*
 * Immutable value record of five service fields, with equality and hashing over all of them. The
 * string fields are checked at construction, and the hash depends on that because it calls
 * hashCode on them directly.
 */
package app.ui;

public final class ServiceInfo2 {
    public final String ensembleName;
    public final String serviceName;
    public final int serviceId;
    public final String shortName;
    public final String extraInfo;

    @Override
    public final String toString() {
        // The field labels come from StringDecoder constants, and the last field is closed with
        // ')' through CardHelper.closeWith.
        StringBuilder s = new StringBuilder().append(StringDecoder.decode(-3743730415784L)).append(this.ensembleName).append(StringDecoder.decode(-3400133032104L)).append(this.serviceName).append(StringDecoder.decode(-3413017933992L));
        s.append(this.serviceId);
        s.append(StringDecoder.decode(-3365773293736L));
        s.append(this.shortName);
        s.append(StringDecoder.decode(-3537571985576L));
        return CardHelper.closeWith(s, this.extraInfo, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through CardHelper's hash steps with multiplier
        // 31; extraInfo's hash is added last without a multiplier.
        int first = CardHelper.hashStep(this.ensembleName.hashCode() * 31, 31, this.serviceName);
        int second = CardHelper.hashStep(CardHelper.hashIntStep(this.serviceId, first, 31), 31, this.shortName);
        return this.extraInfo.hashCode() + second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceInfo2)) {
            return false;
        }
        // Two records are equal only when all five fields match.
        ServiceInfo2 serviceInfo2 = (ServiceInfo2) obj;
        if (!Intrinsics.areEqual(this.ensembleName, serviceInfo2.ensembleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceName, serviceInfo2.serviceName)) {
            return false;
        }
        if (this.serviceId != serviceInfo2.serviceId) {
            return false;
        }
        return Intrinsics.areEqual(this.shortName, serviceInfo2.shortName) && Intrinsics.areEqual(this.extraInfo, serviceInfo2.extraInfo);
    }

    public ServiceInfo2(String ensembleName, String serviceName, int serviceId, String shortName, String extraInfo) {
        // Each string argument is passed to Intrinsics.checkNotNullParameter with a decoded name;
        // serviceId is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(ensembleName, StringDecoder.decode(-2901916825768L));
        Intrinsics.checkNotNullParameter(serviceName, StringDecoder.decode(-2931981596840L));
        Intrinsics.checkNotNullParameter(shortName, StringDecoder.decode(-3696485775528L));
        Intrinsics.checkNotNullParameter(extraInfo, StringDecoder.decode(-3692190808232L));
        this.ensembleName = ensembleName;
        this.serviceName = serviceName;
        this.serviceId = serviceId;
        this.shortName = shortName;
        this.extraInfo = extraInfo;
    }
}

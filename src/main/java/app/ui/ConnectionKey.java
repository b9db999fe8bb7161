/*
 * Value type that pairs an HttpsURLConnection with its URL string, so the pair can be compared,
 * hashed and printed as one key. Equality and the hash both depend on the two fields.
 */
package app.ui;

import javax.net.ssl.HttpsURLConnection;

public final class ConnectionKey {
    public final HttpsURLConnection connection;
    public final String url;

    public ConnectionKey(HttpsURLConnection httpsURLConnection, String url) {
        StringDecoder.decode(-30406887389352L);
        StringDecoder.decode(-30411182356648L);
        this.connection = httpsURLConnection;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey connectionKey = (ConnectionKey) obj;
        if (!Intrinsics.areEqual((Object) this.connection, (Object) connectionKey.connection)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) connectionKey.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the connection's hash times 31 plus the URL's hash, using the same two
        // fields that equals compares.
        return this.url.hashCode() + (this.connection.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // toString decodes its literal parts at call time and ends the text with ')' through
        // CardHelper.appendTail.
        sb.append(StringDecoder.decode(-26902194075816L));
        sb.append(this.connection);
        sb.append(StringDecoder.decode(-26476992313512L));
        return CardHelper.appendTail(sb, this.url, ')');
    }
}

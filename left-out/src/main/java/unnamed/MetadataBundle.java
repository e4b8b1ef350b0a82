/*
 * Immutable value object carrying a version, a name and five lists: entries, names, hosts,
 * certificates and pins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetadataBundle {
    public final int version;
    public final String name;
    public final List<MetadataEntry> entries;
    public final List<String> names;
    public final List<String> hosts;
    public final List<CertificateInfo> certificates;
    public final List<PinInfo> pins;

    public MetadataBundle(int version, String name, ArrayList entries, ArrayList names, ArrayList hosts, ArrayList certificates, ArrayList pins) {
        this.version = version;
        this.name = name;
        // Collections.unmodifiableList returns a read-only view, not a copy. Callers can't modify
        // the lists through these fields, but later changes to the ArrayList that was passed in
        // still show through, and a null list throws NullPointerException.
        this.entries = Collections.unmodifiableList(entries);
        this.names = Collections.unmodifiableList(names);
        this.hosts = Collections.unmodifiableList(hosts);
        this.certificates = Collections.unmodifiableList(certificates);
        this.pins = Collections.unmodifiableList(pins);
    }
}

/*
 * Compares certificates by fingerprint content: equals and hashCode read the array's bytes rather
 * than its identity, so two objects holding equal fingerprints match each other as keys in sets
 * and maps.
 */
package unnamed;

import java.util.Arrays;

/** A certificate known by its SHA-1 fingerprint. */
public class KnownSignature {
    private final byte[] sha1;

    public KnownSignature(byte[] sha1) {
        this.sha1 = sha1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KnownSignature && Arrays.equals(sha1, ((KnownSignature) o).sha1);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(sha1);
    }
}

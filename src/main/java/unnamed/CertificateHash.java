/*
 * Builds a KnownSignature from a certificate's raw bytes by hashing them with SHA-1. The result
 * equals any KnownSignature that holds the same 20-byte fingerprint.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The SHA-1 fingerprint of a certificate's bytes. */
public final class CertificateHash extends KnownSignature {
    public CertificateHash(byte[] certificate) {
        super(sha1(certificate));
    }

    private static byte[] sha1(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/** Known certificates: Play services' release certificate, by its public SHA-1 fingerprint. */
public final class KnownSignatures {
    public static final KnownSignature[] RELEASE_SIGNATURES = {
            fingerprint("38918a453d07199354f8b19af05ec6562ced5788"),
    };

    private static KnownSignature fingerprint(String hex) {
        byte[] bytes = new BigInteger("01" + hex, 16).toByteArray();
        return new KnownSignature(Arrays.copyOfRange(bytes, 1, bytes.length));
    }
}

/*
 * Checks SignatureVerifier and the Play services check built on it in Robolectric. Each test makes
 * PackageInfo values with the signed helper and passes them straight to the verifier, or installs
 * one in the shadow package manager. The cases cover singleton creation, rejected signature sets,
 * known-signature matching, and a Play services package signed with a foreign key.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {
    /**
     * A three-byte key. The null result in the match test shows the tests expect it to be none of
     * the release signatures.
     */
    private static final Signature OWN = new Signature(new byte[] {1, 2, 3});

    /**
     * Sets the name on both the package and its ApplicationInfo. With no signatures given, varargs
     * yields an empty array, while a cast null yields a null array; the tests use both.
     */
    private static PackageInfo signed(String name, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = signatures;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    @Test
    public void getInstanceRefusesNullAndKeepsTheFirst() {
        Application app = RuntimeEnvironment.getApplication();
        assertThrows(NullPointerException.class, () -> SignatureVerifier.getInstance(null));
        // A ContextWrapper is a different context object, yet the same instance is expected, so
        // later contexts do not create a new verifier.
        assertSame(SignatureVerifier.getInstance(app), SignatureVerifier.getInstance(new ContextWrapper(app)));
    }

    @Test
    public void onlyOneReleaseSignerIsValid() {
        // Every invalid case: no info, null signatures, an empty array, two signatures even when
        // identical, and the Play services name signed with OWN.
        assertFalse(SignatureVerifier.isSignatureValid(null, true));
        assertFalse(SignatureVerifier.isSignatureValid(signed("a", (Signature[]) null), true));
        assertFalse(SignatureVerifier.isSignatureValid(signed("a"), true));
        assertFalse(SignatureVerifier.isSignatureValid(signed("a", OWN, OWN), true));
        assertFalse(SignatureVerifier.isSignatureValid(signed("com.google.android.gms", OWN), true));
    }

    @Test
    public void matchKnownSignatureFindsTheGivenCertificate() {
        KnownSignature own = new CertificateHash(OWN.toByteArray());
        // When the wanted certificate is among the candidates, the very object passed in comes
        // back, not a copy.
        assertSame(own, SignatureVerifier.matchKnownSignature(signed("a", OWN), KnownSignatures.RELEASE_SIGNATURES[0], own));
        assertNull(SignatureVerifier.matchKnownSignature(signed("a", OWN), KnownSignatures.RELEASE_SIGNATURES));
    }

    @Test
    public void playServicesSignedWithAnotherKeyIsNotAvailable() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = signed("com.google.android.gms", OWN);
        // The system flag and a version code of 300000000 are set so the case turns on the OWN
        // signature.
        gms.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        gms.setLongVersionCode(300000000);
        shadowOf(app.getPackageManager()).installPackage(gms);
        assertFalse(ServiceAvailability.getInstance().isAvailable(app, 1));
    }
}

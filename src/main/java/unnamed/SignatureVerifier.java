/*
 * Checks whether a package's signing certificate matches known release signatures. A lazily
 * created singleton holds the application context, while the static methods do the matching:
 * isSignatureValid chooses which known signatures to accept and passes them to
 * matchKnownSignature, which hashes the package's single certificate and compares it with each
 * one.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public class SignatureVerifier 
{
    
    public static SignatureVerifier instance;
    public final Context applicationContext;

    public SignatureVerifier( final Context context )
    {
        applicationContext = context.getApplicationContext( );
    }

    /**
     * The context is validated on every call, but Bootstrap.init runs and the instance is built
     * only on the first call; the class lock stops concurrent first calls from creating two
     * instances.
     */
    public static SignatureVerifier getInstance( final Context context )
    {
        ContextValidator.validate( context );
        synchronized ( SignatureVerifier.class )
        {
            if ( instance == null ) {
                Bootstrap.init( context );
                instance = new SignatureVerifier( context );
            }
        }
        return instance;
    }

    public static final KnownSignature matchKnownSignature(
            final PackageInfo pi, final KnownSignature... ks )
    {
        if ( pi.signatures == null )
        {
            return null;
        }
        // Packages with zero or several signers never match.
        if ( pi.signatures.length != 1 )
        {
            return null;
        }
        else
        {
            final CertificateHash cHash = new CertificateHash(
                    pi.signatures [ 0 ].toByteArray( ) );
            // Candidates are tried in order and the first one equal to the hash is returned, so an
            // empty candidate list yields null.
            for ( int i = 0; i < ks.length; i++ )
            {
                if ( ks [ i ].equals( cHash ) )
                {
                    return ks [ i ];
                }
            }
            return null;
        }
    }

    /** 
     * Checks whether the package has exactly one signature that matches a known signature.
     * With the full check, all known signatures are accepted, otherwise only the first one.
     * For the com.google.android.gms and com.android.vending packages the full check is
     * only kept when they are installed as (updated) system apps.
     */
    public static final boolean isSignatureValid( final PackageInfo pi, boolean checkFullAuthenticity )
    {
        if ( checkFullAuthenticity && pi != null
                && ( "com.android.vending".equals( pi.packageName ) || "com.google.android.gms".equals( pi.packageName ) ) )
        {
            // This can only switch the full check off: a non-system install of either package is
            // checked against the first known signature alone.
            checkFullAuthenticity = pi.applicationInfo != null && ( pi.applicationInfo.flags & ( ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM ) ) != 0;
        }
        if ( pi == null || pi.signatures == null )
        {
            return false;
        }
        else
        {
            if ( checkFullAuthenticity )
            { 
                return matchKnownSignature( pi, KnownSignatures.RELEASE_SIGNATURES ) != null;
            }
            return matchKnownSignature( pi, KnownSignatures.RELEASE_SIGNATURES [ 0 ] ) != null;
        }
    }

}

/*
 * Converts between encoded key specs and Bouncy Castle Falcon key objects for the JCA KeyFactory
 * service. Private keys use PKCS#8 and public keys use X.509 SubjectPublicKeyInfo, in both
 * directions, while the two converter methods take structures that are already parsed. Any other
 * spec or key type is rejected with an exception rather than a null result.
 */
package falcon;

import org.bouncycastle.asn1.ASN1Primitive;

import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPublicKey;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class FalconKeyFactory extends KeyFactorySpi implements AsymmetricKeyInfoConverter {

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException {

        // Only PKCS#8 is accepted: the bytes are parsed to ASN.1 first and then read as
        // PrivateKeyInfo, and any parse or construction error becomes an InvalidKeySpecException
        // carrying the cause's text.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();

            try {
                PrivateKeyInfo info = PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded));

                return new BCFalconPrivateKey(info);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException {

        // SubjectPublicKeyInfo.getInstance takes the raw bytes directly; as on the private side,
        // any failure is rethrown as InvalidKeySpecException.
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();

            try {
                SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(encoded);

                return new BCFalconPublicKey(info);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    /**
     * No ASN.1 decoding or exception wrapping happens in this method or in generatePublic, so
     * errors from the key constructors reach the caller unchanged.
     */
    @Override
    public final PrivateKey generatePrivate(final PrivateKeyInfo privateKeyInfo)
        throws IOException {

        return new BCFalconPrivateKey(privateKeyInfo);
    }

    @Override
    public final PublicKey generatePublic(final SubjectPublicKeyInfo publicKeyInfo)
        throws IOException {

        return new BCFalconPublicKey(publicKeyInfo);
    }

    @Override
    public final KeySpec engineGetKeySpec(final Key key, final Class keySpec)
        throws InvalidKeySpecException {

        // A known key type asked for a spec it doesn't match, such as a private key with
        // X509EncodedKeySpec, falls through to the final throw instead of the unsupported key type
        // one.
        if (key instanceof BCFalconPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCFalconPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final Key engineTranslateKey(final Key key)
        throws InvalidKeyException {

        // Keys come back unchanged only when they already are Bouncy Castle Falcon keys; no
        // conversion from other key classes is attempted.
        if (key instanceof BCFalconPrivateKey || key instanceof BCFalconPublicKey) {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }
}

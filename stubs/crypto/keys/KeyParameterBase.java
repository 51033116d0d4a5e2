/*
 * Stands in for: BouncyCastle's AsymmetricKeyParameter under the name the app's Kyber key classes
 * extend (the flag says whether the key is private).
 */
package crypto.keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class KeyParameterBase extends AsymmetricKeyParameter {
    protected KeyParameterBase(boolean isPrivate) {
        super(isPrivate);
    }
}

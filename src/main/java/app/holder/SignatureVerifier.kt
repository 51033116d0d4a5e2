/*
 * Builds an RSA-PSS verifier using SHA-256, MGF1 with SHA-256, a 32-byte salt and trailer field 1.
 * The UTF-8 bytes of the given text are already fed to it, so the caller only has to pass the
 * signature bytes to `verify`.
 */
package app.holder

import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec

object SignatureVerifier {
    val TAG: String = SignatureVerifier::class.java.simpleName

    fun createVerifier(publicKey: RSAPublicKey, decryptedSignature: String): Signature {
        val signature: Signature = Signature.getInstance("SHA256WithRSA/PSS")
        var signatureSpec = PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
        signature.setParameter(signatureSpec)
        signature.initVerify(publicKey)
        signature.update(decryptedSignature.toByteArray(Charsets.UTF_8))
        return signature
    }
}

/*
 * Small helpers around Bouncy Castle ASN.1. These DER-encode public or private key info built from
 * an AlgorithmIdentifier and a key object, and return null on any Exception. The file also holds a
 * fatal-error filter, a security-level name lookup and helpers for null-filled arrays.
 */
package util

import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1Object
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo

// Rethrows errors that must not be swallowed
fun rethrowFatalError(e: Throwable) {
    // VirtualMachineError, ThreadDeath and LinkageError are rethrown. Any other throwable returns
    // normally so the caller can carry on.
    when (e) {
        is VirtualMachineError,
        is ThreadDeath,
        is LinkageError
        -> throw e
    }
}

fun securityLevelName(lv:Int):String {
    // Only levels 5 and 6 have names. Every other value throws IllegalArgumentException.
    return when(lv){
        5 -> "qTESLA-p-I"
        6 -> "qTESLA-p-III"
        else -> throw IllegalArgumentException("unknown security category: $lv")
    }
}

fun AlgorithmIdentifier.computeOrNull(op: ASN1Object): ByteArray? {
    // A failure in the SubjectPublicKeyInfo constructor gives null here, and an encoding failure
    // gives null inside runOrNull.
    return try {
        SubjectPublicKeyInfo(this, op).runOrNull()
    } catch (e: Exception) {
        null
    }
}

fun SubjectPublicKeyInfo.runOrNull(): ByteArray? {
    return try {
        getEncoded(ASN1Encoding.DER)
    } catch (e: Exception) {
        null
    }
}

fun AlgorithmIdentifier.computeBytesOrNull(op: ASN1Object): ByteArray? {
    return try{
        // The private key info is built with null attributes and no public key.
        PrivateKeyInfo(this, op.toASN1Primitive(), null, null).getEncoded(ASN1Encoding.DER)
    }catch (e:Exception){
        null
    }
}

fun Array<Any?>.fillWithNulls(i:Int,j:Int) {
    var p:Int = i
    // Sets indices from i up to j, not including j, to null. It does nothing when i >= j and
    // throws when an index is outside the array.
    while(p<j){
        this[p]=null
        p++
    }
}

fun arrayOfNulls(size:Int):Array<Any?> {
    // A negative size throws before any allocation, and 0 gives an empty array.
    if(size<0) throw IllegalArgumentException("capacity must be non-negative.")
    val nulls = kotlin.arrayOfNulls<Any?>(size)
    return nulls
}

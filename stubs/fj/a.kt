// Stands in for BouncyCastle's X.509 algorithm identifier (org.bouncycastle.asn1.x509.AlgorithmIdentifier) under its shrunk name.
package fj

typealias a = org.bouncycastle.asn1.x509.AlgorithmIdentifier

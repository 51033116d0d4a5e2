// Stands in for BouncyCastle's ASN.1 object identifier (org.bouncycastle.asn1.ASN1ObjectIdentifier) under its shrunk name.
package li

typealias u_2 = org.bouncycastle.asn1.ASN1ObjectIdentifier

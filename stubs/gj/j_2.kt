// Stands in for BouncyCastle's encoded EC point (org.bouncycastle.asn1.x9.X9ECPoint) under its shrunk name.
package gj

typealias j_2 = org.bouncycastle.asn1.x9.X9ECPoint

// Stands in for BouncyCastle's X9.62 explicit curve parameters (org.bouncycastle.asn1.x9.X9ECParameters) under its shrunk name.
package gj

typealias h = org.bouncycastle.asn1.x9.X9ECParameters

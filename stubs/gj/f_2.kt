// Stands in for BouncyCastle's X9.62 EC domain parameters (org.bouncycastle.asn1.x9.X962Parameters) under its shrunk name.
package gj

typealias f_2 = org.bouncycastle.asn1.x9.X962Parameters

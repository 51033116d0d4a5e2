/*
 * Holds the fixed version 1.9.10 and packs its three parts into one integer that drives ordering,
 * equality and hashing; a shared instance is exposed as CURRENT.
 */
package app.lazy

class KotlinVersion : Comparable<KotlinVersion> {

    /** Major version. */
    val major: Int = 1
    /** Minor version. */
    val minor: Int = 9
    /** Patch version. */
    val patch: Int = 10

    val versionCode: Int

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: 1.9.10" }
        // One byte per part, so for 1.9.10 the code is 1*65536 + 9*256 + 10 = 67,850.
        versionCode = major * 65536 + minor * 256 + patch
    }

    companion object {
        public val CURRENT: KotlinVersion = KotlinVersion()
    }

    override operator fun compareTo(other:KotlinVersion):Int = this.versionCode-other.versionCode
    /** Prints [KotlinVersion] using the 'major.minor.patch' notation. */
    override fun toString(): String = "$major.$minor.$patch"

    override fun equals(other: Any?): Boolean = (this === other) ||(other is KotlinVersion && this.versionCode == other.versionCode)
    override fun hashCode(): Int = this.versionCode
}

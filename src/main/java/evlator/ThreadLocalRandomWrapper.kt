package evlator

/** [DelegatingRandom] backed by the per-thread instance held in [implStorage].
 */
public class ThreadLocalRandomWrapper public constructor() : DelegatingRandom() {
    val implStorage: InternalImpl = InternalImpl()

    /**
     * Read through implStorage.get() on every call, never cached in a field.
     */
    override val delegate: java.util.Random
        get() = implStorage.get()
}

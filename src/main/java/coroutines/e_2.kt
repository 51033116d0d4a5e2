package coroutines

/**
 * The shrunk name under which RegionUtils reads a coroutine context: its elements looked up by
 * key (c_2), each element (b_2) answering for its own key.
 */
interface e_2 {
    operator fun <E : b_2> get(key: c_2<E>): E?

    interface c_2<E : b_2>

    interface b_2 : e_2 {
        val key: c_2<*>

        @Suppress("UNCHECKED_CAST")
        override fun <E : b_2> get(key: c_2<E>): E? = if (this.key == key) this as E else null
    }
}

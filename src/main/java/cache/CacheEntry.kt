package cache

/** The Store's value type under the name its implementers use. */
typealias CacheEntry = app.store.value.StoreValue

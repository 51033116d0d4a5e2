// Stands in for kotlin.coroutines.Continuation under the name the app's coroutine helpers use.
package coroutines

typealias Continuation2<T> = kotlin.coroutines.Continuation<T>

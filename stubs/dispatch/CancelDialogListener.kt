// Stands in for kotlinx.coroutines' DispatchedTask (takeState, getExceptionalResult,
// getSuccessfulResult) under the name the app's coroutine helpers use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package dispatch

typealias CancelDialogListener = kotlinx.coroutines.DispatchedTask<Any?>

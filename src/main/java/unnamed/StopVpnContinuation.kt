/*
 * Runs a coroutine body that stops the V2Ray point's loop and logs the stop. invoke builds a fresh
 * instance through create, then runs invokeSuspend with a successful Unit result, which finishes
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import app.tunnel.vpncommons.vpnstatus.VpnStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class StopVpnContinuation(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StopVpnContinuation(completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as StopVpnContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The body has only state 0, so any other label means it was resumed before being started.
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        result.throwOnFailure()
        // Any exception from stopping or logging is swallowed, so the caller still gets Unit.
        try {
            V2rayManager.getV2rayPoint().stopLoop()
            VpnStatus.logInfo("V2Ray Stopped")
        } catch (ignored: Exception) {
        }
        return Unit
    }
}

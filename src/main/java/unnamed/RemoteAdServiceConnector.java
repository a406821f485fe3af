/*
 * Requests signals from a remote ad service and hands them back as a result with a timeout.
 * scheduleSignal stores the request and connects, and onConnected then sends it with a callback. A
 * suspended connection or a failed call completes the shared resultFuture with an error.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbve;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RemoteAdServiceConnector extends RemoteAdTaskBase {

  /**
   * Written by scheduleSignal before connect(), so onConnected can always read it.
   */
  private zzbve signalRequest;

  public RemoteAdServiceConnector(
      Context context,
      ScheduledExecutorService service) {
    this.context = context;
    this.looper = AdServiceRegistry.getThreadManager().getLooper();
    this.service = service;
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    String errorMessage = String.format(
        Locale.US,
        "Remote ad service connection suspended, cause: %d.",
        cause);

    ErrorReporter.logError(errorMessage);

    // Error code 1 is also used for a RemoteException in onConnected.
    RemoteAdError error = new RemoteAdError(1,
        errorMessage);

    resultFuture.setException(error);
  }

  public final synchronized PendingResult scheduleSignal(
      zzbve request, long durationInMilli) {
    // Repeat calls keep the first request and do not reconnect; each gets its own timeout on the
    // same shared future.
    if (scheduled) {
      return FutureScheduler.withTimeout(
          resultFuture, durationInMilli, TimeUnit.MILLISECONDS, service);
    }

    scheduled = true;
    signalRequest = request;
    connect();

    PendingResult result = FutureScheduler.withTimeout(
        resultFuture, durationInMilli, TimeUnit.MILLISECONDS, service);

    // Release the service connection once the result is settled.
    result.addListener(this::disconnect, CallbackExecutor.executor);

    return result;
  }

  @Override
  public final synchronized void onConnected(Bundle bundle) {
    // The connected flag keeps the request from being sent twice if onConnected runs again.
    if (!connected) {
      connected = true;

      try {
        adServiceClient.getService().
            getSignals(
            signalRequest,
            new ConnectionCallback(this));
      } catch (RemoteException e) {
        resultFuture.setException(new RemoteAdError(1));
      } catch (Throwable e) {
        AdServiceRegistry.getCrashReporter().reportException(e, "RemoteAdsServiceSignalClientTask.onConnected");
        resultFuture.setException(e);
      }
    }
  }
}

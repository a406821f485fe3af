package unnamed;

import android.os.Bundle;

/** Takes the ad service's answer to getSignals and completes the task's result with it. */
public final class ConnectionCallback {
    private final RemoteAdTaskBase task;

    public ConnectionCallback(RemoteAdTaskBase task) {
        this.task = task;
    }

    public void onSignals(Bundle signals) {
        task.resultFuture.set(signals);
    }
}

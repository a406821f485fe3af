// Stand-in for the V2Ray core's point: a loop that runs until stopped.
package libv2ray;

public final class V2RayPoint {
    private boolean running;

    public void runLoop() {
        running = true;
    }

    public void stopLoop() throws Exception {
        if (!running) {
            throw new Exception("no loop is running");
        }
        running = false;
    }
}

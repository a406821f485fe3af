package unnamed;

import libv2ray.V2RayPoint;

/** Holds the app's one V2Ray point. */
public final class V2rayManager {
    private static final V2RayPoint v2rayPoint = new V2RayPoint();

    public static V2RayPoint getV2rayPoint() {
        return v2rayPoint;
    }
}

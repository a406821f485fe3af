package unnamed;

/** A message's numbered requests: protobuf's MethodToInvoke, ordinal + 1. */
public interface Dispatchable {
    Object dispatch(int number, Object arg0, Object arg1);
}

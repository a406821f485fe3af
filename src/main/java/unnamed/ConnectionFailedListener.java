package unnamed;

/** Told when a client cannot connect: code 1 service missing, 8 bind failed. */
public interface ConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}

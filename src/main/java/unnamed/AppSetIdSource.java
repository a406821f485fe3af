package unnamed;

/** Gives the app set ID; the result holds the ID as a String. */
public interface AppSetIdSource {
    AsyncResult fetchAppSetId();
}

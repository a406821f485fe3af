package unnamed;

/** Handed to the remote ads module for the mediation adapters it creates; none are used here. */
public final class AdapterFactory {
}

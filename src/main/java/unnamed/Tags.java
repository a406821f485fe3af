/*
 * Declares an empty final class without any fields or methods.
 */
package unnamed;

public final class Tags {
}

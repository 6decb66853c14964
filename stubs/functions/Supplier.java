/*
 * Returns an untyped Object, which callers must cast.
 */
package functions;

/** Stand-in for the host's no-argument function type. */
public interface Supplier {
    Object get();
}

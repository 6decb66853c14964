/*
 * Maps one untyped Object to another, which callers must cast.
 */
package functions;

/** Stand-in for the host's one-argument function type. */
public interface UnaryFunction {
    Object apply(Object value);
}

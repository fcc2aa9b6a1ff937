/*
 * A generic callback whose one method receives a new state of type T.
 */
package constraints;

public interface ConstraintListener<T> {
    void onConstraintChanged(T state);
}

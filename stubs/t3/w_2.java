// Stand-in: short-named primitive type marker, written from its callers in crypto.
package t3;

/** A primitive. */
public interface w_2 {
}

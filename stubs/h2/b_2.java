// Stand-in for the play-services API exception: what a failed sign-in task holds and throws.
package h2;

public class b_2 extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Takes a message, while the real API exception is built from a status.
     */
    public b_2(String message) {
        super(message);
    }
}

// Stand-in for the game engine's file handle: an asset path.
package i0;

public class d_2 {
    private final String path;

    d_2(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }
}

// Stand-in for the game engine's file service: asset paths, read through the app's AssetManager.
package i0;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class e_2 {
    private final AssetManager assets;

    public e_2(AssetManager assets) {
        this.assets = assets;
    }

    /** An asset path. */
    public d_2 a(String path) {
        return new d_2(path);
    }

    /** Opens an asset; a missing one throws, as in the real engine. */
    public InputStream open(String path) {
        try {
            return assets.open(path);
        } catch (IOException e) {
            // Throws a plain RuntimeException where the real engine throws its own runtime
            // exception type.
            throw new RuntimeException("Couldn't load file: " + path, e);
        }
    }
}

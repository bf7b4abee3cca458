/*
 * Keeps one Tink AEAD primitive per app context and uses it to turn strings into Base64 ciphertext
 * and back. getInstance builds it on the first call or after the context changes. The constructor
 * registers AEAD support and loads or creates the keyset. Every later encrypt and decrypt goes
 * through that one primitive.
 */
package crypto;

import android.content.Context;
import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.nio.charset.StandardCharsets;

/**
 * String cipher over Tink AEAD (AES256-GCM). The keyset is made on first use and kept in the app's
 * SharedPreferences, so stored values stay readable after a restart. Output is Base64 (NO_WRAP).
 * Failures are thrown as RuntimeException.
 */
public final class TinkCipher {
    private static final String KEYSET_NAME = "score_keyset";
    private static final String PREF_FILE = "score_keyset_prefs";
    /**
     * decrypt must pass the same empty associated data that encrypt used, or authentication fails.
     */
    private static final byte[] NO_ASSOCIATED_DATA = new byte[0];
    private static TinkCipher instance;
    private final Context context;
    private final Aead aead;

    private TinkCipher(Context context) {
        this.context = context;
        try {
            // Registration has to happen before a primitive can be built from the keyset.
            AeadConfig.register();
            AndroidKeysetManager manager = new AndroidKeysetManager.Builder()
                    .withSharedPref(context, KEYSET_NAME, PREF_FILE)
                    .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
                    .doNotUseKeystore()
                    .build();
            aead = AeadFactory.getPrimitive(manager.getKeysetHandle());
        } catch (Exception e) {
            // A failed build throws out of getInstance before the assignment, so any previous
            // instance stays in place.
            throw new RuntimeException("Tink set-up failed", e);
        }
    }

    public static synchronized TinkCipher getInstance() {
        // Made again only if the app's context changed (a new Application, as between test runs).
        if (instance == null || instance.context != com.bradarix.popstar.GameApp.context) {
            instance = new TinkCipher(com.bradarix.popstar.GameApp.context);
        }
        return instance;
    }

    public String encrypt(String text) {
        try {
            // AES-GCM draws a fresh nonce on each call, so the same text gives different output
            // every time.
            byte[] sealed = aead.encrypt(text.getBytes(StandardCharsets.UTF_8), NO_ASSOCIATED_DATA);
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException("encrypt failed", e);
        }
    }

    public String decrypt(String data) {
        try {
            // Base64 errors land in the same handler as authentication failures, so callers cannot
            // tell them apart by type.
            byte[] plain = aead.decrypt(Base64.decode(data, Base64.NO_WRAP), NO_ASSOCIATED_DATA);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException("decrypt failed", e);
        }
    }
}

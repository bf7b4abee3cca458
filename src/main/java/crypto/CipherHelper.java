/*
 * Encrypts a string by deriving an AES key from the key string and sealing the UTF-8 text under a
 * fresh random IV. The IV and sealed bytes are packed into one Base64 string. decrypt unpacks the
 * same layout and throws when GCM authentication rejects the bytes.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * String cipher used on Android 24 and later (before Tink): AES-256/GCM, key = SHA-256 of the key
 * string, a random 12-byte IV in front of the ciphertext, the whole in Base64 (NO_WRAP).
 * Tampered or malformed data throws.
 */
public final class CipherHelper {
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private CipherHelper() {
    }

    public static String encrypt(String key, String text) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(key), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Example: 5 bytes of text seal to 5 + 16 = 21 bytes, so out is 33 bytes and the Base64
        // string is 44 characters.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String data) throws Exception {
        byte[] in = Base64.decode(data, Base64.NO_WRAP);
        // 12 IV bytes plus the 16-byte tag give a 28-byte minimum, exactly the length an empty
        // text encrypts to.
        if (in.length < IV_LENGTH + TAG_BITS / 8) throw new IllegalArgumentException("data too short");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(key), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key(String key) throws Exception {
        // The same key string always yields the same 32-byte digest, so encrypt and decrypt derive
        // the same AES-256 key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}

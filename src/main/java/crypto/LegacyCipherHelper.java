/*
 * Encrypts and decrypts strings with a fresh IV per call, MACing the IV and ciphertext after
 * encryption. encrypt lays IV, ciphertext and MAC into one array. decrypt checks the MAC over the
 * same prefix before it touches the cipher. mac and digest keep no state, so calls can come in any
 * order.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * String cipher used below Android 24: AES-128/CBC/PKCS5Padding with the key = MD5 of the key
 * string, then HMAC-SHA256 (key = SHA-1 of the key string) over IV and ciphertext.
 * Layout: 16-byte random IV, ciphertext, 32-byte MAC; the whole in Base64 (NO_WRAP).
 * Malformed or tampered data, or the wrong key, throws.
 */
public final class LegacyCipherHelper {
    private static final int IV_LENGTH = 16;
    private static final int MAC_LENGTH = 32;

    private LegacyCipherHelper() {
    }

    public static String encrypt(String key, String text) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest("MD5", key), "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // copyOf sizes the array for all three parts and keeps the IV at the start; e.g. 5 UTF-8
        // bytes pad to one 16-byte block, giving 16 + 16 + 32 = 64 bytes.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length + MAC_LENGTH);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        // The MAC covers only the first IV_LENGTH + sealed.length bytes, so the still-zero tail it
        // then fills is never part of its own input.
        System.arraycopy(mac(key, out, IV_LENGTH + sealed.length), 0, out, IV_LENGTH + sealed.length, MAC_LENGTH);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String text) throws Exception {
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        int body = in.length - MAC_LENGTH;
        // At least an IV plus one cipher block must remain, since PKCS5 padding never yields under
        // 16 bytes; a decoded input under 64 bytes is refused before any MAC or cipher work.
        if (body < 2 * IV_LENGTH) throw new IllegalArgumentException("data too short");
        // The comparison runs before decryption, so the cipher only ever sees bytes whose MAC
        // matched.
        if (!MessageDigest.isEqual(mac(key, in, body), Arrays.copyOfRange(in, body, in.length))) {
            throw new GeneralSecurityException("MAC mismatch");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(digest("MD5", key), "AES"),
                new IvParameterSpec(in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, body - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static byte[] mac(String key, byte[] data, int length) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(digest("SHA-1", key), "HmacSHA256"));
        mac.update(data, 0, length);
        return mac.doFinal();
    }

    private static byte[] digest(String algorithm, String key) throws Exception {
        return MessageDigest.getInstance(algorithm).digest(key.getBytes(StandardCharsets.UTF_8));
    }
}

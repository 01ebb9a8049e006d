/*
 * Scrambles strings reversibly: encrypt XORs their UTF-8 bytes with the repeating key bytes and
 * Base64-encodes the result, and decrypt undoes both steps, since XOR with the same byte twice
 * gives back the original; null maps to null.
 */
package sybase.scf.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reversible scrambling of the strings (passwords) kept in the repository.
 */
public class SCStringEncrypt {
    /** The shared encryptor */
    public static final SCStringEncrypt StringEncryptor = new SCStringEncrypt("SybaseCentral");

    private byte[] _key;

    public SCStringEncrypt(String key) {
        _key = key.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Changes the given array in place; byte i is XORed with key byte i % key length.
     */
    private byte[] xor(byte[] data) {
        for (int i = 0; i < data.length; i++)
            data[i] ^= _key[i % _key.length];
        return data;
    }

    public String encrypt(String s) {
        if (s == null)
            return null;
        return Base64.getEncoder().encodeToString(xor(s.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String s) {
        if (s == null)
            return null;
        return new String(xor(Base64.getDecoder().decode(s)), StandardCharsets.UTF_8);
    }
}

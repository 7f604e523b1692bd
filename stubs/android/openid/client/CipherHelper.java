// Stands in for the SDK cipher helper (openid.client.CipherHelper) that no registry serves: a plain
// AES implementation on the JDK's javax.crypto. It does not reproduce the SDK's own keys; getKey
// hands out a random key per alias, kept for the life of the process.
package openid.client;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper {

    private static final Map<String, String> KEYS = new HashMap<>();

    private CipherHelper() {
    }

    /** The Base64 AES key for this alias, created on first use. */
    public static synchronized String getKey(String alias) {
        String key = KEYS.get(alias);
        if (key == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(128);
                key = Base64.getEncoder().encodeToString(generator.generateKey().getEncoded());
            } catch (Exception e) {
                return null;
            }
            KEYS.put(alias, key);
        }
        return key;
    }

    /** AES-GCM: a random 12-byte IV followed by the ciphertext; empty on any failure. */
    public static byte[] encrypt(byte[] data, String key) {
        if (data == null || key == null) {
            return new byte[0];
        }
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"),
                    new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch (Exception e) {
            return new byte[0];
        }
    }
}

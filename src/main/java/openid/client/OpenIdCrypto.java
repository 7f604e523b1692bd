/*
 * Encrypts payloads with a hybrid scheme. A fresh random 16-byte session key encrypts the
 * compressed input, and that key is passed to the shared key store's writeEncryptedKey, which
 * holds an RSA public key. KeyHolder is a single static instance that starts with a built-in key
 * and the four-character tag "0000".
 */
package openid.client;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Random;

public final class OpenIdCrypto {

    public final static Random random = new SecureRandom();
    public final static KeyHolder keyHolder = new KeyHolder();

    public static final class KeyHolder {
        /**
         * Four-character tag written at the start of every encrypted output.
         */
        public String password;
        public crypto.KeyStore keyStore;

        public KeyHolder() {
            this.password = "";
            this.keyStore = new crypto.KeyStore();

            //noinspection SpellCheckingInspection
            byte[] key = LoginViewModel.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMi0gKCzapHg05OXTOlWf9sT20tJJ8C+h41HJZI+nGU2h4sdirRTUB7wdwRR1w604QZJmn55p4S9xBRVCZWIXX2kWmekr90vvvpQow55PYk1JyGXKz7a+yzQxmyEIsD4mtw+M7G76YQrgrjD42EcGH453xTUTdJGwjrn/eCJng6QIDAQAB");
            this.loadKey(key, "0000");
        }

        public final void loadDefaultKey() {
            //noinspection SpellCheckingInspection
            byte[] key = LoginViewModel.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMi0gKCzapHg05OXTOlWf9sT20tJJ8C+h41HJZI+nGU2h4sdirRTUB7wdwRR1w604QZJmn55p4S9xBRVCZWIXX2kWmekr90vvvpQow55PYk1JyGXKz7a+yzQxmyEIsD4mtw+M7G76YQrgrjD42EcGH453xTUTdJGwjrn/eCJng6QIDAQAB");
            this.loadKey(key, "0000");
        }

        public final void loadKey(byte[] key, String password) {
            // A password of any other length, or an empty key, falls back to the built-in key and
            // tag.
            if (password.length() == 4 && !util.LazyUtils.isEmpty(key)) {
                this.password = password;
                crypto.KeyStore keyStore2 = this.keyStore;
                // The key is swapped under the key store's lock; a key that fails to parse leaves
                // the previous public key in place.
                synchronized ((byte[]) keyStore2.lock) {
                    try {
                        keyStore2.publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
                    } catch (Throwable ignore) {}
                }
            } else {
                this.loadDefaultKey();
            }
        }
    }

    public static byte[] encrypt(byte[] input) {
        byte[] init = new byte[16];
        // The same 16 random bytes serve as both key and IV for the payload cipher.
        random.nextBytes(init);

        KeyHolder keyProvider = keyHolder;

        byte[] inputCopy = DataUtils.compress(input);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Output: key tag, the session key written by the key store, then the encrypted payload
        try {
            //noinspection CharsetObjectCanBeUsed
            bos.write(keyProvider.password.getBytes("UTF-8"));
            keyProvider.keyStore.writeEncryptedKey(bos, init);
            byte[] result = util.LazyUtils.cipher(inputCopy, 0, inputCopy.length, init, init, 1);
            bos.write(result);
        } catch (Throwable ignore) {}

        return bos.toByteArray();
    }
}

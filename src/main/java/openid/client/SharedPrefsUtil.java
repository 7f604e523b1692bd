/*
 * Reads and writes typed preference values. The default SDK preferences file is cached in a static
 * field, and other files are opened on each request. Typed get and put dispatch on the runtime
 * class of the default or value. putEncryptedString stores an encoded blob of a random 16-byte key
 * followed by the ciphertext. getDecryptedString hands the decoded blob to a decrypt helper and
 * clears the entry when that yields nothing.
 */
package openid.client;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsUtil {
   public static volatile SharedPreferences prefs;

   /**
    * Synchronized lazy init opens the default file once, and later calls return the cached
    * instance.
    */
   public static synchronized SharedPreferences getDefaultPrefs() {
      if (prefs == null) {
         prefs = AppContextProvider.getContext().getSharedPreferences("LocationSDK", Context.MODE_PRIVATE);
      }
      return prefs;
   }

   public static SharedPreferences getPrefs(String name) {
      if ("LocationSDK".equals(name)) {
         return getDefaultPrefs();
      }
      // Multi-process mode is used only when the host package matches one fixed name; every other
      // host gets private mode.
      return AppContextProvider.getContext().getSharedPreferences(name,
              "com.tencent.mobileqq".equals(AppContextProvider.getContext().getPackageName()) ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
   }

   /**
    * The default's type picks the getter; an unsupported type such as Double, or a null default,
    * returns null without reading.
    */
   public static Object getValue(SharedPreferences sp, String str, Object obj) {
      if (obj instanceof String) {
         return sp.getString(str, (String) obj);
      }
      if (obj instanceof Integer) {
         return sp.getInt(str, (Integer) obj);
      }
      if (obj instanceof Boolean) {
         return sp.getBoolean(str, (Boolean) obj);
      }
      if (obj instanceof Float) {
         return sp.getFloat(str, (Float) obj);
      }
      if (obj instanceof Long) {
         return sp.getLong(str, (Long) obj);
      }
      return null;
   }

   public static String getDecryptedString(SharedPreferences sp, String str) {
      // A missing key yields the empty-string default, which returns empty at once.
      String encodeKey = (String) getValue(sp, str, "");
      if (util.LazyUtils.isNullOrEmpty(encodeKey)) {
         return "";
      }
      String resultStr = "";
      try {
         resultStr = new String(util.LazyUtils.decrypt(LoginViewModel.decode(encodeKey)), "UTF-8");
      } catch (Throwable ignore) {
      }
      // An undecryptable value is overwritten with empty, so later reads skip decryption.
      if (util.LazyUtils.isNullOrEmpty(resultStr)) {
         putValue(sp, str, "");
      }
      return !util.LazyUtils.isNullOrEmpty(resultStr) ? resultStr : "";
   }

   public static void putValue(SharedPreferences sp, String key, Object obj) {
      SharedPreferences.Editor putValueEditor = sp.edit();
      if (obj instanceof String) {
         putValueEditor.putString(key, (String) obj);
      } else if (obj instanceof Integer) {
         putValueEditor.putInt(key, (Integer) obj);
      } else if (obj instanceof Boolean) {
         putValueEditor.putBoolean(key, (Boolean) obj);
      } else if (obj instanceof Float) {
         putValueEditor.putFloat(key, (Float) obj);
      } else if (obj instanceof Long) {
         putValueEditor.putLong(key, (Long) obj);
      } else {
         // Unlisted types are stored as their toString text; a null value throws
         // NullPointerException here.
         putValueEditor.putString(key, obj.toString());
      }
      // apply commits to memory at once and writes to disk asynchronously.
      putValueEditor.apply();
   }

   public static void putEncryptedString(SharedPreferences sp, String key, String str2) {
      String encodeString = "";
      try {
         byte[] bytes = str2.getBytes("UTF-8");
         int length = bytes.length;
         byte[] encrypted;
         try {
            byte[] random = new byte[16];
            OpenIdCrypto.random.nextBytes(random);
            // The random bytes act as both key and IV, as in the payload encryption.
            encrypted = util.LazyUtils.cipher(bytes, 0, length, random, random, 1);
            if (!util.LazyUtils.isEmpty(encrypted)) {
               // Prepend the random key so the value can be decrypted later
               byte[] result = new byte[encrypted.length + 16];
               System.arraycopy(random, 0, result, 0, 16);
               System.arraycopy(encrypted, 0, result, 16, encrypted.length);
               encrypted = result;
            }
         } catch (Throwable ignore) {
            // If encryption throws, an empty array is encoded; if it returns empty, that result is
            // encoded without the key prefix.
            encrypted = common.Defaults.EMPTY_BYTES;
         }
         encodeString = LoginViewModel.encode(encrypted);
      } catch (Throwable ignore) {}
      putValue(sp, key, encodeString);
   }

   public static Object getSdkValue(String key, Object obj) {
      return getValue(getPrefs("LocationSDK"), key, obj);
   }

   public static void putSdkValue(String key, Object obj) {
      putValue(getPrefs("LocationSDK"), key, obj);
   }
}

/*
 * Encrypts and decrypts strings, choosing one of two schemes by API level. On API 23 and later,
 * encrypt passes the UTF-8 bytes of the value to GcmKeyHelper under an alias built from the
 * package name and hex-encodes the result. Decrypt hex-decodes its input, takes the first 12 bytes
 * as a GCM IV and opens the rest with AES/GCM. Below API 23, both methods use a hex work token
 * kept in AppGlobals.token; when that token is empty they rebuild a KeyPack from a manifest
 * meta-data value and three stored strings, then unwrap the token saved under Garsarex_SDK_Sec.
 * AppGlobals.token and AppGlobals.service are written by both methods, so whichever runs first
 * fills them in for the other.
 */
package app.globals

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.core.GarsarexLauncher
import app.keys.KeyPack
import app.keys.RandomKeys
import app.storage2.ConstantPrefStore
import app.prefs.FourthPrefStore
import app.prefs.GarsarexSdkPrefStore
import app.prefs.TrdPrefStore
import com.huawei.astp.garsarex.encrypt.EncryptException
import crypto.AesHelper
import keystore.GcmKeyHelper
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import telemetry.CbcCipher
import telemetry.hexToBytes

/**
 * Holds no fields of its own; its key material is kept in AppGlobals, the preference stores and
 * the keystore entry under the package alias.
 */
object SecureCipher {
    /**
     * Returns hex or AesHelper ciphertext, or an empty string on every handled failure, so callers
     * must treat "" as failure. The value is turned into text with a string template, so a null
     * argument is encrypted as the text "null" rather than rejected.
     */
    @JvmStatic
    fun encrypt(value: Any?): String {
        // API 23 and up use the per-app key under alias packageName + "_garsarex". Older versions use
        // the work token path below, so output from one path cannot be read by the other.
        if (Build.VERSION.SDK_INT >= 23) {
            // The alias depends only on the package name, so each call uses the same keystore
            // entry, and decrypt builds the identical alias to find the key again.
            val application = GarsarexLauncher.currentInstance.appContext.applicationContext
            val alias = application.packageName + "_garsarex"
            val content = "$value"
            // An empty value yields "" here instead of ciphertext, so encrypt("") cannot be told
            // apart from a failure.
            if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(content)) {
                Log.e("GCMKS", "alias or encrypt content is null")
                return ""
            }
            try {
                val bytes = content.toByteArray(Charset.forName("UTF-8"))
                val encrypted = GcmKeyHelper.encrypt(alias, bytes)
                // An empty array from GcmKeyHelper is treated as failure and passed on as "".
                if (encrypted.isEmpty()) {
                    return ""
                }
                // Hex-encode the encrypted bytes
                val builder = StringBuilder()
                for (byte in encrypted) {
                    // Masking with 0xff turns a signed byte such as -1 into 255, so toHexString
                    // gives "ff" rather than "ffffffff". The zero padding below turns 0x0a into
                    // "0a", which keeps exactly two characters per byte so hexToBytes in decrypt
                    // can split the string evenly.
                    val hex = Integer.toHexString(byte.toInt() and 0xff)
                    if (hex.length == 1) {
                        builder.append('0')
                    }
                    builder.append(hex)
                }
                return builder.toString()
            } catch (e: UnsupportedEncodingException) {
                Log.e("GCMKS", "encrypt: UnsupportedEncodingException : " + e.message)
                return ""
            }
        }
        val encryptData = "$value"
        var garsarexKey = ""
        // An empty token means no work key is cached in memory yet. It is either unwrapped from
        // Garsarex_SDK_Sec or newly generated before encrypting.
        if (!AppGlobals.token.length.let { it > 0 }) {
            // The store singleton is created lazily by a check, a lock and a second check, so a
            // thread that waited on the lock does not replace an instance another thread made
            // meanwhile. The same pattern repeats for every store below.
            if (GarsarexSdkPrefStore.instance == null) {
                synchronized(GarsarexSdkPrefStore.lock) {
                    if (GarsarexSdkPrefStore.instance == null) {
                        GarsarexSdkPrefStore.instance = GarsarexSdkPrefStore()
                    }
                }
            }
            val s =
                GarsarexSdkPrefStore.instance?.getString("Garsarex_SDK_Sec") ?: ""
            val keyPack = AppGlobals.service
            // The stored work key can only be unwrapped when the key pack is already in memory.
            // Otherwise the else branch loads the key pack from its stored parts and unwraps it then.
            if (s.length > 0 && keyPack != null) {
                // These key-pack bytes are the key that unwraps the stored work key with CBC.
                val keyBytes = keyPack.getKeyBytes()
                var workToken = ""
                if (TextUtils.isEmpty(s)) {
                    Log.e("CBC", "decrypt 2 content is null")
                } else if (keyBytes == null) {
                    Log.e("CBC", "decrypt 2 key is null")
                } else if (keyBytes.size < 16) {
                    Log.e("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
                } else {
                    // The stored work key interleaves the IV with the encrypted word
                    val iv = if (!TextUtils.isEmpty(s)) {
                        try {
                            // The IV is taken from characters 6 to 11, 16 to 25 and 32 to 47,
                            // which is 6 + 10 + 16 = 32 hex characters, or 16 bytes after
                            // hexToBytes. That matches the 16-byte IV check below. A stored string
                            // shorter than 48 characters makes substring throw; the exception is
                            // logged and iv is left empty.
                            s.substring(6, 12) + s.substring(16, 26) + s.substring(32, 48)
                        } catch (e: Exception) {
                            Log.e("CBC", "getIv exception : " + e.message)
                            ""
                        }
                    } else {
                        ""
                    }
                    val encryptWord = if (!TextUtils.isEmpty(s)) {
                        try {
                            // The encrypted word is the complement of the IV: characters 0 to 5,
                            // 12 to 15, 26 to 31 and everything from 48 on, so together the two
                            // pieces use each character of s once.
                            s.substring(0, 6) + s.substring(12, 16) + s.substring(26, 32) + s.substring(48)
                        } catch (e: Exception) {
                            Log.e("CBC", "get encryptword exception : " + e.message)
                            ""
                        }
                    } else {
                        ""
                    }
                    if (TextUtils.isEmpty(iv)) {
                        Log.e("CBC", "decrypt 2 iv is null")
                    } else if (!TextUtils.isEmpty(encryptWord)) {
                        val ivBytes = hexToBytes(iv)
                        if (TextUtils.isEmpty(encryptWord)) {
                            Log.e("CBC", "decrypt 4 content is null")
                        } else if (keyBytes.size < 16) {
                            Log.e("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
                        } else if (ivBytes.size < 16) {
                            Log.e("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
                        } else {
                            try {
                                // The decrypted bytes are read as UTF-8 text, which is the hex
                                // work token used as the AES key further down.
                                val plain = CbcCipher.decrypt(hexToBytes(encryptWord), keyBytes, ivBytes)
                                workToken = String(plain, Charsets.UTF_8)
                            } catch (e: UnsupportedEncodingException) {
                                Log.e("CBC", " cbc decrypt data error" + e.message)
                            }
                        }
                    } else {
                        Log.e("CBC", "decrypt 2 encrypt content is null")
                    }
                }
                // The token is stored even when it is empty. After any failure above, workToken
                // stays "", so the cached token is cleared and the next call comes back into this
                // branch instead of reusing a bad key.
                AppGlobals.token = workToken
                if (TextUtils.isEmpty(encryptData)) {
                    Log.e("GCM", "encrypt 1 content is null")
                    return ""
                }
                if (TextUtils.isEmpty(workToken)) {
                    Log.e("GCM", "encrypt 1 key is null")
                    return ""
                }
                // The work token is hex, so 32 characters give 16 bytes and pass this check; a
                // shorter token makes encrypt return "".
                val keyBytes2 = hexToBytes(workToken)
                if (keyBytes2.size < 16) {
                    Log.e("GCM", "encrypt key error: key length less than 16 bytes.")
                    return ""
                }
                // Despite its name, garsarexKey holds the ciphertext string from AesHelper, which
                // is what encrypt returns.
                garsarexKey = AesHelper.encrypt(encryptData, keyBytes2)
            } else {
                // The four key-pack parts are loaded only when no KeyPack is in memory. If a pack
                // exists but nothing is stored under Garsarex_SDK_Sec, this block is skipped and a
                // new token is generated directly below.
                if (AppGlobals.service == null) {
                    val application = GarsarexLauncher.currentInstance.appContext.applicationContext
                    val applicationInfo = application.packageManager
                        .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                    val a = applicationInfo.metaData.getString("first_str") ?: ""
                    val value1 = ConstantPrefStore.SingletonHolder.getInstance().getString("sec_str") ?: ""
                    if (TrdPrefStore.instance == null) {
                        synchronized(TrdPrefStore.lock) {
                            if (TrdPrefStore.instance == null) {
                                TrdPrefStore.instance = TrdPrefStore()
                            }
                        }
                    }
                    val b = TrdPrefStore.instance?.getString("trd_str") ?: ""
                    if (FourthPrefStore.instance == null) {
                        synchronized(FourthPrefStore.lock) {
                            if (FourthPrefStore.instance == null) {
                                FourthPrefStore.instance = FourthPrefStore()
                            }
                        }
                    }
                    val d = FourthPrefStore.instance?.getString("4th_str") ?: ""
                    // There are three cases. If none of the stored parts exist, new parts are
                    // generated, a pack is built and the parts are saved. If all four parts are
                    // present, the pack is rebuilt from them. Any mix of present and missing parts
                    // returns "".
                    if (value1.isEmpty() && b.isEmpty() && d.isEmpty()) {
                        val value2 = RandomKeys.generate()
                        val value3 = RandomKeys.generate()
                        val value4 = RandomKeys.generate()
                        // The manifest value is not generated, so a missing one aborts here,
                        // together with any empty generated part, before anything is written to
                        // the stores.
                        if (a.isEmpty() || value2.isEmpty() || value3.isEmpty() || value4.isEmpty()) return ""
                        AppGlobals.service = KeyPack.Factory.create(a, value2, value3, value4)
                        // The generated parts are saved so that later calls, including decrypt,
                        // can rebuild the same KeyPack from the stores.
                        ConstantPrefStore.SingletonHolder.getInstance().putString("sec_str", value2)
                        if (TrdPrefStore.instance == null) {
                            synchronized(TrdPrefStore.lock) {
                                if (TrdPrefStore.instance == null) {
                                    TrdPrefStore.instance = TrdPrefStore()
                                }
                            }
                        }
                        TrdPrefStore.instance?.putString("trd_str", value3)
                        if (FourthPrefStore.instance == null) {
                            synchronized(FourthPrefStore.lock) {
                                if (FourthPrefStore.instance == null) {
                                    FourthPrefStore.instance = FourthPrefStore()
                                }
                            }
                        }
                        FourthPrefStore.instance?.putString("4th_str", value4)
                    } else if (a.length > 0 && value1.length > 0 && b.length > 0 && d.length > 0) {
                        KeyPack.Factory.create(a, value1, b, d).also { AppGlobals.service = it }
                        // With the pack restored and a stored work key present, the token is
                        // unwrapped with AesHelper and encrypt calls itself; the token is now
                        // non-empty, so the second call takes the cached-token branch at the end.
                        // With no stored work key, control falls through and a new token is
                        // generated.
                        if (s.isNotEmpty()) {
                            AppGlobals.token = AesHelper.decrypt(s, AppGlobals.service!!.getKeyBytes())
                            return encrypt(value)
                        }
                    } else {
                        return ""
                    }
                }
                // A new token is made on every pass through this branch and replaces any work key
                // already stored under Garsarex_SDK_Sec.
                AppGlobals.token = RandomKeys.generate()

                if (AppGlobals.token.isEmpty()) return ""
                if (GarsarexSdkPrefStore.instance == null) {
                    synchronized(GarsarexSdkPrefStore.lock) {
                        if (GarsarexSdkPrefStore.instance == null) {
                            GarsarexSdkPrefStore.instance = GarsarexSdkPrefStore()
                        }
                    }
                }
                // The token is stored wrapped with the key pack bytes, so decrypt can recover it
                // from Garsarex_SDK_Sec once the in-memory token is gone.
                GarsarexSdkPrefStore.instance
                    ?.putString("Garsarex_SDK_Sec", AesHelper.encrypt(AppGlobals.token, AppGlobals.service!!.getKeyBytes()))

                // From here the steps match the cached-token branch: check the inputs, hex-decode
                // the token into at least 16 key bytes and encrypt with AesHelper.
                val keyData = AppGlobals.token
                if (TextUtils.isEmpty(encryptData)) {
                    Log.e("GCM", "encrypt 1 content is null")
                    return ""
                }
                if (TextUtils.isEmpty(keyData)) {
                    Log.e("GCM", "encrypt 1 key is null")
                    return ""
                }
                val keyBytes3 = hexToBytes(keyData)
                if (keyBytes3.size < 16) {
                    Log.e("GCM", "encrypt key error: key length less than 16 bytes.")
                    return ""
                } else {
                    garsarexKey = AesHelper.encrypt(encryptData, keyBytes3)
                }
            }
        } else {
            // This branch runs when a token is already cached in memory, so no store or key pack
            // is read.
            val keyData = AppGlobals.token
            if (TextUtils.isEmpty(encryptData)) {
                Log.e("GCM", "encrypt 1 content is null")
                return ""
            }
            if (TextUtils.isEmpty(keyData)) {
                Log.e("GCM", "encrypt 1 key is null")
                return ""
            }
            val keyBytes3 = hexToBytes(keyData)
            if (keyBytes3.size < 16) {
                Log.e("GCM", "encrypt key error: key length less than 16 bytes.")
                return ""
            } else {
                garsarexKey = AesHelper.encrypt(encryptData, keyBytes3)
            }
        }
        // This is reached only after a branch has set garsarexKey to the AesHelper ciphertext;
        // every failure returns earlier.
        return garsarexKey
    }

    /**
     * Does the reverse of encrypt on the same API-level path, but reports failures by throwing
     * EncryptException instead of returning "". The one exception is empty input on API 23 and
     * later, which returns "". The input must be the hex or AesHelper text that encrypt produced
     * on the same device path.
     */
    @JvmStatic
    @Throws(EncryptException::class, UnsupportedEncodingException::class)
    fun decrypt(value: Any?): String {
        if (Build.VERSION.SDK_INT >= 23) {
            val application = GarsarexLauncher.currentInstance.appContext.applicationContext
            val alias = application.packageName + "_garsarex"
            val content = "$value"
            if (TextUtils.isEmpty(alias)) {
                throw EncryptException("alias content is null")
            }
            // Empty input returns "" here, while the pre-23 branch throws "decrypt 1 content is
            // null" for the same input.
            if (TextUtils.isEmpty(content)) {
                return ""
            }
            // Each pair of hex characters from encrypt's output becomes one byte, so a
            // 64-character input gives 32 bytes.
            val data = hexToBytes(content)
            if (TextUtils.isEmpty(alias)) {
                Log.e("GCMKS", "alias or encrypt content is null")
                throw EncryptException("alias or encrypt content is null")
            }
            if (Build.VERSION.SDK_INT < 23) {
                Log.e("GCMKS", "sdk version is too low")
                throw EncryptException("sdk version is too low")
            }
            // Input of 12 bytes or fewer holds at most an IV and no ciphertext, so it is rejected.
            // For example, a 24-character hex string gives exactly 12 bytes and fails here.
            if (data.size <= 12) {
                Log.e("GCMKS", "Decrypt source data is invalid.")
                throw EncryptException("Decrypt source data is invalid.")
            }
            // The key is looked up under the same alias encrypt used; a null result means no key
            // exists under it, and that is reported as an EncryptException.
            val key = GcmKeyHelper.getSecretKey(alias)
            if (key == null) {
                Log.e("GCMKS", "Decrypt secret key is null")
                throw EncryptException("Decrypt secret key is null")
            }
            if (Build.VERSION.SDK_INT < 23) {
                throw EncryptException("sdk version is too low")
            }
            if (data.size <= 12) {
                throw EncryptException("Decrypt source data is invalid.")
            }
            // The first 12 bytes hold the GCM IV
            val iv = data.copyOf(12)
            val plain = try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The 128 is the GCM tag length in bits. doFinal checks the tag, and if the data
                // or key do not match it throws a BadPaddingException subclass, which is caught
                // below.
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
                // Decryption starts at offset 12 so the IV is not read as ciphertext. For a
                // 40-byte input, 28 bytes are passed in; the last 16 are the tag, which leaves 12
                // bytes of plaintext.
                cipher.doFinal(data, 12, data.size - 12)
            } catch (e: NoSuchAlgorithmException) {
                Log.e("GCMKS", "NoSuchAlgorithmException : " + e.message)
                throw EncryptException(e.message)
            } catch (e: NoSuchPaddingException) {
                Log.e("GCMKS", "NoSuchPaddingException : " + e.message)
                throw EncryptException(e.message)
            } catch (e: InvalidKeyException) {
                Log.e("GCMKS", "InvalidKeyException : " + e.message)
                throw EncryptException(e.message)
            } catch (e: InvalidAlgorithmParameterException) {
                Log.e("GCMKS", "InvalidAlgorithmParameterException : " + e.message)
                throw EncryptException(e.message)
            } catch (e: IllegalBlockSizeException) {
                Log.e("GCMKS", "IllegalBlockSizeException : " + e.message)
                throw EncryptException(e.message)
            } catch (e: BadPaddingException) {
                Log.e("GCMKS", "BadPaddingException : " + e.message)
                throw EncryptException(e.message)
            } catch (e: Exception) {
                // This catch-all wraps any other failure, so callers see only EncryptException
                // from this block.
                Log.e("GCMKS", "Exception: " + e.message)
                throw EncryptException(e.message)
            }
            return String(plain, Charsets.UTF_8)
        }
        val DecryptData = "$value"
        var garsarexKey = ""
        // When a token is cached, it is used directly, without reading the stores or rebuilding
        // the key pack.
        if (AppGlobals.token.length.let { it > 0 }) {
            val keyData = AppGlobals.token
            if (TextUtils.isEmpty(DecryptData)) {
                throw EncryptException("decrypt 1 content is null")
            }
            if (TextUtils.isEmpty(keyData)) {
                throw EncryptException("decrypt 1 key is null")
            }
            // decryptData here holds the key bytes decoded from the hex token, not the data being
            // decrypted.
            val decryptData = hexToBytes(keyData)
            if (decryptData.size < 16) {
                throw EncryptException("decrypt 1 key error: 1 key length less than 16 bytes.")
            } else {
                garsarexKey = AesHelper.decrypt(DecryptData, decryptData)
            }
        } else {
            // Unlike encrypt, decrypt never generates key-pack parts. Missing parts throw instead,
            // so decrypt only reads from the stores and never writes to them.
            if (AppGlobals.service == null) {
                val application = GarsarexLauncher.currentInstance.appContext.applicationContext
                val applicationInfo = application.packageManager
                    .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                val a = applicationInfo.metaData.getString("first_str") ?: ""
                if (ConstantPrefStore.instance == null) {
                    synchronized(ConstantPrefStore.lock) {
                        if (ConstantPrefStore.instance == null) {
                            ConstantPrefStore.instance = ConstantPrefStore()
                        }
                    }
                }
                val value1 = ConstantPrefStore.instance!!.getString("sec_str") ?: ""
                if (TrdPrefStore.instance == null) {
                    synchronized(TrdPrefStore.lock) {
                        if (TrdPrefStore.instance == null) {
                            TrdPrefStore.instance = TrdPrefStore()
                        }
                    }
                }
                val b = TrdPrefStore.instance?.getString("trd_str") ?: ""
                if (FourthPrefStore.instance == null) {
                    synchronized(FourthPrefStore.lock) {
                        if (FourthPrefStore.instance == null) {
                            FourthPrefStore.instance = FourthPrefStore()
                        }
                    }
                }
                val d = FourthPrefStore.instance?.getString("4th_str") ?: ""
                // The two checks tell the cases apart: all four parts missing throws "decrypt kit
                // all empty", and only some missing throws "decrypt read kit failed".
                if (a.isEmpty() && value1.isEmpty() && b.isEmpty() && d.isEmpty()) throw EncryptException(
                    "decrypt kit all empty"
                )
                if (a.length <= 0 || value1.length <= 0 || b.length <= 0 || d.length <= 0) throw EncryptException(
                    "decrypt read kit failed"
                )
                AppGlobals.service = KeyPack.Factory.create(a, value1, b, d)
            }

            var decryptTwiceKey = ""
            if (GarsarexSdkPrefStore.instance == null) {
                synchronized(GarsarexSdkPrefStore.lock) {
                    if (GarsarexSdkPrefStore.instance == null) {
                        GarsarexSdkPrefStore.instance = GarsarexSdkPrefStore()
                    }
                }
            }
            val s =
                GarsarexSdkPrefStore.instance?.getString("Garsarex_SDK_Sec") ?: ""

            // The stored work key is unwrapped with AesHelper and the key-pack bytes, the reverse
            // of the write in encrypt's regeneration branch. If no work key is stored this throws,
            // since a newly generated token could not open data encrypted earlier.
            if (s.isNotEmpty()) {
                decryptTwiceKey = AesHelper.decrypt(
                    s, AppGlobals.service!!.getKeyBytes()
                )
            } else {
                throw EncryptException("decrypt workKey empty")
            }
            // Caching the unwrapped token lets later calls to either method skip the stores and
            // take the fast path.
            AppGlobals.token = decryptTwiceKey

            if (TextUtils.isEmpty(DecryptData)) {
                throw EncryptException("decrypt 1 content is null")
            }
            if (TextUtils.isEmpty(decryptTwiceKey)) {
                throw EncryptException("decrypt 1 key is null")
            }
            val decryptData = hexToBytes(decryptTwiceKey)
            if (decryptData.size < 16) {
                throw EncryptException("decrypt 1 key error: 1 key length less than 16 bytes.")
            } else {
                garsarexKey = AesHelper.decrypt(DecryptData, decryptData)
            }
        }
        // Holds the plaintext from AesHelper, even though the variable is named garsarexKey.
        return garsarexKey
    }
}

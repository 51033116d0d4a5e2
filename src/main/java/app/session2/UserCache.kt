/*
 * Keeps the signed-in customer in memory and in ConfigStore, and bundles RSA, Base64 and
 * collection-to-array helpers. saveCustomer writes the customer to the in-memory field and to the
 * store under the key returned by localize. getCustomer reads memory first and falls back to that
 * stored entry. clearUserData empties memory, removes the user, balance and login entries, and
 * resets the business token state. The RSA pair works together: parsePublicKey turns a Base64
 * X.509 string into the key that rsaEncrypt expects.
 */
package app.session2

import android.text.TextUtils
import android.util.Base64
import androidx.camera.core.j1_2
import app.common2.ConfigStore
import app.session.BusinessTokenManager
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer
import com.huawei.kbz.chat.chat_room.ChatLogger

/**
 * User cache and token management.
 */
object UserCache {
    @JvmField
    var cachedCustomer: Customer? = null

    @JvmField
    var cachedList: List<*>? = null

    /**
     * Save customer info to cache.
     */
    @JvmStatic
    fun saveCustomer(data: Customer?) {
        // A null customer is ignored, so the cached and stored copies from an earlier save stay in
        // place.
        if (data == null) return
        cachedCustomer = data
        ConfigStore.getDefaultStore()
        ConfigStore.putSerializable(data, localize("UserInfo"))
        ConfigStore.getDefaultStore().putString("UserAvatar", data.avatar, false)
    }

    /**
     * Get cached customer info.
     */
    @JvmStatic
    fun getCustomer(): Customer {
        // Never returns null: a miss in memory reads the stored copy, and if that is also absent
        // an empty Customer is cached, so later calls return that same instance until saveCustomer
        // or clearUserData replaces it.
        if (cachedCustomer == null) {
            ConfigStore.getDefaultStore()
            cachedCustomer = ConfigStore.getSerializable(localize("UserInfo")) as Customer?
        }
        if (cachedCustomer == null) {
            cachedCustomer = Customer()
        }
        return cachedCustomer!!
    }

    /**
     * Check if we have a valid business token.
     */
    @JvmStatic
    fun hasBusinessToken(): Boolean {
        return !TextUtils.isEmpty(BusinessTokenManager.INSTANCE.getBusinessToken())
    }

    /**
     * Nulls the in-memory customer before touching storage, so the next getCustomer call goes back
     * to the store, finds the cleared entry and builds an empty Customer.
     */
    @JvmStatic
    fun clearUserData() {
        cachedCustomer = null
        ConfigStore.getDefaultStore().remove("UserInfo")
        // The raw key is removed above, and the entry addressed by the localized key is written as
        // null here.
        ConfigStore.putSerializable(null, localize("UserInfo"))
        ConfigStore.getDefaultStore().remove("consumer_info")
        ConfigStore.getDefaultStore().remove("BALANCE_CACHE")
        ConfigStore.getDefaultStore().remove("CURRENCY")
        ConfigStore.getDefaultStore().remove("MULTI_BALANCE")
        ConfigStore.getDefaultStore().remove("IS_AUTO_LOGIN_TO_MAIN")
        ConfigStore.getDefaultStore().remove("LOGIN_RESP")
        // Gson serialises a null reference as the text "null", so this store ends up holding that
        // text under MULTI_BALANCE rather than having no entry.
        ConfigStore.getInstance("MULTI_BALANCE").putString("MULTI_BALANCE", com.google.gson.Gson().toJson(null as Any?), false)
        // Wipes every entry in the "Balance" store; apply() writes to disk asynchronously.
        ConfigStore.getInstance("Balance").preferences.edit().clear().apply()

        // The token is cleared both in memory and in the default store, and tokenLoaded is reset
        // with it, after which hasBusinessToken returns false.
        BusinessTokenManager.INSTANCE.businessToken = null
        ConfigStore.getDefaultStore().remove("businessToken")
        BusinessTokenManager.INSTANCE.tokenLoaded = false

        sync.DataSyncManager.clear()
    }

    /**
     * RSA public key encrypt -- encrypts a plaintext string with the given PublicKey.
     */
    @JvmStatic
    fun rsaEncrypt(publicKey: java.security.PublicKey?, plainText: String?, transformation: String?): String {
        var encryption = ""
        try {
            // This exception is not in the catch list below, so a null key reaches the caller,
            // while the caught cipher and key errors are logged and leave the result as "".
            if (publicKey == null) throw NullPointerException("public key is null")
            val cipher = javax.crypto.Cipher.getInstance(transformation)
            if (cipher != null) {
                cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, publicKey)
                // plainText must be non-null; it is encoded as UTF-8, and the ciphertext comes
                // back as single-line Base64 (NO_WRAP).
                val bytes = plainText!!.toByteArray(charset("UTF-8"))
                encryption = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
            }
        } catch (e: javax.crypto.IllegalBlockSizeException) {
            ChatLogger.logErrorWithTag("RSAEncrypt", e.message)
        } catch (e: javax.crypto.BadPaddingException) {
            ChatLogger.logErrorWithTag("RSAEncrypt", e.message)
        } catch (e: java.security.NoSuchAlgorithmException) {
            ChatLogger.logErrorWithTag("RSAEncrypt", e.message)
        } catch (e: javax.crypto.NoSuchPaddingException) {
            ChatLogger.logErrorWithTag("RSAEncrypt", e.message)
        } catch (e: java.security.InvalidKeyException) {
            ChatLogger.logErrorWithTag("RSAEncrypt", e.message)
        }
        return encryption
    }

    /**
     * Convert collection to Java array.
     */
    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        // Sizes the array from size() but trusts the iterator: extra elements enlarge the array
        // and fewer elements trim it, so the result always holds exactly what was iterated.
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i] = iterator.next()
            val next: Int = i + 1
            // Example: size() is 4 but 6 elements are iterated; at next=4 the array grows to
            // (4*3+1)>>>1 = 6 and is returned full at next=6. If only 3 are iterated, copyOf(3)
            // trims the array.
            if (next >= result.size) {
                if (iterator.hasNext()) {
                    // the collection grew while iterating: enlarge by about half
                    var growthSize = (next * 3 + 1).ushr(1)
                    // When the enlarged size does not exceed next, the size is capped at
                    // 2147483645, and if next has already reached that cap an OutOfMemoryError is
                    // thrown.
                    if (growthSize <= next) {
                        growthSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(growthSize)
                } else {
                    return result
                }
            } else if (!iterator.hasNext()) {
                return result.copyOf(next)
            }
            i = next
        }
    }

    /**
     * Shared zero-length array that toObjectArray returns for every empty collection.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    /**
     * Convert collection to typed Java array.
     */
    @JvmStatic
    fun toTypedArray(collection: Collection<*>, typedArray: Array<Any?>): Array<Any?> {
        // Fills typedArray when the collection fits and returns it; otherwise returns a new array
        // with the same component type. When typedArray is reused and has room left, the slot
        // after the last element is set to null.
        val size = collection.size
        if (size == 0) {
            if (typedArray.size > 0) {
                typedArray[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The fit is judged from size(), so if the collection grows while it is being
                // iterated the enlarged copy replaces typedArray and becomes the result.
                var result: Array<Any?> = if (size <= typedArray.size) {
                    // use the provided array
                    typedArray
                } else {
                    @Suppress("UNCHECKED_CAST")
                    java.lang.reflect.Array.newInstance(
                        typedArray.javaClass.componentType, size
                    ) as Array<Any?>
                }
                var i = 0
                while (true) {
                    result[i] = iterator.next()
                    val next: Int = i + 1
                    if (next >= result.size) {
                        if (iterator.hasNext()) {
                            // the collection grew while iterating: enlarge by about half
                            var growthSize = (next * 3 + 1).ushr(1)
                            if (growthSize <= next) {
                                growthSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(growthSize)
                        } else {
                            return result
                        }
                    } else if (!iterator.hasNext()) {
                        // Only the reused typedArray gets the null marker. It is written only when
                        // fewer elements than the array's length were stored; an exactly filled
                        // array is returned at the earlier branch with no marker.
                        if (result === typedArray) {
                            // mark the end of the elements in the provided array
                            typedArray[next] = null
                            return typedArray
                        }
                        return result.copyOf(next)
                    }
                    i = next
                }
            } else {
                if (typedArray.size > 0) {
                    typedArray[0] = null
                }
            }
        }
        return typedArray
    }

    /**
     * Parse a Base64-encoded X.509 RSA public key string to java.security.PublicKey.
     */
    @JvmStatic
    fun parsePublicKey(key: String?): java.security.PublicKey? {
        // Returns null when the RSA factory is unavailable or the decoded bytes are not a valid
        // X.509 key.
        try {
            val factory = java.security.KeyFactory.getInstance("RSA")
            val keyBytes = Base64.decode(key, Base64.DEFAULT)
            return factory.generatePublic(java.security.spec.X509EncodedKeySpec(keyBytes))
        } catch (e: java.security.NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: java.security.spec.InvalidKeySpecException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Language-specific form of [key], built with the current language.
     */
    @JvmStatic
    fun localize(key: String?): String {
        // Every "UserInfo" read and write in this object goes through this call, which takes the
        // current language as input.
        return j1_2.b(key, LanguageUtils.getInstance().currentLang)
    }
}

/*
 * Signs a request's data parameters with RSA for the bridge handler registered as
 * encryptedSignParams. execute reads headerOpt and dataOpt from the request. It builds a sorted
 * key=value string from dataOpt and appends appKey, a fresh nonce, the current timestamp and the
 * header version. It signs the UTF-8 bytes with SHA256withRSA, using a private key read from
 * ConfigStore and decrypted by TokenCipher. The Base64 signature, nonce and timestamp go back
 * through the callback, and any exception during key decoding or signing ends in callback.fail().
 */
package app.bridge

import android.text.TextUtils
import android.util.Base64
import androidx.camera.camera2.internal.c_2
import androidx.camera.core.j1_2
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.common2.ConfigStore
import app.crypto2.TokenCipher
import com.huawei.kbz.chat.chat_room.ChatLogger
import org.json.JSONObject
import util.encoding.Encodings
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Collections
import java.util.Date
import java.util.Locale

@HandlerName("encryptedSignParams")
class EncryptedSignHandler : ApiHandler {
  override fun execute(params: ApiContext, param: JSONObject, callback: ResultCallback) {
    // getJSONObject throws if either object is absent, and this happens before the try block, so
    // that exception leaves execute instead of reaching callback.fail().
    val headerOpt = param.getJSONObject("headerOpt")
    val dataOpt = param.getJSONObject("dataOpt")

    val longList = ArrayList<String>().also {
        it.addAll(dataOpt.keys().asSequence())
    }
    // Sorting keeps the order of the signed string fixed, e.g. keys b, appId, amount become
    // amount, appId, b.
    Collections.sort(longList)
    val heap = ArrayList<String>()
    // Keys with an empty value or the text null in any case are dropped, e.g. {b:"2", a:"NULL",
    // c:""} contributes only b=2.
    longList
      .filter { !TextUtils.isEmpty(it) && !TextUtils.isEmpty(dataOpt.optString(it)) && TextUtils.equals(dataOpt.optString(it).lowercase(Locale.ENGLISH), "null").not() }
      .map { String.format("%s=%s", it, dataOpt.optString(it)) }
      .forEach { heap.add(it) }

    // nextInt covers the whole int range, so the nonce can be negative, e.g. "-1234".
    val nonce = "" + SecureRandom().nextInt()
    val timestamp = "" + Date().time
    val version = headerOpt.getString("version")
    val joined = heap.joinToString(transform = { it }, separator = "&")
    val prefix = if (!TextUtils.isEmpty(joined)) j1_2.b(joined, "&") else joined
    val toString = c_2.b(StringBuilder().append(prefix)
      .append("appKey=YOUR_APP_KEY&nonce=").append(nonce).append("&timestamp=")
      .append(timestamp), "&version=", version)

    // Sign the sorted parameters with the stored RSA private key
    var encryptedSign = ""
    val privateKey = TokenCipher.decrypt(ConfigStore.getDefaultStore()!!.getStringWithDefault("externalKey", ""))
    try {
      val spec = PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP))
      val key = KeyFactory.getInstance("RSA").generatePrivate(spec)
      val signature = Signature.getInstance("SHA256withRSA")
      signature.initSign(key)
      // The verifier must rebuild exactly these bytes, which is why nonce and timestamp are
      // returned alongside the signature.
      signature.update(toString.toByteArray(Encodings.UTF8))
      encryptedSign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    } catch (e: Exception) {
      ChatLogger.logDebugWithTag("RSASignature", "sign: " + e.message)
      callback.fail()
      return
    }

    callback.success(JSONObject().apply{
      this.put("encryptedSign", encryptedSign)
      this.put("nonce", nonce)
      this.put("timestamp", timestamp)
    })
  }
}

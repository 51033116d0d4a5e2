@file:JvmName("RegionUtils")

package com.huawei.kbz.chat.chat_room

import android.Manifest
import app.base.ActionHandler as ChainNode
import hi.a1_2
import org.bouncycastle.crypto.digests.SHAKEDigest
import encoding.HexTable
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import org.bouncycastle.crypto.params.X448PublicKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.util.Strings
import coroutines.e_2
import org.bouncycastle.util.encoders.Hex
import java.util.Collections
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

/**
 * Get the regional level 1 name interface
 *
 * @param result Resources data
 * @return String[] Level 1 name array
 */
fun getRegionNames(result: String): Array<String>? {
    // A JSONException anywhere (bad text, no "region", an entry without "name") gives null, never
    // a partly filled array. An element that is not an object throws ClassCastException, which is
    // not caught.
    try {
        val jsonObject = JSONObject(result)
        val jsonArray = jsonObject.getJSONArray("region")
        // One slot per entry, in the same order as the "region" array.
        val allNames = Array(jsonArray.length()) {""}
        for (i in 0..jsonArray.length()-1) {
            val jsonObj = jsonArray.get(i) as JSONObject?
            allNames[i] = jsonObj!!.getString("name")
        }
        return allNames
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return null
}

/**
 * Get the regional level 2 name interface
 *
 * @param result Resources data
 * @param where Level 1 name
 * @return String[] Level2 name array
 */
fun getChildNames(result: String, where: String): Array<String>? {
    // Stays null when no level-1 entry is named where, so null means both "no match" and "parse
    // error".
    var secNames: Array<String>? = null

    try {
        val jsonObject = JSONObject(result)
        val jsonArray = jsonObject.getJSONArray("region")

        for (i in 0..jsonArray.length()-1) {
            val jsonObj = jsonArray.get(i) as JSONObject?
            val name = jsonObj!!.getString("name")

            // There is no break, so if several entries share the name, the children of the last
            // one win.
            if (where == name) {
                val childArray = jsonObj.getJSONArray("childs")
                secNames = Array(childArray.length()) {""}

                for (j in 0..childArray.length()-1) {
                    val jsonChild = childArray.get(j) as JSONObject?
                    secNames[j] = jsonChild!!.getString("name")
                }
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        return null
    }

    return secNames
}

/**
 * Get the regional level 3 name interface
 *
 * @param result Resources data
 * @param where Level 1 name
 * @param sub Level 2 name
 * @return String[] Level3 name array
 */
fun getGrandchildNames(result: String, where: String, sub: String): Array<String>? {
    // Unlike getChildNames, a miss on where or sub returns the one-element array holding
    // "emptyflag". Null is returned only on a JSONException.
    var grandsonNames: Array<String>? = arrayOf("emptyflag")

    try {
        val jsonObj = JSONObject(result)
        val jsonArray = jsonObj.getJSONArray("region")
        for (i in 0..jsonArray.length()-1) {
            val jsonWhere = jsonArray.get(i) as JSONObject?
            val name = jsonWhere!!.getString("name")
            if (where == name) {
                val jsonSub = jsonWhere.getJSONArray("childs")
                for (j in 0..jsonSub.length()-1) {
                    val jsonGrandchild = jsonSub.get(j) as JSONObject?
                    val nameSub = jsonGrandchild!!.getString("name")
                    // The loops do not stop on a match, so the last matching level-2 entry decides
                    // the result.
                    if (sub == nameSub) {
                        val jsonGrandson = jsonGrandchild.getJSONArray("childs")
                        grandsonNames = Array(jsonGrandson.length()) {""}
                        for (k in 0..jsonGrandson.length()-1) {
                            val jsonGrandsonItem = jsonGrandson.get(k) as JSONObject?
                            grandsonNames[k] = jsonGrandsonItem!!.getString("name")
                        }
                    }
                }
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        return null
    }


    return grandsonNames
}

/**
 * Query the region level 1 value interface
 *
 * @param result Resources data
 * @param where Level 1 name
 * @return Level 1 value
 */
fun getRegionValue(result: String, where: String): String {
    // The result is "" both when nothing matches and when parsing fails, so callers cannot tell
    // the two apart.
    var value = ""
    try {
        val jsonObj = JSONObject(result)
        val jsonArray = jsonObj.getJSONArray("region")
        for (i in 0..jsonArray.length()-1) {
            val jsonWhere = jsonArray.get(i) as JSONObject?
            val name = jsonWhere!!.getString("name")

            // There is no break, so the last entry with a duplicate name supplies the value.
            if (where == name) {
                value = jsonWhere.getString("value")
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        return ""
    }


    return value
}

/**
 * Query the region level 2 value interface
 *
 * @param result Resources data
 * @param where Level 1 name
 * @param sub Level 2 name
 * @return String Level 2 value
 */
fun getChildValue(result: String, where: String, sub: String): String {
    // Stays "" unless both where and sub match. The last match wins.
    var subValue = ""

    try {
        val jsonObj = JSONObject(result)
        val jsonArray = jsonObj.getJSONArray("region")
        for (i in 0..jsonArray.length()-1) {
            val jsonWhere = jsonArray.get(i) as JSONObject?
            val name = jsonWhere!!.getString("name")
           if (where == name) {
                val jsonSub = jsonWhere.getJSONArray("childs")
                for (j in 0..jsonSub.length()-1) {
                    val jsonGrandchild = jsonSub.get(j) as JSONObject?
                    val nameSub = jsonGrandchild!!.getString("name")
                    if (sub == nameSub) {
                        subValue = jsonGrandchild.getString("value")
                    }
                }
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        return ""
    }

    return subValue
}

/**
 * Query the region level 3 value interface
 *
 * @param result Resources data
 * @param where Level 1 name
 * @param sub Level 2 name
 * @param grandson Level 3 name
 * @return String Level 3 value
 */
fun getGrandchildValue(result: String, where: String, sub: String, grandson: String): String {
    // Stays "" unless all three names match at their levels. The last match wins.
    var grandsonValue = ""

    try {
        val jsonObj = JSONObject(result)
        val jsonArray = jsonObj.getJSONArray("region")
        for (i in 0..jsonArray.length()-1) {
            val jsonWhere = jsonArray.get(i) as JSONObject?
            val name = jsonWhere!!.getString("name")
            if (where == name) {
                val jsonSub = jsonWhere.getJSONArray("childs")
                for (j in 0..jsonSub.length()-1) {
                    val jsonGrandchild = jsonSub.get(j) as JSONObject?
                    val nameSub = jsonGrandchild!!.getString("name")
                    if (sub == nameSub) {
                        val jsonGrandson = jsonGrandchild.getJSONArray("childs")
                        for (k in 0..jsonGrandson.length()-1) {
                            val jsonGrandsonItem = jsonGrandson.get(k) as JSONObject?
                            val nameGrandson = jsonGrandsonItem!!.getString("name")
                            if (grandson == nameGrandson) {
                                grandsonValue = jsonGrandsonItem.getString("value")
                            }
                        }
                    }
                }
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        return ""
    }


    return grandsonValue
}

/**
 * Query the name list according to the key
 */
fun getNamesByKey(result: String, key: String): Array<String>? {
    var allNames: Array<String>? = null

    try {
        val jsonObj = JSONObject(result)
        // key names any top-level array of {name, value} objects. A missing key is a JSONException
        // and returns null.
        val jsonArray = jsonObj.getJSONArray(key)
        allNames = Array(jsonArray.length()) {""}
        for (i in 0..jsonArray.length()-1) {
            val jsonObj1 = jsonArray.get(i) as JSONObject?
            allNames[i] = jsonObj1!!.getString("name")
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        return null
    }

    return allNames
}

/**
 * Query the value through Name and key
 */
fun getValueByKey(result: String, Name: String, key: String): String {
    var value = ""
    try {
        val jsonObj = JSONObject(result)
        val jsonArray = jsonObj.getJSONArray(key)
        // Every element must have "name", or the whole lookup fails with "". The last element with
        // a matching name wins.
        for (i in 0..jsonArray.length()-1) {
            val jsonObj1 = jsonArray.get(i) as JSONObject?
            val name = jsonObj1!!.getString("name")
            if (Name == name) {
                value = jsonObj1.getString("value")
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        return ""
    }

    return value
}

/**
 * The value of the index-th entry of a top-level data-dictionary list: type 1 gender, 2 region,
 * 4 nationality, 5 idType. "" when the list or the entry is missing. (A zone or woreda lies under its
 * region and zone: getChildValue, getGrandchildValue.)
 */
fun getValueByIndex(type: Int, index: Int, result: String?): String {
    val key = when (type) {
        1 -> "gender"
        2 -> "region"
        4 -> "nationality"
        5 -> "idType"
        else -> return ""
    }
    try {
        val jsonArray = JSONObject(result ?: return "").optJSONArray(key) ?: return ""
        val item = jsonArray.optJSONObject(index) ?: return ""
        return item.optString("value")
    } catch (e: JSONException) {
        e.printStackTrace()
        return ""
    }
}

/**
 * Query the name through value and key
 */
fun getNameByValue(result: String, value: String, key: String): String {
    var Name = ""
    try {
        val jsonObj = JSONObject(result)
        val jsonArray = jsonObj.getJSONArray(key)
        // This is the reverse of getValueByKey. Every element needs "value", and the last element
        // with a matching value supplies the name.
        for (i in 0..jsonArray.length()-1) {
            val jsonObj1 = jsonArray.get(i) as JSONObject?
            val value1 = jsonObj1!!.getString("value")
            if (value == value1) {
                Name = jsonObj1.getString("name")
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        return ""
    }

    return Name
}

/**
 * Compares two byte arrays. To avoid timing attacks, this routine runs in
 * constant time with respect to hash1.
 */
fun constantTimeEquals(hash1: ByteArray, hash2: ByteArray): Boolean {
    // A hash2 of another length is compared as hash1 against hash1, which is always equal and is negated to
    // false. The run time therefore still tracks hash1's length.
    if (hash2.size != hash1.size) {
        return !constantTimeEquals(hash1, hash1)
    }

    var diff = 0
    for (i in hash1.indices) {
        // Differing bits are ORed together with no early exit, so all hash1.size bytes are always
        // visited.
        diff = diff or (hash1[i].toInt() xor hash2[i].toInt());
    }
    return diff == 0;
}

/**
 * Returns a hash map capacity for holding [size] entries at a load factor of 0.75.
 */
fun calculateCapacity(size: Int): Int {
    // Sizes it so size entries stay under a 0.75 load factor. For example, 12 gives (int)(12 /
    // 0.75 + 1) = 17, and 3 gives 5.
    var initialCapacity = size
    // A negative size is returned unchanged.
    if (initialCapacity < 0)
        return initialCapacity
    // 0, 1 and 2 map to 1, 2 and 3.
    if (initialCapacity < 3)
        return initialCapacity + 1
    // From 2^30 up, the result is capped at Integer.MAX_VALUE.
    if (initialCapacity < (1 shl 30))
        initialCapacity = (initialCapacity / 0.75f + 1.0f).toInt()
    else
        initialCapacity = Integer.MAX_VALUE
    return initialCapacity
}

/**
 * Returns a singleton map holding the first entry of [map].
 */
fun <K,V> singletonFirstEntry(map: MutableMap<K,V>): MutableMap<K,V> {
    // An empty map throws NoSuchElementException here. Which entry counts as first depends on the
    // map's iteration order.
    val entry = map.entries.iterator().next()
    // The result is immutable despite the MutableMap type, so put or remove on it throws
    // UnsupportedOperationException.
    return Collections.singletonMap(entry.key,entry.value)
}

@JvmField
var permissions: Array<String> = arrayOf(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)

/**
 * Appends [b] to the end of the chain that starts at [head].
 */
fun append(b : ChainNode) {
    // Walks from head to the last node, so each append costs the chain's length. b.next is kept,
    // so any nodes after b come along with it.
    var node = head
    if (node==null){
        head = b
    } else {
        while (node!=null){
            if (node.next==null){
                node.next = b
                // Clearing node ends the loop right after b is linked.
                node = null
            }else{
                node = node.next
            }
        }
    }
}

/**
 * Null means an empty chain. The first append makes b the head.
 */
@JvmField
var head: ChainNode? = null

/**
 * Cancels the job of [context] with [cause], if there is one.
 */
fun cancelJob(context: e_2, cause: CancellationException) {
    // Contexts with no element under a1_2.b_2.a are left untouched.
    context.get(a1_2.b_2.a)?.b(cause)
}

/**
 * this is able to ensure this coroutine is active.
 */
fun e_2.ensureActive() {
   // Does nothing when there is no such element. When a() returns false, the throwable from h() is
   // thrown.
   this.get(a1_2.b_2.a)?.also { job ->
       if (!job.a()) throw job.h()
   }
}

/**
 * Formats [fatal] as "[cause] [str] [fingerprint]" followed by its hex encoded
 * public data, each line ending with the line separator.
 */
fun describeCertificate(str: String, cause: String, fatal: AsymmetricKeyParameter): String {
    val sep = Strings.lineSeparator()
    val stringBuffer = StringBuffer()
    // Any type other than the three named ones is cast to Ed25519PublicKeyParameters, so an unrelated type throws
    // ClassCastException.
    val bytes = when (fatal) {
        is X448PublicKeyParameters -> (fatal as X448PublicKeyParameters).encoded
        is Ed448PublicKeyParameters -> (fatal as Ed448PublicKeyParameters).encoded
        is X25519PublicKeyParameters -> (fatal as X25519PublicKeyParameters).encoded
        else -> (fatal as Ed25519PublicKeyParameters).encoded
    }
    stringBuffer.append(cause)
        .append(" ")
        .append(str)
        .append(" [")
    val supportedDigest = SHAKEDigest(256)
    supportedDigest.update(bytes, 0, bytes.size)
    // The fingerprint is exactly the 20 bytes written here. 20 bytes print as 20 digit pairs with
    // 19 colons, 59 characters in all.
    val digest = ByteArray(20)
    supportedDigest.doFinal(digest, 0, digest.size)
    val hexBuilder = StringBuffer()

    // Each byte indexes the table twice. For example, 0x3f uses entries 3 and 15, and bytes after
    // the first are preceded by ":".
    for (i in digest.indices) {
        if (i > 0) {
            hexBuilder.append(":")
        }
        hexBuilder.append(HexTable.DIGITS[(digest[i].toInt() ushr 4) and 0x0f])//获取高四位的十六进制数
        hexBuilder.append(HexTable.DIGITS[digest[i].toInt() and 0x0f])//获取低四位的十六进制数
    }
    stringBuffer.append(hexBuilder.toString())
        .append("]")
        .append(sep)
        .append("    public data: ")
        .append(Strings.fromByteArray(Hex.encode(bytes, 0, bytes.size)))
        .append(sep)

    return stringBuffer.toString()
}

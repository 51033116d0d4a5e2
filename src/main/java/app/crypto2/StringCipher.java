/*
 * Contract for encrypting a string and decrypting it back to a string.
 */
package app.crypto2;

public interface StringCipher {
    String encrypt(String data);
    String decrypt(String encryptedData);
}

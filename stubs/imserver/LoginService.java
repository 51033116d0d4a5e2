/*
 * Stand-in for: the IM server's connection services. IMCore.exchangeKey: the client sends its RSA
 * public key (X.509) and the work key's size in bits; the server makes the AES work key, sends it
 * encrypted to that key, and encrypts the connection from then on. IMLogin.hwTokenLogin signs the
 * connection in with the chat access token of a live app session (answer: the user's id and a
 * connection token), hwTokenLoginOut signs it out, getUserOnlineStatusBatch tells who has a
 * connection open.
 */
package imserver;

import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class LoginService implements ImServer.Service {
    private final ImServer server;

    LoginService(ImServer server) {
        this.server = server;
    }

    @Override
    public byte[] call(ImServer.Conn c, String method, Pack.In args) throws Exception {
        switch (method) {
            case "exchangeKey": {
                int bits = args.size() > 1 && args.num(1) > 0 ? (int) args.num(1) : 128;
                byte[] key = new byte[bits / 8];
                new SecureRandom().nextBytes(key);
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(args.bytes(0))));
                c.nextKey = new SecretKeySpec(key, "AES");
                return new Pack.Out().bytes(rsa.doFinal(key)).reply(0);
            }
            case "hwTokenLogin": {
                String uid = server.st.signIn(args.str(0));
                if (uid == null) return new Pack.Out().reply(ImServer.ERR_SESSION);
                c.uid = uid;
                Pack.Out payload = new Pack.Out().num(Long.parseLong(uid)).str(UUID.randomUUID().toString());
                return new Pack.Out().rec(payload).reply(0);
            }
            case "hwTokenLoginOut":
                c.uid = null;
                return new Pack.Out().reply(0);
            case "getUserOnlineStatusBatch": {
                Map<String, Boolean> online = new LinkedHashMap<>();
                for (Object uid : args.list(0)) online.put((String) uid, server.online((String) uid));
                return new Pack.Out().map(online).reply(0);
            }
            default:
                return null;
        }
    }
}

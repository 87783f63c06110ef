/*
 * Stand-in for the platform's server, JDK classes only, on the loopback address:
 *   java stubs/stub/PlatformServer.java <port> <apps file> <balance> <secret id> <secret key>
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

/**
 * Answers every path on the loopback port with a 32-byte header carrying type, code and payload
 * length. /session returns its RSA public key when the hex sign field fails to decrypt, else uses
 * the decrypted bytes as an XOR key for body and stores a new session id if secret_id and
 * secret_key match, else code 2. Other paths need a stored session id, else code 3; /applist gzips
 * a page of apps-file lines.
 */
public class PlatformServer {
    private final KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final List<String> apps;
    private final String balance, secretId, secretKey;
    public final HttpServer server;

    public static void main(String[] args) throws Exception {
        new PlatformServer(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4]);
    }

    public PlatformServer(int port, String appsFile, String balance, String secretId, String secretKey)
            throws Exception {
        apps = Files.readAllLines(Paths.get(appsFile));
        this.balance = balance;
        this.secretId = secretId;
        this.secretKey = secretKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        String req = new String(ex.getRequestBody().readAllBytes());
        String path = ex.getRequestURI().getPath();
        String body = "";
        int type = 0, code = 0;
        if (path.equals("/session")) {
            byte[] key = null;
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                key = rsa.doFinal(HexFormat.of().parseHex(field(req, "sign")));
            } catch (Exception e) {
                body = "{\"publickey\":\"" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()) + "\"}";
            }
            if (key != null) {
                byte[] data = HexFormat.of().parseHex(field(req, "body"));
                for (int i = 0; i < data.length; i++) {
                    data[i] ^= key[i % key.length];
                }
                String auth = new String(data);
                if (secretId.equals(field(auth, "secret_id")) && secretKey.equals(field(auth, "secret_key"))) {
                    String id = UUID.randomUUID().toString();
                    sessions.add(id);
                    body = "{\"sessionid\":\"" + id + "\"}";
                } else {
                    code = 2;
                }
            }
        } else if (!sessions.contains(field(req, "sessionid"))) {
            code = 3;
        } else if (path.equals("/balance")) {
            body = "{\"balance\":" + balance + "}";
        } else if (path.equals("/applist")) {
            int size = Integer.parseInt(field(req, "page_size"));
            int from = Math.min((Integer.parseInt(field(req, "page")) - 1) * size, apps.size());
            body = "{\"count\":" + apps.size() + ",\"list_type\":" + field(req, "list_type") + ",\"list\":["
                    + String.join(",", apps.subList(from, Math.min(from + size, apps.size()))) + "]}";
            type = 1;
        }
        byte[] payload = body.getBytes(StandardCharsets.UTF_8);
        if (type == 1) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                gz.write(payload);
            }
            payload = zipped.toByteArray();
        }
        ex.sendResponseHeaders(200, 32 + payload.length);
        DataOutputStream out = new DataOutputStream(ex.getResponseBody());
        out.writeByte(type);
        out.writeShort(0);
        out.writeInt(code);
        out.writeInt(payload.length);
        out.write(new byte[21]);
        out.write(payload);
        ex.close();
    }

    /** A string or number field of a flat JSON object, "" when absent. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : "";
    }
}

package com.ralbenia.oasys.security;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.Test;

/**
 * Runs SSOLadUtil's main in a JVM of its own against a small HTTPS directory stand-in on a free
 * port (self-signed certificate made with keytool, trusted through javax.net.ssl.trustStore), with
 * a copy of the settings whose sso-lad-url points at it. The stand-in answers CON, XPS and SFU from
 * a plain data file (uid;cn;mail;departmentnumber per line).
 */
public class SSOLadUtilTest {

    private static final String STORE_PASSWORD = "changeit";

    /** Starts the stand-in; args: port keystore dataFile (for a manual run of SSOLadUtil). */
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), new File(args[1]), new File(args[2]));
    }

    static HttpsServer start(int port, File keyStoreFile, File dataFile) throws Exception {
        final Map<String, String[]> directory = new HashMap<String, String[]>();
        for (String line : Files.readAllLines(dataFile.toPath())) {
            String[] fields = line.split(";");
            if (fields.length == 4) {
                directory.put(fields[0], fields);
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/CON", exchange -> reply(exchange, "<CON><status>OK</status><sess>S-1</sess></CON>"));
        server.createContext("/XPS", exchange -> reply(exchange, "<XPS><status>OK</status></XPS>"));
        server.createContext("/SFU", exchange -> {
            String[] entry = directory.get(parameter(exchange, "uid"));
            reply(exchange, entry == null ? "<SFU></SFU>"
                    : "<SFU><cn>" + entry[1] + "</cn><mail>" + entry[2] + "</mail><departmentnumber>" + entry[3]
                            + "</departmentnumber></SFU>");
        });
        server.start();
        return server;
    }

    private static String parameter(HttpExchange exchange, String name) throws java.io.IOException {
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, String xml) throws java.io.IOException {
        byte[] body = xml.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Test
    public void writesTheDetailsOfEachListedUserFoundInTheDirectory() throws Exception {
        File dir = Files.createTempDirectory("ssolad").toFile();
        File keyStore = new File(dir, "lad.p12");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        Process keytool = new ProcessBuilder(java + "keytool", "-genkeypair", "-alias", "lad", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());

        File data = new File(dir, "directory.txt");
        Files.write(data.toPath(), Arrays.asList("jdoe;John Doe;john.doe@example.com;D100",
                "asmith;Ann Smith;ann.smith@example.com;D200"));
        Files.write(new File(dir, "users.txt").toPath(), "jdoe\nnobody\nasmith\n".getBytes("UTF-8"));

        HttpsServer server = start(0, keyStore, data);
        try {
            String settings = new String(Files.readAllBytes(new File(System.getProperty("config")).toPath()), "UTF-8");
            String entry = "<entry key=\"sso-lad-url\" value=\"https://localhost:" + server.getAddress().getPort() + "/\"/>";
            settings = settings.contains("key=\"sso-lad-url\"")
                    ? settings.replaceAll("<entry key=\"sso-lad-url\"[^>]*/>", entry)
                    : settings.replaceFirst("<map>", "<map>" + entry);
            File config = new File(dir, "OasysPreferences.xml");
            Files.write(config.toPath(), settings.getBytes("UTF-8"));

            Process run = new ProcessBuilder(java + "java", "-Dconfig=" + config.getAbsolutePath(),
                    "-Dlog4jproperties=" + new File(System.getProperty("log4jproperties", "conf/log4j.properties")).getAbsolutePath(),
                    "-Djavax.net.ssl.trustStore=" + keyStore.getAbsolutePath(),
                    "-Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD, "-Djavax.net.ssl.trustStoreType=PKCS12",
                    "-cp", System.getProperty("java.class.path"), SSOLadUtil.class.getName())
                    .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "run.log")).start();
            if (!run.waitFor(60, TimeUnit.SECONDS)) {
                run.destroyForcibly();
            }
            assertEquals(new String(Files.readAllBytes(new File(dir, "run.log").toPath())), 0, run.exitValue());
        } finally {
            server.stop(0);
        }
        List<String> details = Files.readAllLines(new File(dir, "usersDetails.txt").toPath());
        assertEquals(Arrays.asList("jdoe,John Doe,john.doe@example.com,D100",
                "asmith,Ann Smith,ann.smith@example.com,D200"), details);
    }
}

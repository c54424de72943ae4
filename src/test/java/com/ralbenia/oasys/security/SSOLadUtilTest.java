/*
 * Runs SSOLadUtil's main in a child JVM against a local HTTPS directory server and checks the file
 * that the program writes. A keytool child process makes a self-signed PKCS12 store. That one file
 * is the server's key material and the child's trust store, so the TLS handshake needs no other
 * certificate. The directory records and the user list go into a temporary directory, which is
 * also the child's working directory. The output file is read from there after the server has
 * stopped.
 */
package com.ralbenia.oasys.security;

import static org.junit.Assert.assertEquals;

import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.Test;

import standin.lad.DirectoryServer;

/**
 * Runs SSOLadUtil's main in a JVM of its own against the directory stand-in over HTTPS on the port
 * sso-lad-url names (self-signed certificate made with keytool, trusted through
 * javax.net.ssl.trustStore).
 */
public class SSOLadUtilTest {

    /**
     * Password of both the key store and its key; the child JVM gets it as the trust store
     * password.
     */
    private static final String STORE_PASSWORD = "changeit";

    @Test
    public void writesTheDetailsOfEachListedUserFoundInTheDirectory() throws Exception {
        File dir = Files.createTempDirectory("ssolad").toFile();
        File keyStore = new File(dir, "lad.p12");
        // The bin directory of the running JVM, so keytool and the child java belong to the same
        // runtime as the test.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator;
        Process keytool = new ProcessBuilder(java + "keytool", "-genkeypair", "-alias", "lad", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        // Reading the merged output before waitFor keeps keytool from blocking on a full pipe.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source take the defaults; the server only has to
        // present its own key.
        ssl.init(keyManagers.getKeyManagers(), null, null);

        File data = new File(dir, "directory.txt");
        // The expected output below takes the first, fifth, fourth and sixth '|'-separated fields
        // of each record, in that order.
        Files.write(data.toPath(), Arrays.asList("jdoe|Doe|John|john.doe@example.com|John Doe|D100",
                "asmith|Smith|Ann|ann.smith@example.com|Ann Smith|D200"));
        // nobody has no directory record, so the expected file holds only the other two users, in
        // the order of this list.
        Files.write(new File(dir, "users.txt").toPath(), "jdoe\nnobody\nasmith\n".getBytes("UTF-8"));

        // The server listens on the port of the configured URL, so the child reaches it with no
        // extra settings.
        int port = new URL(PreferencesReader.getPropertyValue("sso-lad-url").trim()).getPort();
        DirectoryServer server = new DirectoryServer(port, data, "CON", "XPS", "SBN", "SFU", ssl).start();
        try {
            // The config and log4j paths are made absolute, because the child's working directory
            // is the temporary directory.
            Process run = new ProcessBuilder(java + "java", "-Dconfig=" + new File(System.getProperty("config")).getAbsolutePath(),
                    "-Dlog4jproperties=" + new File(System.getProperty("log4jproperties", "conf/log4j.properties")).getAbsolutePath(),
                    "-Djavax.net.ssl.trustStore=" + keyStore.getAbsolutePath(),
                    "-Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD,
                    "-cp", System.getProperty("java.class.path"), SSOLadUtil.class.getName())
                    .directory(dir).redirectErrorStream(true).redirectOutput(new File(dir, "run.log")).start();
            // A run still going after 60 seconds is killed, so the test cannot hang.
            if (!run.waitFor(60, TimeUnit.SECONDS)) {
                run.destroyForcibly();
            }
            // The child's log is the failure message, so a nonzero exit shows what the program
            // printed.
            assertEquals(new String(Files.readAllBytes(new File(dir, "run.log").toPath())), 0, run.exitValue());
        } finally {
            // Stopped in finally so that the port is freed even when the run or the assertion
            // fails.
            server.stop();
        }
        List<String> details = Files.readAllLines(new File(dir, "usersDetails.txt").toPath());
        assertEquals(Arrays.asList("jdoe,John Doe,john.doe@example.com,D100",
                "asmith,Ann Smith,ann.smith@example.com,D200"), details);
    }
}

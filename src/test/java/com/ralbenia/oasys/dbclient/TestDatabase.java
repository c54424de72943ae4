package com.ralbenia.oasys.dbclient;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads db/*.sql (the database stand-in: schema, key allocation, procedures) into the local MariaDB
 * once per test run, through the mariadb client. The tests run with -Dconfig=conf/OasysPreferences.xml
 * from the project directory, as the programs do.
 */
public final class TestDatabase {

    private static boolean loaded = false;

    private TestDatabase() {
    }

    public static synchronized void load() throws IOException, InterruptedException {
        if (loaded) {
            return;
        }
        File[] files = new File("db").listFiles((dir, name) -> name.endsWith(".sql"));
        if (files == null || files.length == 0) {
            throw new IOException("no db/*.sql under " + new File(".").getAbsolutePath());
        }
        Arrays.sort(files);
        // the port of the pool's JDBC URL in the settings file the tests run with
        Matcher url = Pattern.compile("jdbc:mariadb://[^:/\"]+:(\\d+)")
                .matcher(Files.readString(Paths.get(System.getProperty("config"))));
        String port = url.find() ? url.group(1) : "3306";
        for (File file : files) {
            Process process = new ProcessBuilder("mariadb", "-h127.0.0.1", "-P" + port, "-uroot")
                    .redirectInput(file).redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                throw new IOException("loading " + file + " failed: " + output);
            }
        }
        for (String dir : new String[] {"documents", "uploads", "repository", "reports", "logs"}) {
            new File("/tmp/oasys/" + dir).mkdirs();
        }
        loaded = true;
    }
}

package codegen;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The generators write their sources under the working directory, so the tests start them from
 * their main in a JVM of their own whose working directory is a temporary folder.
 */
final class GeneratorRun {

    private GeneratorRun() {
    }

    /** Runs mainClass with args in dir; returns its exit status (its output goes to dir/run.log). */
    static int run(File dir, Class<?> mainClass, String... args) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        String[] command = new String[5 + args.length];
        command[0] = java;
        command[1] = "-Dconfig=" + new File(System.getProperty("config")).getAbsolutePath();
        command[2] = "-Dlog4jproperties=" + new File(System.getProperty("log4jproperties", "conf/log4j.properties")).getAbsolutePath();
        command[3] = "-cp";
        command[4] = System.getProperty("java.class.path");
        String[] full = new String[command.length + 1];
        System.arraycopy(command, 0, full, 0, 5);
        full[5] = mainClass.getName();
        System.arraycopy(args, 0, full, 6, args.length);
        Process process = new ProcessBuilder(full).directory(dir).redirectErrorStream(true)
                .redirectOutput(new File(dir, "run.log")).start();
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
        }
        return process.exitValue();
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }
}

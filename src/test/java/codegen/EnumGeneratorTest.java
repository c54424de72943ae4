/*
 * Runs EnumGenerator in a JVM of its own on a .e file with three values. It then checks the
 * generated source and the type mapping it stores, after deleting any mapping left by an earlier
 * run.
 */
package codegen;

import static com.ralbenia.oasys.webservices.RequestTestSupport.column;
import static com.ralbenia.oasys.webservices.RequestTestSupport.count;
import static com.ralbenia.oasys.webservices.RequestTestSupport.exec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbenia.oasys.applications.BatchTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** Generates an Enumeration source from a .e file and stores its OasysDataTypeMapping row. */
public class EnumGeneratorTest {

    @Test
    public void generatesTheEnumerationAndStoresItsTypeMapping() throws Exception {
        BatchTestSupport.loadDatabase();
        // EnumGenerator logs in as builduser (seeded)
        exec("DELETE FROM CDB..OasysDataTypeMapping WHERE OasysDataType = ?", "WidgetColourType");

        File dir = Files.createTempDirectory("enumgen").toFile();
        File primitiveDir = new File(dir, "com/ralbenia/oasys/util/primitive");
        primitiveDir.mkdirs();
        // A COUNT line comes first, then one line per value: name, number, and quoted short name,
        // long name and description.
        Files.write(new File(dir, "WidgetColourType.e").toPath(), Arrays.asList("COUNT 3",
                "RED 1 \"R\" \"Red\" \"Red widget\"", "GREEN 2 \"G\" \"Green\" \"Green widget\"",
                "BLUE 3 \"B\" \"Blue\" \"Blue widget\""));

        int status = GeneratorRun.run(dir, EnumGenerator.class, "WidgetColourType.e");
        assertEquals(GeneratorRun.read(new File(dir, "run.log")), 0, status);

        // The Type ending of the file name becomes Enumeration in the class name, and the file is
        // written into the util.primitive folder made above.
        String source = GeneratorRun.read(new File(primitiveDir, "WidgetColourEnumeration.java"));
        assertTrue(source, source.contains("public static final WidgetColourEnumeration GREEN = new WidgetColourEnumeration(2);"));
        // Texts go in at the position of their constant's value, the same form the util.primitive
        // enumeration classes use.
        assertTrue(source, source.contains("WidgetColourLongNames.insertElementAt(\"Blue\",BLUE.getValue());"));
        assertEquals(Arrays.asList("WidgetColourEnumeration"), column(
                "SELECT JavaDataType FROM CDB..OasysDataTypeMapping WHERE OasysDataType = ?", "WidgetColourType"));
    }
}

/*
 * Each test writes an entity definition file into a new temporary folder and runs CodeGenerator on
 * it in a JVM of its own through GeneratorRun. It then checks the Java sources written under the
 * package folder and the rows stored in CDB..Entity and CDB..EntityAttribute. Before the run, each
 * test loads the database, adds the type mappings its attributes need and deletes the entity's
 * rows from earlier runs, so the row checks see only this run's output.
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

/** Generates the three sources of an entity from a definition file and stores the Entity row. */
public class CodeGeneratorTest {

    @Test
    public void generatesComponentsDefinitionAndDataObjectAndStoresTheEntity() throws Exception {
        BatchTestSupport.loadDatabase();
        // CodeGenerator logs in as user01 (seeded) and checks attribute types against OasysDataTypeMapping
        for (String[] type : new String[][] {{"Integer", "Integer", "int"}, {"String", "String", "varchar(255)"},
                {"OTCDate", "OTCDate", "int"}}) {
            // Inserted only when missing, so repeated runs add no duplicates; each triple is
            // OasysDataType, JavaDataType and SybaseDataType, e.g. OTCDate maps to OTCDate and
            // int.
            if (count("SELECT COUNT(*) FROM CDB..OasysDataTypeMapping WHERE OasysDataType = ?", type[0]) == 0) {
                exec("INSERT INTO CDB..OasysDataTypeMapping (OasysDataType, JavaDataType, SybaseDataType) VALUES (?, ?, ?)",
                        (Object[]) type);
            }
        }
        // Without these deletes, attributes from an earlier run would remain in the sorted name
        // list checked at the end.
        exec("DELETE FROM CDB..EntityAttribute WHERE EntityName = ?", "GenWidget");
        exec("DELETE FROM CDB..Entity WHERE EntityName = ?", "GenWidget");

        File dir = Files.createTempDirectory("codegen").toFile();
        // Made before the run to match PackageName com.example.widgets; all three sources are read
        // from here.
        File packageDir = new File(dir, "com/example/widgets");
        packageDir.mkdirs();
        // Each section starts with a # line followed by name-value lines; an attribute line gives
        // column, variable, type and key flag, and only WidgetID has flag 1.
        Files.write(new File(dir, "GenWidget.def").toPath(), Arrays.asList(
                "#Entity", "EntityName GenWidget", "#DATABASE", "DatabaseName TBDB", "#PACKAGE", "PackageName com.example.widgets",
                "#ObjectName", "JavaClass GenWidget", "Table GenWidget", "Index GenWidgetIdx", "InsertProc GenWidgetInsert",
                "UpdateProc GenWidgetUpdate", "DeleteProc GenWidgetDelete",
                "#AttributeDefinitions column variable type key",
                "WidgetID widgetID Integer 1", "WidgetName widgetName String 0", "TradeDate tradeDate OTCDate 0"));

        int status = GeneratorRun.run(dir, CodeGenerator.class, "GenWidget.def");
        // The run log serves as the failure message, so a non-zero exit shows the generator's own
        // output.
        assertEquals(GeneratorRun.read(new File(dir, "run.log")), 0, status);

        String components = GeneratorRun.read(new File(packageDir, "GenWidgetComponents.java"));
        // The constant name breaks the column name before each capital and upper-cases it:
        // WidgetID gives WIDGET_I_D, TradeDate gives TRADE_DATE. Key flag 1 yields IS_KEY with
        // NOT_NULL, flag 0 NOT_A_KEY with NULL, and the type picks the default value.
        assertTrue(components, components.contains("public static final GenWidgetComponents WIDGET_I_D = new GenWidgetComponents( "
                + "\"WidgetID\",KeyAttribute.IS_KEY, NullAttribute.NOT_NULL, new Integer(0)"));
        assertTrue(components, components.contains("TRADE_DATE = new GenWidgetComponents( \"TradeDate\",KeyAttribute.NOT_A_KEY, NullAttribute.NULL, new OTCDate()"));
        assertTrue(GeneratorRun.read(new File(packageDir, "GenWidgetDefinition.java"))
                .contains("public static final GenWidgetDefinition GEN_WIDGET_DEFINITION = new GenWidgetDefinition();"));
        assertTrue(new File(packageDir, "GenWidgetDataObject.java").isFile());

        assertEquals(Arrays.asList("com.example.widgets"), column(
                "SELECT JavaPackageName FROM CDB..Entity WHERE EntityName = ?", "GenWidget"));
        // Attribute rows are stored under the constant names, not the column names.
        assertEquals(Arrays.asList("TRADE_DATE", "WIDGET_I_D", "WIDGET_NAME"), column(
                "SELECT AttributeName FROM CDB..EntityAttribute WHERE EntityName = ? ORDER BY AttributeName", "GenWidget"));
    }

    @Test
    public void aPlainAttributeAfterACompositeOneStoresNoDataDefinition() throws Exception {
        BatchTestSupport.loadDatabase();
        if (count("SELECT COUNT(*) FROM CDB..OasysDataTypeMapping WHERE OasysDataType = ?", "String") == 0) {
            exec("INSERT INTO CDB..OasysDataTypeMapping (OasysDataType, JavaDataType, SybaseDataType) VALUES (?, ?, ?)",
                    "String", "String", "varchar(255)");
        }
        exec("DELETE FROM CDB..EntityAttribute WHERE EntityName = ?", "GenGadget");
        exec("DELETE FROM CDB..Entity WHERE EntityName = ?", "GenGadget");
        File dir = Files.createTempDirectory("codegen").toFile();
        new File(dir, "com/example/gadgets").mkdirs();
        Files.write(new File(dir, "GenGadget.def").toPath(), Arrays.asList(
                "#Entity", "EntityName GenGadget", "#DATABASE", "DatabaseName TBDB", "#PACKAGE", "PackageName com.example.gadgets",
                "#ObjectName", "JavaClass GenGadget", "Table GenGadget", "Index GenGadgetIdx", "InsertProc GenGadgetInsert",
                "UpdateProc GenGadgetUpdate", "DeleteProc GenGadgetDelete", "#AttributeDefinitions column variable type key",
                "GadgetID gadgetID String 1", "GadgetParts gadgetParts String 20 GenPartDefinition.GEN_PART_DEFINITION",
                "GadgetName gadgetName String 0"));

        int status = GeneratorRun.run(dir, CodeGenerator.class, "GenGadget.def");
        assertEquals(GeneratorRun.read(new File(dir, "run.log")), 0, status);

        // GadgetParts has 20 where the others have a key flag, plus a fifth field holding a data
        // definition. Only its row may store that definition, and GadgetName, which comes right
        // after it, must store none.
        assertEquals(Arrays.asList("GenPartDefinition.GEN_PART_DEFINITION"), column(
                "SELECT DataDefinition FROM CDB..EntityAttribute WHERE EntityName = ? AND DataDefinition IS NOT NULL", "GenGadget"));
        assertEquals(Arrays.asList("GADGET_I_D", "GADGET_NAME"), column("SELECT AttributeName FROM CDB..EntityAttribute"
                + " WHERE EntityName = ? AND DataDefinition IS NULL ORDER BY AttributeName", "GenGadget"));
    }
}

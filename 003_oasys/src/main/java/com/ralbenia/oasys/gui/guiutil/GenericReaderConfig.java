package com.ralbenia.oasys.gui.guiutil;

import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.ArrayList;

/**
 * Static method used by the GenericReader class to configure itself by
 * interpreting the information in the config file.
 */
public final class GenericReaderConfig
{
    //----- METHODS FOR MATRIX -----
    public static String getMatrixVersion() {
        return "@(#)GenericReaderConfig.java\t3.1 04/26/03  03/21/05";
    }
    // ---------------------------------------------------------------------------------------------------
    public static ArrayList readConfigFile(String config_filename) throws Exception
    {
        FileReader fr = null;       // file reader to read cfg file
        StreamTokenizer st = null;  // tokenizer to parse cfg file
        ArrayList arr = new ArrayList();    // array to be filled of GenericReaderItems

        try {

            // A null name is rejected before any file is opened.
            if ( config_filename == null )
                throw new Exception("GenericReaderConfig.readConfigFile() error: config filename is null");

            fr = new FileReader(config_filename);
            // Default StreamTokenizer syntax applies: numbers parse as numeric tokens, '/' starts
            // a comment to end of line, and quotes delimit strings. Underscore is made a word char
            // below.
            st = new StreamTokenizer(fr);

            // adjust the Tokenizer
            st.wordChars('_', '_');
            st.eolIsSignificant(false);  // we only care about newlines between fields, not between each input field


            // start reading the fields
            while ( st.nextToken() != StreamTokenizer.TT_EOF )
            {
                // Offsets here only need to be >= 0. Unlike the writer config, records may come in
                // any order, overlap or leave gaps.
                GenericReaderItem item = new GenericReaderItem();

                // push the token just read back so it can be parsed as the offset
                st.pushBack();

                // read the field offset
                if ( (item.offset = GenericConfigField.cfgInt("offset", st)) < 0 )
                    GenericConfigField.cfg_error(st.lineno(), "offset >= 0", String.valueOf(item.offset));

                // At this point, we are expecting to read the rest of the message
                // (up to the new line character), so turn on newline interpretation
                st.eolIsSignificant(true);

                // read the field length
                if ( (item.length = GenericConfigField.cfgInt("length", st)) <= 0 )
                    GenericConfigField.cfg_error(st.lineno(), "length > 0", String.valueOf(item.length));


                // read the field type (C = Copy char, D = numeric to double)
                String value = GenericConfigField.cfgString("type", st);
                if ( value.length() != 1 )
                    GenericConfigField.cfg_error(st.lineno(), "C or D", value);

                // Lowercase c and d are accepted.
                item.type = (value.toUpperCase()).charAt(0);

                if ( item.type != 'C'
                        &&
                     item.type != 'D' )
                    GenericConfigField.cfg_error(st.lineno(), "C or D", value);


                // read the field's implied digits
                if ( (item.digits = GenericConfigField.cfgInt("digits", st)) < 0 )
                    GenericConfigField.cfg_error(st.lineno(), "digits >= 0", String.valueOf(item.digits));

                // read the field name
                item.name = GenericConfigField.cfgString("name", st);


                // add the new item to the array
                arr.add(item);

                // turn off newline interpretation for the next rev of the loop
                st.eolIsSignificant(false);


            } // end: while (there are still tokens left)

            // The finally block still closes the reader after this return, and also when a config
            // error is thrown.
            return arr;

        } // end: try-block

        finally {

            if ( fr != null )
                fr.close();

            st = null;
            fr = null;

            // Runs on every call, whether parsing succeeded or failed.
            System.gc();

        } // end: finally-block

    } // end: readConfigFile()

} // end: class GenericReaderConfig

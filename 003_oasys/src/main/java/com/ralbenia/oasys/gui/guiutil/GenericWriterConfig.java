package com.ralbenia.oasys.gui.guiutil;

import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.ArrayList;

/**
 * Static method used by the GenericWriter class to configure itself by
 * interpreting the information in the configuration file.
 */

public final class GenericWriterConfig {
    //----- METHODS FOR MATRIX -----
    public static String getMatrixVersion() {
        return "@(#)GenericWriterConfig.java\t3.1 04/26/03  03/21/05";
    }
    // ---------------------------------------------------------------------------------------------------
    public static ArrayList readConfigFile(String config_filename) throws Exception
    {
        FileReader fr = null;       // file reader to read cfg file
        StreamTokenizer st = null;  // tokenizer to parse cfg file
        ArrayList arr = new ArrayList();    // array to be filled of GenericWriterItems
        // Each offset must equal the sum of all earlier lengths, so records run contiguously from
        // 0 with no gaps or overlaps. For example, lengths 3, 5, 2 require offsets 0, 3, 8.
        int real_offset = 0;

        try {

            if ( config_filename == null )
                throw new Exception("GenericWriterConfig.readConfigFile() error: config filename is null");

            fr = new FileReader(config_filename);
            // Default StreamTokenizer syntax applies: numbers parse as numeric tokens, '/' starts
            // a comment to end of line, and quotes delimit strings. Underscore is made a word char
            // below so names with it stay one token.
            st = new StreamTokenizer(fr);

            // adjust the Tokenizer
            st.wordChars('_', '_');
            st.eolIsSignificant(false);  // we only care about newlines between fields, not between each input field


            // start reading the fields
            while ( st.nextToken() != StreamTokenizer.TT_EOF )
            {
                GenericWriterItem item = new GenericWriterItem();

                // push the token just read back so it can be parsed as the offset
                st.pushBack();

                // read the field offset
                if ( (item.offset = GenericConfigField.cfgInt("offset", st)) != real_offset )
                    GenericConfigField.cfg_error(st.lineno(), "offset " + real_offset, String.valueOf(item.offset));

                // At this point, we are expecting to read the rest of the message
                // (up to the new line character), so turn on newline interpretation
                st.eolIsSignificant(true);

                // read the field length
                if ( (item.length = GenericConfigField.cfgInt("length", st)) <= 0 )
                    GenericConfigField.cfg_error(st.lineno(), "length > 0", String.valueOf(item.length));

                // increment the real offset from our cfg file record
                real_offset += item.length;


                // read the field type
                String value = GenericConfigField.cfgString("type", st);
                if ( value.length() != 1 )
                    GenericConfigField.cfg_error(st.lineno(), "type char C, D, L, or P", value);

                // Lowercase type letters are accepted.
                item.type = (value.toUpperCase()).charAt(0);

                // Every type, L and P included, must still supply all the remaining fields.
                // writeObject uses precision only for D.
                switch ( item.type )
                {
                	case 'C':
                    case 'D':
                    case 'L':
                    case 'P':
                    {
                        break; // anything that has a known type char is acceptable
                    }
                    default:
                        GenericConfigField.cfg_error(st.lineno(), "type char C, D, L, or P", value);
                }

                // read the field precision (implied if negative)
                item.precision = GenericConfigField.cfgInt("precision", st);


                // read the field name
                item.name = GenericConfigField.cfgString("name", st);


                // read the field justification
                value = GenericConfigField.cfgString("justification", st);
                if ( value.length() != 1 )
                    GenericConfigField.cfg_error(st.lineno(), "justification L, R, or Z", value);

                // Type is parsed before justification, and the Z check below depends on that
                // order.
                item.justification = (value.toUpperCase()).charAt(0);

                switch( item.justification )
                {
                case 'L':   // left-justify (pad at the end)
                    case 'R':   // right-justify (pad at the front)
                    {
                        break;  // these are always acceptable
                    }

                    case 'Z':   // right-justify at literal length (numbers only - pad leading zeroes up to the length specified)
                    {
                        // numbers only
                        if ( item.type != 'D' )
                            GenericConfigField.cfg_error(st.lineno(), "justification L or R (for char type)", "Z");
                        break;
                    }

                    default:
                        GenericConfigField.cfg_error(st.lineno(), "justification L, R, or Z", value);
                }


                // read the truncation action (R or L)
                value = GenericConfigField.cfgString("truncation", st);
                if ( value.length() != 1 )
                    GenericConfigField.cfg_error(st.lineno(), "truncation L or R", value);

                // When a written value exceeds its length, R cuts from the end and L from the
                // front.
                item.truncation = (value.toUpperCase()).charAt(0);

                switch( item.truncation )
                {
                    case 'L':
                    case 'R':
                    {
                        break;  // always acceptable
                    }
                    default:
                        GenericConfigField.cfg_error(st.lineno(), "truncation L or R", value);
                }


                // read the pad character (represented as an integer)
                        item.pad_char = (char)GenericConfigField.cfgInt("pad char (ascii)", st);


                // add the new item to the array
                arr.add(item);

                // turn off newline interpretation for the next rev of the loop
                st.eolIsSignificant(false);


            } // end: while (there are still tokens left)

            return arr;

        } // end: try-block

        finally {

            // The reader is closed here whether parsing returns or throws. System.gc then runs on
            // every call.
            if ( fr != null )
                fr.close();

            st = null;
            fr = null;

            System.gc();

        } // end: finally-block

    } // end: readConfigFile()


} // end: class GenericWriterConfig

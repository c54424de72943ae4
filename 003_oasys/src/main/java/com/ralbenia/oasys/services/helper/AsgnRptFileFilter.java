package com.ralbenia.oasys.services.helper;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts only the files whose names start with the assignment report prefix
 */
class AsgnRptFileFilter implements FilenameFilter {

    String asgnRptNameBeginWith = "OpenDeals_";
    
    public boolean accept(File dir, String filename) {
        boolean bAsgnRpt = false;
        // Matching is case-sensitive and looks only at the name; the directory is ignored.
        bAsgnRpt = filename.startsWith(asgnRptNameBeginWith);
        return bAsgnRpt;
    }
}

package com.ralbenia.oasys.applications.EncryptOasysPassword;

import com.citi.cititech.eae.services.util.security.EAESecurity;

/**
 * Command line utility to encrypt a password.
 * The usage of this utility is:
 *   java EncryptOasysPassword <password>
 * The output will be the encrypted password.
 */

public class EncryptOasysPassword {

    public static void main(String[] args) {
        String passwordString = null;
        String encryptedPassword = null;
        
        // Any argument count other than exactly one prints the usage text and exits with status 0.
        if( args.length != 1 ) {
            System.out.println();
            System.out.println("Usage: EncryptOasysPassword <password>");
            System.out.println();
            System.exit(0);
        }
        else
        {
            // password
             passwordString = args[0];
             System.out.println("Password: " + passwordString);
        }
        
        // If encryption throws, the stack trace is printed and the utility exits with status 1.
        try {
            EAESecurity.setSecurityFile("security.dat");
            encryptedPassword = EAESecurity.encryptStringWithKeyFile(passwordString);
        }catch(Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }

        System.out.println();
        System.out.println("Encrypted Password: " + encryptedPassword);
    }
}

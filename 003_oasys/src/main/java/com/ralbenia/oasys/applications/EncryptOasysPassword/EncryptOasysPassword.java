/*
 * Encrypts the single command-line argument and prints it before and after encryption. Any other
 * argument count prints usage and exits with status 0; any exception from the security calls
 * prints its stack trace and exits with status 1.
 */
package com.ralbenia.oasys.applications.EncryptOasysPassword;

public class EncryptOasysPassword {
	
	
	public static void main(String[] args) {
		
		String passwordString=null;
		String encryptedPassword=null;
		if (args.length!=1) {
			System.out.println("");
			System.out.println("Usage: EncryptOasysPassword <password>");
			System.out.println("");
			System.exit(0);
		} else {
			passwordString=args[0];
			System.out.println ("Password: "+passwordString);
			}
		
			try{
				// Called before encrypting so the encryption call runs with this file configured.
				com.citi.cititech.eae.services.util.security.EAESecurity.setSecurityFile("security.dat");
				encryptedPassword = com.citi.cititech.eae.services.util.security.EAESecurity.encryptStringWithKeyFile(passwordString);
				 }
			catch (Exception ex) {
				ex.printStackTrace() ;
				System.exit(1);
				}
			System.out.println();
			// Reached only when both security calls succeeded.
			System.out.println("Encrypted Password: "+encryptedPassword);
			
			
	}
}

/*
 * Stand-in for com.citi.cititech.eae.services.util.security.EAESecurity (the in-house platform's
 * security helper; outside code that no registry serves). Holds only what the code calls:
 * setSecurityFile names the key file (a path; a relative one is taken from the working directory)
 * and encryptStringWithKeyFile encrypts with the key read from it.
 * Key file: any non-empty file; the AES-256 key is the SHA-256 digest of all its bytes.
 * Result: Base64 of a random 12-byte IV followed by the AES/GCM/NoPadding encryption (128-bit tag)
 * of the text's UTF-8 bytes, so the same text gives a different result each time.
 */
package com.citi.cititech.eae.services.util.security;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EAESecurity
{
	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;

	private static String securityFile;

	public static synchronized void setSecurityFile(String fileName)
	{
		securityFile = fileName;
	}

	public static String encryptStringWithKeyFile(String text) throws Exception
	{
		String fileName;
		synchronized (EAESecurity.class)
		{
			fileName = securityFile;
		}
		if (fileName == null)
		{
			throw new GeneralSecurityException("No security file set");
		}
		byte[] keyData = Files.readAllBytes(new File(fileName).toPath());
		if (keyData.length == 0)
		{
			throw new GeneralSecurityException("Security file " + fileName + " is empty");
		}
		SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(keyData), "AES");

		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
		byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));

		byte[] result = new byte[iv.length + encrypted.length];
		System.arraycopy(iv, 0, result, 0, iv.length);
		System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
		return Base64.getEncoder().encodeToString(result);
	}
}

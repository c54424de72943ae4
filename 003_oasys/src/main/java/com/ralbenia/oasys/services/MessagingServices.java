/*
 * Sends e-mail through JavaMail, sends faxes over a raw socket, and lays out a fax cover page on a
 * PDFDocument. Server settings are read once from PreferencesReader in two static initializers and
 * shared by every instance. The one-argument sendMail takes the sender from the current session
 * user, and the three-argument sendMail takes it from the caller. Both run a retry loop around
 * sendMailImpl, which builds a fresh MIME message on each attempt and sends it over one transport
 * connection. generateFaxCoverPage calls the private section builders in a fixed order, each
 * appending to the same document. sendFax writes one prepared FaxServerMessage to the fax server
 * and then waits for an acknowledgement line.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.tools.PreferencesReader;
import com.lowagie.text.Font;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.activation.URLDataSource;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * This class is the central class that facilitates the sending of messages.
 *
 */
public class MessagingServices {

	/**
	 * Preference keys, not values; the static initializers below pass them to PreferencesReader to
	 * get the actual fax and mail settings.
	 */
	private static final String FAX_SERVER_HOST = "fax-hostname1";

	private static final String FAX_SERVER_PORT = "fax-port";

	private static final String MAIL_PROTOCOL = "mail-protocol";

	private static final String MAIL_SERVER = "mail-server";

	private static final String MAIL_HOST = "mail-hostname";

	/**
	 * Label pieces used only by the cover page builders, joined as label + SPACE + COLON, for
	 * example "To :".
	 */
	private static final String COLON = ":";

	private static final String SPACE = " ";

	private static final String TO_LABEL = "To";

	private static final String FROM_LABEL = "From";

	private static final String FAX_LABEL = "Fax";

	private static final String PHONE_LABEL = "Phone";

	private static final String SUBJECT_LABEL = "Re";

	private static final String COMMENTS_LABEL = "Comments";
        
        /**
         * Caps the retry loop in sendMail and bounds setEmailRetryCount, which never stores more
         * than this minus one, that is 19.
         */
        private static int MAX_EMAIL_RETRIES = 20;

        /**
         * Per instance. An attempt whose index is at least this value rethrows, so the default 3
         * allows attempts 0 to 3: four sends in total before the failure escapes.
         */
        private int emailRetryCount = 3;
        
		/**
		 * Fax Server connectivity parameters
		 */
		private static String FAX_SERVER_IP_ADDRESS = null;
		/**
		 * Stays 0 only until the static initializer below runs, which happens before any instance
		 * method can use it.
		 */
		private static int FAX_SERVER_PORT_NUMBER = 0;

		/*
		 * Mail server connectivity parameters
		 */
		private static String TRANSPORT_PROTOCOL = null;
		/**
		 * SMTP_SERVER is used as a property key and SMTP_HOST both as that key's value and as the
		 * host passed to transport.connect.
		 */
		private static String SMTP_SERVER = null;
		private static String SMTP_HOST = null;

		static {
			FAX_SERVER_IP_ADDRESS = PreferencesReader.getPropertyValue(FAX_SERVER_HOST);
			// A missing or non-numeric port preference throws NumberFormatException here, which
			// fails class initialization and makes the whole class unusable.
			Integer portNumber = new Integer(PreferencesReader.getPropertyValue(FAX_SERVER_PORT));
			FAX_SERVER_PORT_NUMBER = portNumber.intValue();
		}
		
		static {
			TRANSPORT_PROTOCOL = PreferencesReader.getPropertyValue(MAIL_PROTOCOL);
			SMTP_SERVER = PreferencesReader.getPropertyValue(MAIL_SERVER);
			SMTP_HOST = PreferencesReader.getPropertyValue(MAIL_HOST);
		}
		
		/**
		 * This method sends the EMailMessage in the body object to the To
		 * addresses specified in the To field using the 'from' address of the 
		 * current user who invoked this method.
		 *
		 * @param mailMessage
		 * This is an EMailMessage Object.
		 * @exception MessagingServicesException
		 * This is a MessagingServicesException Object etc.
		 */
		public void sendMail(EMailMessage mailMessage)
			throws MessagingServicesException {
			// The sender comes from the E_MAIL_ADDRESS value of the logged-in user's profile, and
			// no display name is supplied.
			TeamMemberDataObject teamMember = null;
			String fromAddress = null;
			try {
				teamMember = SessionManager.getCurrentUserProfile();
				fromAddress = (String) teamMember.getValue(TeamMemberComponents.E_MAIL_ADDRESS);
			} catch (SessionManagerException ex) {
				String msg = "Could not set the from address while sending the email: " + ex.getMessage();
				MessagingServicesException e = new MessagingServicesException(ex, msg);
				throw e;
			}
			// Delegates to the retrying overload, so session-based sends get the same retry
			// behaviour as explicit-sender sends.
			sendMail(mailMessage, fromAddress, null);
		}

		/**
		 * This method sends the EMailMessage in the body object to the To
		 * addresses specified in the To field using the given 'from' address,
		 * retrying on failure.
		 *
		 * @param mailMessage
		 * This is an EMailMessage Object.
		 * @param fromAddress - E_Mail address
		 * @param fromDisplayName - the 'FROM' name as it appears in the email header
		 * @exception MessagingServicesException
		 * This is a MessagingServicesException Object etc.
		 */
		public void sendMail(EMailMessage mailMessage, String fromAddress, String fromDisplayName)
			throws MessagingServicesException {
                    boolean isSuccess = false;
                    MessagingServicesException ex = null;
                    // Loops until a send succeeds; each pass calls sendMailImpl, which rebuilds
                    // the whole message, so no state from a failed attempt is reused.
                    for (int tryNumber = 0; !isSuccess && tryNumber <= MAX_EMAIL_RETRIES; tryNumber++) {
                        try {
                                sendMailImpl(mailMessage, fromAddress, fromDisplayName);
                                isSuccess = true;
                        } catch (MessagingServicesException failure) {
                            // With emailRetryCount 0 the first failure (tryNumber 0) is thrown at
                            // once; with 3 the failure of the fourth attempt (tryNumber 3) is
                            // thrown.
                            if (tryNumber >= emailRetryCount) {
                                throw failure;
                            } else {
                                ex = failure;
                            }
                        } catch (Exception failure) {
                            ex = new MessagingServicesException(failure, "Error sending the email: " + failure.getMessage());
                            if (tryNumber >= emailRetryCount) {
                                throw ex;
                            }
                        }
                    }
                    // If the loop ends without success, the last recorded failure is thrown, or a
                    // generic exception if none was recorded.
                    if (!isSuccess) {
                            if (ex == null) {
                                    ex = new MessagingServicesException(new Exception(), "Unknown error sending the email");
                            }
                            throw ex;
                    }
                }
                
        private void sendMailImpl(EMailMessage mailMessage, final String fromAddress, final String fromDisplayName) throws MessagingServicesException {

			// These are the JVM-wide system properties, so the put below changes them for the
			// whole process, not just this message.
			Properties props = System.getProperties();
			props.put(SMTP_SERVER, SMTP_HOST);
			// getDefaultInstance returns the process-wide default session, which is created from
			// the properties of the first call and reused afterwards.
			Session session = Session.getDefaultInstance(props, null);
			Message message = new MimeMessage(session);
			MimeMultipart multipart = null;
			// getMimeType is passed as the multipart subtype; when it is null, JavaMail uses its
			// default subtype "mixed".
			if (mailMessage.getMimeType() == null) {
				multipart = new MimeMultipart();
			} else {
				multipart = new MimeMultipart(mailMessage.getMimeType());
			}
			OTCCollection emailParts = mailMessage.getContents();
			try {
				// Each EMailPart becomes one body part in content order. A part whose type matches
				// none of the four kinds is still added, with no content set.
				for (int i = 0; i < emailParts.size(); i++) {
					EMailPart part = (EMailPart) emailParts.elementAt(i);
					BodyPart messageBodyPart = new MimeBodyPart();
					// Types are compared by reference, so only the shared EMailContentEnumeration
					// constants match.
					if (part.getType() == EMailContentEnumeration.TEXT) {
						messageBodyPart.setText(part.getValue());

					} else if (part.getType() == EMailContentEnumeration.FILE) {
						// For FILE parts, getValue is a file path and getFileName is the
						// attachment name shown to the recipient.
						DataSource source =
							new FileDataSource(part.getValue());
						messageBodyPart.setDataHandler(new DataHandler(source));
						messageBodyPart.setFileName(part.getFileName());

					} else if (part.getType() == EMailContentEnumeration.URL) {
						// A malformed URL string ends the whole send with the
						// MalformedURLException handler below, before any recipient is added.
						URL url = new URL(part.getValue());
						DataSource source = new URLDataSource(url);
						messageBodyPart.setDataHandler(new DataHandler(source));

					} else if (part.getType() == EMailContentEnumeration.HTML) {
						messageBodyPart.setContent(part.getValue(), "text/html");
					}
					// A Content-ID header lets other parts, such as HTML, refer to this part
					// inline.
					if (part.getContentID() != null) {
						messageBodyPart.setHeader("Content-ID", part.getContentID());
					}
					multipart.addBodyPart(messageBodyPart);
				}
			} catch (javax.mail.MessagingException ex) {
				MessagingServicesException e =
					new MessagingServicesException(ex, "There were errors while attempting set contents in e-mail message to " + mailMessage.getRcptString() + ". Please contact programming staff.");
				throw e;
			} catch (MalformedURLException ex) {
				MessagingServicesException e =
					new MessagingServicesException(ex, "There were errors while attempting e-mail message to " + mailMessage.getRcptString() + ". The URL is malformed. Please contact programming staff.");
				throw e;
			}
			try {
				message.setContent(multipart);
			} catch (javax.mail.MessagingException ex) {
				MessagingServicesException e =
					new MessagingServicesException(ex, "There were errors while setting email content in message to " + mailMessage.getRcptString() + ". Please contact programming staff.");
				throw e;
			}
			try 
			{
				// An empty address is built first so that address and display name can each be set
				// only when given; a null argument leaves that field unset.
				InternetAddress internetAddress = new InternetAddress();
				try
				{
					if (fromAddress != null)
						internetAddress.setAddress(fromAddress);
					if (fromDisplayName != null)
						internetAddress.setPersonal(fromDisplayName);
				}
				catch (UnsupportedEncodingException e)
				{
					final String msg = "Error adding from address to email message";
					final MessagingServicesException ex = new MessagingServicesException(e, msg);
					throw ex;
				}
				// Exactly one From address is added per message.
				Address[] fromList = new Address[1];
				fromList[0] = internetAddress;							
				message.addFrom(fromList);				
			}
			catch (javax.mail.MessagingException e)
			{
				final String msg = "There were error(s) while adding the from address to the email. ";
				final MessagingServicesException ex = new MessagingServicesException(e, msg);
				throw ex;
			}
			// Each recipient string is parsed by InternetAddress. The first malformed one aborts
			// the send with that address in the message, and recipients already added are
			// discarded with the message.
			OTCCollection receipients = mailMessage.getRcpt();
			for (int i = 0; i < receipients.size(); i++)
				{
				String rcpt = (String) receipients.elementAt(i);
				try {
					message.addRecipient(Message.RecipientType.TO, new InternetAddress(rcpt));
				} catch (javax.mail.internet.AddressException ex) {
					MessagingServicesException e =
						new MessagingServicesException(ex, "There were errors while attempting to set TO in e-mail message to " + rcpt + ". Please contact programming staff.");
					throw e;
				} catch (javax.mail.MessagingException ex) {
					MessagingServicesException e =
						new MessagingServicesException(ex, "There were errors while attempting to set TO in e-mail message to " + rcpt + ". Please contact programming staff.");
					throw e;
				}
			}

			// CC addresses follow the same rules as TO addresses and are also included in
			// getAllRecipients when the message is sent.
			OTCCollection ccs = mailMessage.getCc();
			for (int i = 0; i < ccs.size(); i++) {
				String cc = (String) ccs.elementAt(i);
				try {
					message.addRecipient(Message.RecipientType.CC, new InternetAddress(cc));
				} catch (javax.mail.internet.AddressException ex) {
					MessagingServicesException e =
						new MessagingServicesException(ex, "There were errors while attempting to set CC in e-mail message to " + cc + ". Please contact programming staff.");
					throw e;
				} catch (javax.mail.MessagingException ex) {
					MessagingServicesException e =
						new MessagingServicesException(ex, "There were errors while attempting to set CC in e-mail message to " + cc + ". Please contact programming staff.");
					throw e;
				}
			}

			try {
				message.setSubject(mailMessage.getSubject());
			} catch (javax.mail.MessagingException ex) {
				MessagingServicesException e =
					new MessagingServicesException(ex, "There were errors while attempting to set subject in e-mail message to " + mailMessage.getRcptString() + ". Please contact programming staff.");
				throw e;
			}
			try {
				// saveChanges brings the MIME headers in line with the content set above and has
				// to run before sending.
				message.saveChanges();
				Transport transport = session.getTransport(TRANSPORT_PROTOCOL);
				// Connects to the configured host with no user name or password, using the
				// transport selected by TRANSPORT_PROTOCOL.
				transport.connect(SMTP_HOST, null, null);
				try {
					// Sends to the TO and CC addresses together; the finally block closes the
					// connection whether sending succeeds or throws.
					transport.sendMessage(message, message.getAllRecipients());
				} finally {
					transport.close();
				}
			} catch (javax.mail.MessagingException ex) {
				MessagingServicesException e =
					new MessagingServicesException(ex, "There were errors while attempting e-mail message to " + mailMessage.getRcpt() + ex.getMessage() + ". Please contact programming staff.");
				throw e;
			}
		}


	private void generateCoverPageHeaderSection(PDFDocument pdfDocument) throws OTCDocumentException {
	}

	/**
	 * Writes the large "Fax" heading as a one-cell table in 40-point bold Times Roman, then clears
	 * attributes so later sections start from defaults.
	 */
	private void generateCoverPageFaxHeaderLabel(PDFDocument pdfDocument) throws OTCDocumentException {

		/* Font used to generate the fax label section of the
		 * fax cover page
		 */
		Font font1 = new Font(Font.TIMES_ROMAN, 40, Font.NORMAL, Color.black);
		pdfDocument.setFont(font1);
		pdfDocument.beginTable(1);
		pdfDocument.beginRow();
		pdfDocument.setBold();
		pdfDocument.addColumn(FAX_LABEL);
		pdfDocument.endRow();
		pdfDocument.endTable();
		pdfDocument.clearAttributes();
	}

	/**
	 * Builds a four-column table of bold label cells, each followed by its plain value cell, with
	 * empty rows as vertical spacing, then a one-column table for the subject.
	 */
	private void generateCoverPageContactsSection(
		String faxTo,
		String faxFrom,
		String faxNumber,
		String phoneNumber,
		String faxSubject,
		PDFDocument pdfDocument) throws OTCDocumentException {

		/* Font used to generate the contacts section of the
		 * fax cover page
		 */
		Font font2 = new Font(Font.TIMES_ROMAN, 14, Font.NORMAL, Color.black);
		pdfDocument.setFont(font2);
		pdfDocument.beginTable(4);
		pdfDocument.beginRow();
		pdfDocument.addColumn("");
		pdfDocument.addColumn("");
		pdfDocument.addColumn("");
		pdfDocument.addColumn("");
		pdfDocument.endRow();

		/* Contacts Row 1 */
		pdfDocument.beginRow();
		// setBold and clearBold change the state used by the following addColumn calls, so each
		// label is bold and each value is plain.
		pdfDocument.setBold();
		pdfDocument.addColumn(TO_LABEL + SPACE + COLON);
		pdfDocument.clearBold();
		pdfDocument.addColumn(faxTo);

		pdfDocument.setBold();
		pdfDocument.addColumn(FROM_LABEL + SPACE + COLON);
		pdfDocument.clearBold();
		pdfDocument.addColumn(faxFrom);
		pdfDocument.endRow();
		pdfDocument.beginRow();
		pdfDocument.addColumn("");
		pdfDocument.addColumn("");
		pdfDocument.addColumn("");
		pdfDocument.addColumn("");
		pdfDocument.endRow();

		/* Contacts Row 2 */
		pdfDocument.beginRow();
		pdfDocument.setBold();
		pdfDocument.addColumn(FAX_LABEL + SPACE + COLON);
		pdfDocument.clearBold();
		pdfDocument.addColumn(faxNumber);
		pdfDocument.setBold();
		pdfDocument.addColumn(PHONE_LABEL + SPACE + COLON);
		pdfDocument.clearBold();
		pdfDocument.addColumn(phoneNumber);
		pdfDocument.endRow();
		pdfDocument.endTable();

		pdfDocument.beginTable(1);
		pdfDocument.beginRow();
		pdfDocument.addColumn("");
		pdfDocument.endRow();

		/* Contacts Row 3 */
		pdfDocument.beginRow();
		pdfDocument.setBold();
		// Produces a single cell such as "Re :   Invoice", with three spaces before the subject,
		// and the whole cell, subject included, is bold.
		pdfDocument.addColumn(SUBJECT_LABEL + SPACE + COLON + "  " + SPACE + faxSubject);
		pdfDocument.clearBold();
		pdfDocument.endRow();
		pdfDocument.endTable();
	}

	private void generateDivider(PDFDocument pdfDocument) throws OTCDocumentException {

		/* drawLine method is used to generate a divider line
		 */
		pdfDocument.drawLine();
	}

	/**
	 * No font is set here, so the comments use whatever font and attributes the document holds
	 * when this is called.
	 */
	private void generateCoverPageCommentsSection(String coverPageComments, PDFDocument pdfDocument) throws OTCDocumentException {

		/* Comments Section */
		pdfDocument.beginTable(1);
		pdfDocument.beginRow();
		pdfDocument.setBold();
		pdfDocument.addColumn(COMMENTS_LABEL + COLON);
		pdfDocument.clearBold();
		pdfDocument.endRow();
		pdfDocument.beginRow();
		pdfDocument.addColumn(coverPageComments);
		pdfDocument.endRow();
		pdfDocument.endTable();
	}
	/**
	 * The section order sets the page layout: heading, contacts, divider, comments. The final
	 * clearAttributes leaves the document in its default state for whatever the caller appends
	 * next.
	 */
	public void generateFaxCoverPage(
		String faxTo,
		String faxFrom,
		String faxNumber,
		String phoneNumber,
		String faxSubject,
		String coverPageComments,
		PDFDocument pdfDocument)
		throws OTCDocumentException {

		/* Step 1 : Generate Header Section */
		generateCoverPageHeaderSection(pdfDocument);

		/* Step 1A : Generate Header Fax Label */
		generateCoverPageFaxHeaderLabel(pdfDocument);

		/* Step 2 : Generate Contacts Section */
		generateCoverPageContactsSection(
			faxTo,
			faxFrom,
			faxNumber,
			phoneNumber,
			faxSubject,
			pdfDocument);

		/* Step 3 : Generate Divider */
		generateDivider(pdfDocument);

		/* Step 4 : Generate Comments Section */
		generateCoverPageCommentsSection(coverPageComments, pdfDocument);

		// Set the attributes back to default.
		pdfDocument.clearAttributes();
	}

	/**
	 * Sends one fax over a plain socket: the length string, then the message text, then the
	 * document bytes. A failed connection or send is thrown as MessagingServicesException.
	 */
	public void sendFax(FaxServerMessage message) throws MessagingServicesException {
		Socket smtpSocket = null;
		DataOutputStream os = null;
		DataInputStream is = null;
		try {
			// Each call opens a new connection to the configured fax host and port; a lookup or
			// connect failure is wrapped and thrown before anything is written.
			smtpSocket = new Socket(FAX_SERVER_IP_ADDRESS, FAX_SERVER_PORT_NUMBER);
			os = new DataOutputStream(smtpSocket.getOutputStream());
			OutputStreamWriter encodingWriter = new OutputStreamWriter(os);
			// The writer is used only to print the platform default encoding to standard output;
			// all data below goes through the data stream.
			System.out.println(encodingWriter.getEncoding());
			is = new DataInputStream(smtpSocket.getInputStream());
		} catch (UnknownHostException e) {
			throw new MessagingServicesException(e, "Don't know about host: " + FAX_SERVER_IP_ADDRESS);
		} catch (IOException e) {
			throw new MessagingServicesException(e, "Couldn't get I/O for the connection to: " + FAX_SERVER_IP_ADDRESS + " " + e.getMessage());
		}
		if (smtpSocket != null && os != null && is != null) {
			int i = 0;
			String faxMessage = message.getMessage();
			String lengthString = message.getLengthString();
			try {
				// writeBytes sends only the low eight bits of each char, so both strings are sent
				// one byte per character, followed by the raw document bytes.
				os.writeBytes(lengthString);
				os.writeBytes(faxMessage);
				os.write(message.getDocumentContents());
				String s;
				// Reads replies until a line contains "Ok" anywhere, matched case-sensitively, or
				// until end of stream, which is thrown as the fax not taken. The socket has no read
				// timeout set, so a silent server blocks here.
				while ((s = is.readLine()) != null) {
					System.out.println("Server: " + s);
					if (s.indexOf("Ok") != -1) {
						break;
					}
				}
				if (s == null) {
					throw new MessagingServicesException(null, "The fax server closed the connection without Ok");
				}
			} catch (UnknownHostException e) {
				throw new MessagingServicesException(e, "Trying to connect to unknown host: " + e);
			} catch (IOException e) {
				throw new MessagingServicesException(e, "IOException:  " + e);
			} finally {
				try {
					// Closing the socket also closes its streams.
					smtpSocket.close();
				} catch (IOException e) {
					System.err.println("IOException:  " + e);
				}
			}
		}
	}

	/**
	 * Set the MAX email number of retries.
	 * @param count - integer value representing the number of retries.
	 * @returns A value indicating the actual retry count used.
	 */
	public int setEmailRetryCount(int count)
	{
		// Clamps the value into the range 0 to 19. For example, -5 gives 0, 5 gives 5, and 25
		// gives 19, and the stored value is returned.
		if (count <= 0)
			emailRetryCount = 0;
		else
			emailRetryCount = (count >= MAX_EMAIL_RETRIES ? (MAX_EMAIL_RETRIES-1) : count);
		
		return(emailRetryCount);
	}

}

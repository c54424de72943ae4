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
 * Sends email through JavaMail, sends faxes over a plain socket and lays out fax cover pages on a
 * PDFDocument. The mail and fax settings are static and are read once, when the class loads.
 */
public class MessagingServices
{
	private final static String FAX_SERVER_HOST = "fax-hostname1";
	private final static String FAX_SERVER_PORT = "fax-port";
	private final static String MAIL_PROTOCOL = "mail-protocol";
	private final static String MAIL_SERVER = "mail-server";
	private final static String MAIL_HOST = "mail-hostname";
	private final static String COLON = ":";
	private final static String SPACE = " ";
	private final static String TO_LABEL = "To";
	private final static String FROM_LABEL = "From";
	private final static String FAX_LABEL = "Fax";
	private final static String PHONE_LABEL = "Phone";
	private final static String SUBJECT_LABEL = "Re";
	private final static String COMMENTS_LABEL = "Comments";
	/**
	 * MAX_EMAIL_RETRIES bounds the loop in sendMail. emailRetryCount, which its setter keeps
	 * within 0..MAX_EMAIL_RETRIES - 1, decides where the loop stops. The default of 3 allows up to
	 * 4 attempts.
	 */
	private static int MAX_EMAIL_RETRIES = 20;
	private int emailRetryCount = 3;

	private static String FAX_SERVER_IP_ADDRESS = null;
	private static int FAX_SERVER_PORT_NUMBER = 0;
	private static String TRANSPORT_PROTOCOL = null;
	private static String SMTP_SERVER = null;
	private static String SMTP_HOST = null;

	/**
	 * Runs once at class load. A missing or non-numeric fax port makes new Integer throw
	 * NumberFormatException, so the class fails to initialise and every later use of it fails,
	 * mail included.
	 */
	static
	{
		MessagingServices.FAX_SERVER_IP_ADDRESS = PreferencesReader.getPropertyValue( MessagingServices.FAX_SERVER_HOST );

		Integer PortNumber = new Integer( PreferencesReader.getPropertyValue( MessagingServices.FAX_SERVER_PORT ));
		MessagingServices.FAX_SERVER_PORT_NUMBER = PortNumber.intValue();

		MessagingServices.TRANSPORT_PROTOCOL = PreferencesReader.getPropertyValue( MessagingServices.MAIL_PROTOCOL );
		MessagingServices.SMTP_SERVER = PreferencesReader.getPropertyValue( MessagingServices.MAIL_SERVER );
		MessagingServices.SMTP_HOST = PreferencesReader.getPropertyValue( MessagingServices.MAIL_HOST );
	}

	/**
	 * Send email to recipients.
	 * Sends email with message in mailMessage to recipients. Sender is taken from the current
	 * user session.
	 * @param mailMessage Container with recipients, subject, and contents.
	 */
	public void sendMail( EMailMessage mailMessage ) throws MessagingServicesException
	{
		TeamMemberDataObject teamMember = null;
		String fromAddress = null;

		try
		{
			teamMember = SessionManager.getCurrentUserProfile();
			fromAddress = ( String ) teamMember.getValue( TeamMemberComponents.E_MAIL_ADDRESS );
		}
		catch ( SessionManagerException ex )
		{
			// We couldn't get the current user profile for some reason.
			String msg = new StringBuffer( "Could not set the from address while sending the email: " ).append( ex.getMessage()).toString();
			MessagingServicesException e = new MessagingServicesException( ex, msg );
			throw e;
		}

		// No display name is passed, so the From field shows only the address from the user
		// profile.
		this.sendMail( mailMessage, fromAddress, null );
	}

	/**
	 * Send email to recipients.
	 * Sends an email to the recipient addresses in the EMailMessage container with the
	 * From address set to fromAddress and the display name set to fromDisplayName of
	 * the from address.
	 * @param mailMessage Contains the to list, the cc list, the subject, and the contents.
	 * @param fromAddress The email address to show in the From field.
	 * @param fromDisplayName The display name of the email address shown in the From field.
	 */
	public void sendMail( EMailMessage mailMessage, String fromAddress, String fromDisplayName ) throws MessagingServicesException
	{
		boolean isSuccess = false;
		MessagingServicesException ex = null;

		// retry up to emailRetryCount times after the first failed attempt
		for ( int tryNumber = 0 ; !isSuccess && tryNumber <= MessagingServices.MAX_EMAIL_RETRIES ; tryNumber++ )
		{
			try
			{
				// Call the pvt. implementation method
				this.sendMailImpl( mailMessage, fromAddress, fromDisplayName );

				// if come to here without exception, count isSuccess because email was sent w/o exceptions
				isSuccess = true;
			}
			catch ( MessagingServicesException e1 )
			{
				// A MessagingServicesException from sendMailImpl is rethrown unchanged; any other
				// exception is wrapped below.
				if ( tryNumber >= this.emailRetryCount )
				{
					// rethrow the exception
					throw e1;
				}
				else
				{
					ex = e1;
					continue;
				}
			}
			catch ( Exception e2 )
			{
				// Any other exception, runtime ones included, is wrapped and retried under the
				// same count.
				ex = new MessagingServicesException( e2, new StringBuffer( "Error sending the email: " ).append( e2.getMessage()).toString());
				if ( tryNumber >= this.emailRetryCount )
				{
					// Yes, we want to throw any kind of Exception or subclass the user needs to handle.
					throw ex;
				}
				else
				{
					// keep processing
				}
			}
		}

		// should not come here unless the email has been successfully sent.
		if ( !isSuccess )
		{
			if ( ex == null )
			{
				ex = new MessagingServicesException( new Exception(), "Unknown error sending the email" );
			}

			throw ex;
		}
	}

	/**
	 * Send email to recipients.
	 * Sends an email to the recipient addresses in the EMailMessage container with the
	 * From address set to fromAddress and the display name set to fromDisplayName of
	 * the from address. This is the pvt. implementation method.
	 * @param mailMessage Contains the to list, the cc list, the subject, and the contents.
	 * @param fromAddress The email address to show in the From field.
	 * @param fromDisplayName The display name of the email address shown in the From field.
	 */
	private void sendMailImpl( EMailMessage mailMessage, String fromAddress, String fromDisplayName ) throws MessagingServicesException
	{
		// Get system properties
		Properties props = System.getProperties();
		// Setup mail server
		props.put( SMTP_SERVER, SMTP_HOST );
		// Get session
		Session session = Session.getDefaultInstance( props, null );
		// Define message
		Message message = new MimeMessage( session );

		// The mail session is built on the JVM-wide system properties, and put() changes them for
		// the whole process. Session.getDefaultInstance returns one shared session, so only the
		// properties seen on its first call take effect.
		MimeMultipart multipart = null;

		//
		// Create the multipart container
		//
		if ( mailMessage.getMimeType() == null )
		{
			// With no MIME type the container uses MimeMultipart's default subtype, mixed.
			// Otherwise getMimeType() becomes the subtype.
			multipart = new MimeMultipart();
		}
		else
		{
			multipart = new MimeMultipart( mailMessage.getMimeType() );
		}

		EMailPart part;
		OTCCollection emailParts = mailMessage.getContents();

		try
		{
			// Parts are added in collection order. The first part that fails stops the whole
			// build, and sendMail then retries the send.
			for ( int i = 0; i < emailParts.size(); i++ )
			{
				part = ( EMailPart ) emailParts.elementAt( i );
				BodyPart messageBodyPart = new MimeBodyPart();
				// Types are compared by reference. A part of any other type is still added, with
				// no content set.
				if ( part.getType() == EMailContentEnumeration.TEXT )
				{
					messageBodyPart.setText( part.getValue());
				}
				else if ( part.getType() == EMailContentEnumeration.FILE )
				{
					// The value is a file path. The attachment name comes from getFileName(), not
					// from the path.
					DataSource source = new FileDataSource( part.getValue());
					messageBodyPart.setDataHandler( new DataHandler( source ));

					// use the file name given in the part
					messageBodyPart.setFileName( part.getFileName());
				}
				else if ( part.getType() == EMailContentEnumeration.URL )
				{
					// A value that is not a valid URL ends here with MalformedURLException. URL
					// parts get no file name.
					URL url = new URL( part.getValue());
					DataSource source = new URLDataSource( url );
					messageBodyPart.setDataHandler( new DataHandler( source ));
				}
				else if ( part.getType() == EMailContentEnumeration.HTML )
				{
					messageBodyPart.setContent( part.getValue(), "text/html" );
				}

				if ( part.getContentID() != null )
				{
					// The Content-ID lets other parts, such as HTML, refer to this part with a
					// cid: reference.
					messageBodyPart.setHeader( "Content-ID", part.getContentID());
				}

				multipart.addBodyPart( messageBodyPart );
			}
		}
		catch ( MessagingException e1 )
		{
			MessagingServicesException ex = new MessagingServicesException( e1, new StringBuffer( "There were errors while attempting set contents in e-mail message to " ).append( mailMessage.getRcptString()).append( ". Please contact programming staff." ).toString());

			throw ex;
		}
		catch ( MalformedURLException e )
		{
			MessagingServicesException ex = new MessagingServicesException( e, new StringBuffer( "There were errors while attempting e-mail message to " ).append( mailMessage.getRcptString()).append( ". The URL is malformed. Please contact programming staff." ).toString());
			throw ex;
		}
		try
		{
			message.setContent( multipart );
		}
		catch ( MessagingException e )
		{
			throw new MessagingServicesException( e, new StringBuffer( "There were errors while setting email content in message to " ).append( mailMessage.getRcptString()).append( ". Please contact programming staff." ).toString());
		}
		try
		{
			// A null fromAddress or fromDisplayName leaves that field unset rather than failing.
			// The single address is then added with addFrom.
			InternetAddress internetAddress = new InternetAddress();
			try
			{
				if ( fromAddress != null )
				{
					internetAddress.setAddress( fromAddress );
				}
				if ( fromDisplayName != null )
				{
					internetAddress.setPersonal( fromDisplayName );
				}
			}
			catch ( UnsupportedEncodingException e )
			{
				// setPersonal fails here when the display name cannot be encoded.
				String msg = "Error adding from address to email message";
				MessagingServicesException ex = new MessagingServicesException( e, msg );
				throw ex;
			}
			Address[] fromList = new Address[1];
			fromList[ 0 ] = internetAddress;
			message.addFrom( fromList );
		}
		catch ( MessagingException e )
		{
			String msg = "There were error(s) while adding the from address to the email. ";
			MessagingServicesException ex = new MessagingServicesException( e, msg );
			throw ex;
		}

		//
		// Add all recipients (TO)
		//
		OTCCollection receipients = mailMessage.getRcpt();
		// Every TO entry must parse as an InternetAddress. The first bad entry stops the send, and
		// the error names that address.
		for ( int i = 0; i < receipients.size(); i++ )
		{
			String rcpt = ( String ) receipients.elementAt( i );
			try
			{
				// Add each TO listed in the mail Message.
				message.addRecipient( Message.RecipientType.TO, new InternetAddress( rcpt ));
			}
			catch ( AddressException e1 )
			{
				MessagingServicesException ex = new MessagingServicesException( e1, new StringBuffer( "There were errors while attempting to set TO in e-mail message to " ).append( rcpt ).append( ". Please contact programming staff." ).toString());
				throw ex;
			}
			catch ( MessagingException e1 )
			{
				MessagingServicesException ex = new MessagingServicesException( e1, new StringBuffer( "There were errors while attempting to set TO in e-mail message to " ).append( rcpt ).append( ". Please contact programming staff." ).toString());
				throw ex;
			}
		}

		//
		// Add all CC (if any)
		//
		OTCCollection ccs = mailMessage.getCc();
		// CC entries follow the same rule; an empty CC collection adds nothing.
		for ( int i = 0; i < ccs.size(); i++ )
		{
			String cc = ( String ) ccs.elementAt( i );
			try
			{
				// Add each CC listed in the mail Message.
				message.addRecipient( Message.RecipientType.CC, new InternetAddress( cc ));
			}
			catch ( AddressException e1 )
			{
				MessagingServicesException ex = new MessagingServicesException( e1, new StringBuffer( "There were errors while attempting to set CC in e-mail message to " ).append( cc ).append( ". Please contact programming staff." ).toString());
				throw ex;
			}
			catch ( MessagingException e1 )
			{
				MessagingServicesException ex = new MessagingServicesException( e1, new StringBuffer( "There were errors while attempting to set CC in e-mail message to " ).append( cc ).append( ". Please contact programming staff." ).toString());
				throw ex;
			}
		}
		try
		{
			message.setSubject( mailMessage.getSubject());
		}
		catch ( MessagingException e2 )
		{
			MessagingServicesException ex = new MessagingServicesException( e2, new StringBuffer( "There were errors while attempting to set subject in e-mail message to " ).append( mailMessage.getRcptString()).append( ". Please contact programming staff." ).toString());
			throw ex;
		}
		try
		{
			//
			// Send message
			//
			message.saveChanges();
			// saveChanges above updates the headers before sending. connect gets no user or
			// password, so the server must accept mail without them. getAllRecipients covers both
			// TO and CC.
			Transport transport = session.getTransport( TRANSPORT_PROTOCOL );
			try
			{
				transport.connect( SMTP_HOST, null, null );
				transport.sendMessage( message, message.getAllRecipients());
			}
			finally
			{
				transport.close();
			}
		}
		catch ( MessagingException e4 )
		{
			MessagingServicesException ex = new MessagingServicesException( e4, new StringBuffer( "There were errors while attempting e-mail message to " ).append( mailMessage.getRcpt()).append( e4.getMessage()).append( ". Please contact programming staff." ).toString());
			throw ex;
		}
	}

	private void generateCoverPageHeaderSection( PDFDocument pdfDocument ) throws OTCDocumentException
	{
	}

	/**
	 * The fax name label on the cover Page
	 */
	private void generateCoverPageFaxHeaderLabel( PDFDocument pdfDocument ) throws OTCDocumentException
	{
		// Header label in 40-point bold Times. Attributes are cleared before the next section.
		pdfDocument.setFont( new Font( Font.TIMES_ROMAN, 40, Font.NORMAL, Color.black ));
		pdfDocument.beginTable( 1 );
		pdfDocument.beginRow();
		pdfDocument.setBold();
		pdfDocument.addColumn( MessagingServices.FAX_LABEL );
		pdfDocument.endRow();
		pdfDocument.endTable();
		pdfDocument.clearAttributes();
	}

	private void generateCoverPageContactsSection( String faxTo, String faxFrom, String faxNumber, String phoneNumber, String faxSubject, PDFDocument pdfDocument ) throws OTCDocumentException
	{
		pdfDocument.setFont( new Font( Font.TIMES_ROMAN, 14, Font.NORMAL, Color.black ));

		// Four columns: label, value, label, value. Rows of empty strings act as spacers. Bold is
		// set for each label and cleared for each value.
		pdfDocument.beginTable( 4 );
		pdfDocument.beginRow();
		pdfDocument.addColumn( "" );
		pdfDocument.addColumn( "" );
		pdfDocument.addColumn( "" );
		pdfDocument.addColumn( "" );
		pdfDocument.endRow();

		pdfDocument.beginRow();
		pdfDocument.setBold();
		pdfDocument.addColumn( "To :" );
		pdfDocument.clearBold();
		pdfDocument.addColumn( faxTo );
		pdfDocument.setBold();
		pdfDocument.addColumn( "From :" );
		pdfDocument.clearBold();
		pdfDocument.addColumn( faxFrom );
		pdfDocument.endRow();

		pdfDocument.beginRow();
		pdfDocument.addColumn( "" );
		pdfDocument.addColumn( "" );
		pdfDocument.addColumn( "" );
		pdfDocument.addColumn( "" );
		pdfDocument.endRow();

		pdfDocument.beginRow();
		pdfDocument.setBold();
		pdfDocument.addColumn( "Fax :" );
		pdfDocument.clearBold();
		pdfDocument.addColumn( faxNumber );
		pdfDocument.setBold();
		pdfDocument.addColumn( "Phone :" );
		pdfDocument.clearBold();
		pdfDocument.addColumn( phoneNumber );
		pdfDocument.endRow();

		pdfDocument.endTable();

		// A separate one-column table holds a spacer row and the subject line.
		pdfDocument.beginTable( 1 );
		pdfDocument.beginRow();
		pdfDocument.addColumn( "" );
		pdfDocument.endRow();

		pdfDocument.beginRow();
		pdfDocument.setBold();
		pdfDocument.addColumn( new StringBuffer( "Re :   " ).append( faxSubject ).toString());
		pdfDocument.clearBold();
		pdfDocument.endRow();

		pdfDocument.endTable();
	}

	/**
	 * Draw a divider on the cover page.
	 */
	private void generateDivider( PDFDocument pdfDocument ) throws OTCDocumentException
	{
		pdfDocument.drawLine();
	}

	private void generateCoverPageCommentsSection( String coverPageComments, PDFDocument pdfDocument ) throws OTCDocumentException
	{
		// No font is set here, so the comments use whatever font is current on pdfDocument when
		// this runs.
		pdfDocument.beginTable( 1 );
		pdfDocument.beginRow();
		pdfDocument.setBold();
		pdfDocument.addColumn( "Comments:" );
		pdfDocument.clearBold();
		pdfDocument.endRow();

		pdfDocument.beginRow();
		pdfDocument.addColumn( coverPageComments );
		pdfDocument.endRow();
		pdfDocument.endTable();
	}

	/**
	 * Sections are drawn top to bottom in call order. Attributes are cleared at the end so later
	 * content starts plain.
	 */
	public void generateFaxCoverPage( String faxTo, String faxFrom, String faxNumber, String phoneNumber, String faxSubject, String coverPageComments, PDFDocument pdfDocument ) throws OTCDocumentException
	{
		generateCoverPageHeaderSection( pdfDocument );
		generateCoverPageFaxHeaderLabel( pdfDocument );
		generateCoverPageContactsSection( faxTo, faxFrom, faxNumber, phoneNumber, faxSubject, pdfDocument );
		generateDivider( pdfDocument );
		generateCoverPageCommentsSection( coverPageComments, pdfDocument );
		pdfDocument.clearAttributes();
	}

	/**
	 * Send a fax through the fax server.
	 * Writes the length string, the message header and the document contents to the
	 * fax server and reads its responses until one contains "Ok".
	 * @param message FaxServerMessage with header and document contents.
	 */
	public void sendFax( FaxServerMessage message ) throws MessagingServicesException
	{

		Socket smtpSocket = null;
		DataOutputStream os = null;
		DataInputStream is = null;

		try
		{
			// Connection problems are thrown as MessagingServicesException, nothing being sent.
			smtpSocket = new Socket( MessagingServices.FAX_SERVER_IP_ADDRESS, MessagingServices.FAX_SERVER_PORT_NUMBER );
			os = new DataOutputStream( smtpSocket.getOutputStream());
			OutputStreamWriter writer = new OutputStreamWriter( os );
			System.out.println( writer.getEncoding());

			is = new DataInputStream( smtpSocket.getInputStream());
		}
		catch ( UnknownHostException e )
		{
			throw new MessagingServicesException( e, new StringBuffer( "Don't know about host: " ).append( MessagingServices.FAX_SERVER_IP_ADDRESS ).toString());
		}
		catch ( IOException e )
		{
			throw new MessagingServicesException( e, new StringBuffer( "Couldn't get I/O for the connection to: " ).append( MessagingServices.FAX_SERVER_IP_ADDRESS ).append( MessagingServices.SPACE ).append( e.getMessage()).toString());
		}

		// Goes on only when the socket and both streams exist.
		if ( ( smtpSocket == null ) || ( os == null ) || ( is == null ))
			return;
		String responseLine;
		String faxMessage;
		String lengthString;
		int i = 0;
		faxMessage = message.getMessage();
		lengthString = message.getLengthString();
		try
		{
			// The write order is the wire format: length string, then header, then raw document
			// bytes. writeBytes keeps only the low byte of each char, so the length string and
			// header must be single-byte text.
			os.writeBytes( lengthString );
			os.writeBytes( faxMessage );
			os.write( message.getDocumentContents());
			// Reads replies until a line contains the case-sensitive text "Ok" or the stream ends.
			// Reaching the end without "Ok" means the fax was not taken, and is thrown.
			while ( ( responseLine = is.readLine()) != null )
			{
				System.out.println( new StringBuffer( "Server: " ).append( responseLine ).toString());
				if ( responseLine.indexOf( "Ok" ) != -1 )
				{
					break;
				}
			}
			if ( responseLine == null )
				throw new MessagingServicesException( null, "The fax server closed the connection without Ok" );
			os.close();
			is.close();
			smtpSocket.close();

		}
		catch ( UnknownHostException e )
		{
			throw new MessagingServicesException( e, new StringBuffer( "Trying to connect to unknown host: " ).append( e ).toString());
		}
		catch ( IOException e )
		{
			throw new MessagingServicesException( e, new StringBuffer( "IOException:  " ).append( e ).toString());
		}
		finally
		{
			try
			{
				smtpSocket.close();
			}
			catch ( IOException e )
			{
				// closing the socket also closes its streams; nothing more to do
			}
		}
	}

	/**
	 * Clamps to 0..MAX_EMAIL_RETRIES - 1 and returns the stored value: -5 gives 0, 7 gives 7 and
	 * 50 gives 19. The cap keeps the rethrow point inside sendMail's loop, which runs at most
	 * MAX_EMAIL_RETRIES + 1 passes.
	 */
	public int setEmailRetryCount( int count )
	{
		if ( count <= 0 )
		{
			this.emailRetryCount = 0;
		}
		else
		{
			if ( count >= MessagingServices.MAX_EMAIL_RETRIES )
			{
				this.emailRetryCount = MessagingServices.MAX_EMAIL_RETRIES - 1;
			}
			else
			{
				this.emailRetryCount = count;
			}
		}

		return this.emailRetryCount;
	}
}

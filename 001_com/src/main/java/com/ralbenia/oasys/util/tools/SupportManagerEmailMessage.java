/*
 * Builds an HTML notification email about a support ticket and sends it. The public
 * processSendEmail gathers recipients: two fixed addresses plus the current session user's
 * address, found through the user-profile service. It then passes them to the private overload,
 * which reads ticket and support-manager fields, builds the subject and body, merges in CC-list
 * addresses and sends through the messaging service. Only the no-argument constructor creates the
 * service objects, so sending needs an instance built that way, while the public formatting
 * helpers work on either.
 */
package com.ralbenia.oasys.util.tools;

import com.ralbenia.oasys.dbobject.wfdb.SupportManagerComponents;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.EMailMessage;
import com.ralbenia.oasys.services.EMailPart;
import com.ralbenia.oasys.services.MessagingServices;
import com.ralbenia.oasys.services.SupportManagerServices;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.sql.Timestamp;
import java.util.StringTokenizer;

/**
 * SupportManagerEmailMessage is responsible for sending
 * necessary email messages to interested parties.
 */
public class SupportManagerEmailMessage implements SupportManagerEmailMessageInterface {

	/**
	 * Key used both to register with the log manager and to tag error logs from the send path.
	 */
	private static final Class THIS_CLASS = SupportManagerEmailMessage.class;

	/**
	 * Separator between sections of the body; FONTSTART and FONTEND wrap comment runs in
	 * formatComments.
	 */
	private final static String LINE ="------------------------------------------------------------------------------------------------<BR>";
	private final static String FONTSTART = "<font face=Arial color=blue size=-1>" ;
	private final static String FONTEND = "</font>" ;
	
	/**
	 * Team addresses appended when the ticket's assignee matches the corresponding support group
	 * name.
	 */
	private final static String oasysEmail = new String("tradedesk@mail.example");
	private final static String scritturaEmail 	= new String("doc-technology@mail.example");
	
	/**
	 * Left null by the boolean constructor; only the no-argument constructor assigns them.
	 */
	private MessagingServices messagingServices = null;
    private TicketServices ticketServices = null;
    private SupportManagerServices supportServices = null;
    private UserProfileServices userProfileServices = null;

    /**
     * SupportManagerEmailMessage constructor. 
     * @exception DBConnectionFailedException if there is an connection problem.
     */
    public SupportManagerEmailMessage() throws DBConnectionFailedException{

        OTCLogManager.registerClass(THIS_CLASS);
        messagingServices = new MessagingServices();
        ticketServices = new TicketServices();
        supportServices = new SupportManagerServices();
        userProfileServices = new UserProfileServices();
    }

    /**
     * SupportManagerEmailMessage constructor. This constructor
     * doesn't establish uncessary database connections.
     * @param bFlag
     * @exception DBConnectionFailedException if there is an connection problem.
     */
    public SupportManagerEmailMessage(boolean bFlag) throws DBConnectionFailedException{

        // bFlag is ignored; this constructor exists to skip creating the service objects.
        OTCLogManager.registerClass(THIS_CLASS);
    }

    /**
     * processSendEmail
     * @param ticket
     * @param supportTicket
     * @return
     * @throws UserProfileServicesException
     * @throws SecurityBreachException
     * @throws SessionManagerException
     */
	public boolean processSendEmail(TicketDataObject ticket, SupportManagerDataObject supportTicket)throws UserProfileServicesException, SecurityBreachException, SessionManagerException	{
		// The private overload always returns true, so this stays true unless an exception escapes
		// first.
		boolean result=true;
		OTCCollection receipients = new OTCCollection();
		receipients.add(new String("first.recipient@mail.example"));
		receipients.add(new String("second.recipient@mail.example"));

		//Extracting the current user's email address
		String userName = SessionManager.getCurrentUserName();
		// Exceptions from the profile lookup propagate to the caller, so nothing is sent when it
		// fails.
		String emailAddress = userProfileServices.retrieveEmailAddressByName(userName);
		receipients.add(emailAddress);

		if(receipients.size() > 0) {
			// EMAIL_TEXT becomes the explanatory line after the app ID and sender name in the
			// body.
			result = processSendEmail(ticket,supportTicket, receipients,EMAIL_TEXT );
		}

		return result;

	}

    /**
     * processSendEmail
     * @param ticketObj
     * @param smDataObj the input SupportManagerDataObject
     * @return the result
     */
    private boolean processSendEmail(TicketDataObject ticketObj, SupportManagerDataObject smDataObj, OTCCollection receipients, String message) {

		OTCCollection emailContents = new OTCCollection();
		OTCCollection ccReceipients = new OTCCollection();
		String messageText = null;
		EMailPart part1 = null;
		EMailMessage emailMessage = null;

		//get the email data from the ticket and the SupportManagerDataObject
		Integer ticketID = ticketObj.getTicketID();
		String ticketStatus = (String)ticketObj.getValue(TicketComponents.STATUS);
		String createdBy = (String)ticketObj.getValue(TicketComponents.CREATED_BY);
		Timestamp createdTime = (Timestamp)ticketObj.getValue(TicketComponents.CREATED_TIME_STAMP);
		// The created and last-modified timestamps must be non-null, since toString is called on
		// each directly.
		String createdOn = createdTime.toString();

		String lastModifiedBy = (String)ticketObj.getValue(TicketComponents.LAST_MODIFIED_BY);
		Timestamp lastModifiedTime = (Timestamp)ticketObj.getValue(TicketComponents.LAST_MODIFIED_TIME_STAMP);
		String lastModifiedOn = lastModifiedTime.toString();

		String appID = (String)smDataObj.getValue(SupportManagerComponents.APP_I_D);
		String smType = (String)smDataObj.getValue(SupportManagerComponents.SM_TYPE);
		String title = (String)smDataObj.getValue(SupportManagerComponents.TITLE);
		String classification = (String)smDataObj.getValue(SupportManagerComponents.CLASSIFICATION);
		String priority = (String)smDataObj.getValue(SupportManagerComponents.PRIORITY);
		String assignedTo = (String)smDataObj.getValue(SupportManagerComponents.ASSIGNED_TO);
		String description = (String)smDataObj.getValue(SupportManagerComponents.DESCRIPTION);
		String emailList = (String)smDataObj.getValue(SupportManagerComponents.EMAIL_C_C_LIST);

		// Only these four fields get empty-string defaults; title and description are dereferenced
		// below and so must be non-null.
		if (appID == null) appID="";
		if (smType == null) smType="";
		if (priority == null) priority="";
		if (assignedTo == null) assignedTo="";

		// Case-insensitive equality, so an assignee of "oasyswebsupport" also adds the team
		// address.
		if(assignedTo.compareToIgnoreCase("OasysWebSupport") == 0) receipients.add(oasysEmail);
		if(assignedTo.compareToIgnoreCase("ScritturaSupport") == 0) receipients.add(scritturaEmail);

		// With smType "INC", ID 42, status "Open", classification "Bug" and title "Login", the
		// subject is "INC#42: Open: BugLogin", since classification and title are joined without a
		// separator.
		String subject = (new StringBuffer().append(smType).append('#').append(ticketID.toString()).append(": ").append(ticketStatus).append(": ").append(classification).append(title)).toString();
		// These three pieces form the link query, e.g. "?AppID=A1&SMType=INC&TicketID=42".
		String addAppID = (new StringBuffer().append("?AppID=").append(appID.toString())).toString();
		String addSMType = (new StringBuffer().append("&SMType=").append(smType.toString())).toString();
		String addTicket = (new StringBuffer().append("&TicketID=").append(ticketID.toString())).toString();

		messageText =  "<HTML><BODY STYLE='font-family: Arial; font-size: 9pt'>";
		// Field values pass through escapeHtml before insertion; the constant texts are inserted
		// as markup.
		messageText += escapeHtml(appID) + " " + FROM_EMAIL_DISPLAY_NAME + ": " + message + "<BR>";
		messageText += APPLICATION_URL_MESSAGE + "<P>";
		// Escaping turns each & into &amp; inside the href, which mail clients decode back.
		messageText += "<A href=\"" +
					   escapeHtml(APPLICATION_URL + addAppID + addSMType + addTicket) + "\">" +
					   escapeHtml(APPLICATION_URL + addAppID + addSMType + addTicket)  + "</A><BR><BR>";
		messageText += LINE;
		messageText += "<TABLE style='font-family: Arial; font-size: 9pt'><TR><TD>Title : </TD><TD><B>" +
						escapeHtml(title.toString()) +
					   "</B></TD></TR>" +
					   "</TABLE>";
		messageText += LINE;
		messageText += "<TABLE style='font-family: Arial; font-size: 9pt'>";
		// The numeric ticket ID and the timestamp strings are inserted unescaped.
		messageText += "<TR><TD>Ticket Number</TD><TD>:</TD><TD><B style='color: red'>" + ticketID.toString() + "</B></TD></TR>";
		messageText += "<TR><TD>Entered By</TD><TD>:</TD><TD><B>" + escapeHtml(createdBy) + " on " + createdOn + "</B></TD></TR>";
		messageText += "<TR><TD>LastUpdated By</TD><TD>:</TD><TD><B>" + escapeHtml(lastModifiedBy) +" on " + lastModifiedOn + "</B></TD></TR>";
		messageText += "</TABLE>";
		messageText += LINE;
		messageText += "<TABLE style='font-family: Arial; font-size: 9pt'>";
		// formatPriority yields an empty cell for any priority other than Urgent, High or Normal.
		messageText += "<TR><TD>Priority</TD><TD>:</TD><TD><B>" + formatPriority(priority) + "</B></TD></TR>";
		messageText += "<TR><TD>Status</TD><TD>:</TD><TD><B>" + escapeHtml(ticketStatus) + "</B></TD></TR>";
		messageText += "<TR><TD>Classification</TD><TD>:</TD><TD><B>" + escapeHtml(classification) + "</B></TD></TR>";
		messageText += "<TR><TD>AssignedTo</TD><TD>:</TD><TD><B>" + escapeHtml(assignedTo) + "</B></TD></TR>";
		messageText += "</TABLE>";
		messageText += LINE;
		messageText += "<TABLE style='font-family: Arial; font-size: 9pt'>";
		messageText += "<TR><TD><B>Description:</B></TD></TR>";
		// Decoding runs first because it escapes the text; formatComments then adds font tags that
		// must stay live markup, and the reverse order would escape them.
		messageText += (new StringBuffer().append("<TR><TD>").append(formatComments(deCodeSpecialChars(description))).append("</TD></TR>")).toString();
		messageText += "</TABLE>";
		messageText += LINE;
		messageText += "<SPAN style='color: blue'><B>Note</B>:<I> This is an automated message. Please do not reply to this.</I></SPAN>" ;
		messageText += "</BODY></HTML>";

		part1 = new EMailPart(EMailContentEnumeration.HTML, messageText, null, null);

		emailContents.add(part1);

		// CC-list addresses are merged into the main recipient collection, not into ccReceipients.
		addToCCList(emailList, receipients);

		emailMessage = new EMailMessage(receipients, FROM_EMAIL_DISPLAY_NAME, ccReceipients, subject,  emailContents);

		// Send failures are logged and swallowed, so callers still receive true.
		try {
			messagingServices.sendMail(emailMessage, FROM_EMAIL_ADDRESS, FROM_EMAIL_DISPLAY_NAME);
		} catch (MessagingServicesException e) {
			OTCLogManager.error(THIS_CLASS, (new StringBuffer().append("Unable to e-mail message. There was a messaging exception: ").append(e.getMessage())).toString(), e);
		}

		return true;
	}



	/**
	 *   Methods below are formatting the text.
	 */
	public String deCodeSpecialChars(String comments)	{
		// Turns %NN% decimal codes and '|' into HTML and escapes everything else; e.g. "a%60%b|c"
		// yields "a&lt;b<BR>c". A null argument throws NullPointerException.
		String txt = "";
		int iL;
		for( iL=0; iL < comments.length(); iL++) {
			char ch = comments.charAt(iL);
			// A '%' with no closing '%' after it is dropped and scanning continues.
			if( ch == '%') {
				int index  = comments.indexOf("%",iL+1);
				if(ch == '%') {
					if(index!=-1)	{
						String specChar = comments.substring(iL+1,index);
						// Text between the percent signs must be a decimal integer, otherwise
						// NumberFormatException propagates.
						int iV = Integer.parseInt(specChar);
						// Code 10 becomes a line break and code 13 is dropped, so CR-LF pairs give
						// one break.
						if(iV ==10)	{
							txt +="<BR>";
						} else if(iV == 13) {
						} else {
							txt +=escapeHtml(String.valueOf((char)iV));
						}
						// Jumps to the closing '%'; the loop increment then moves past it.
						iL=index;
					}
				}
			} else if ( ch == '|') {
				txt +="<BR>";
			} else {
				txt +=escapeHtml(String.valueOf(ch));
			}
		}
		return txt;
	}

	/**
	 * Wraps each run from '~' through the next "~~~" in the blue font, keeping the tildes; e.g.
	 * "x~hi~~~y" yields "x" + FONTSTART + "~hi~~~" + FONTEND + "y".
	 */
	public String formatComments(String comments)	{
		String txt = "";
		int iL;
		for( iL=0; iL < comments.length(); iL++) {
			char ch = comments.charAt(iL);
			if( ch == '~') {
				// Searching from iL+1 keeps the opening '~' from being taken as the start of the
				// terminator.
				int index  = comments.indexOf("~~~",iL+1);
				// A '~' with no later "~~~" is dropped.
				if(index!=-1)	{
					String cmtString= comments.substring(iL,(index+3));
					txt +=( FONTSTART + cmtString + FONTEND);
					// Points at the last '~' of the terminator so the increment lands after it.
					iL=index+2;//Move the break pointer.
				}
			} else {
				txt +=ch;
			}
		}

		return txt;
	}

	/**
	 * Null passes through, so a null field concatenated into the body appears as "null".
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Only case-insensitive matches of the three names produce output; anything else, including
	 * "", gives "". The argument must be non-null, which the caller ensures by defaulting to "".
	 */
	private String formatPriority(String pri){
		String txt = "";
		if(pri.compareToIgnoreCase("Urgent") == 0) {
			txt +=("<B style='color: red'>" + pri + "</B>");
		}
		if(pri.compareToIgnoreCase("High") == 0) {
			txt +=("<B style='color: blue'>" + pri + "</B>");
		}
		if(pri.compareToIgnoreCase("Normal") == 0) {
			txt +=("<B style='color: green'>" + pri + "</B>");
		}
		return txt;
	}

	private void addToCCList(String emailList,  OTCCollection receipients ){

		StringBuffer newEmailList=null;
		if(emailList==null || emailList.length()==0) {
			return;
		}

		newEmailList = new StringBuffer();

		//Eliminate the spaces, if any
		for(int i=0; i <= emailList.length()-1; i++) {
			if( emailList.charAt(i) != ' '){
				newEmailList.append(emailList.charAt(i));
			}
		}

		String tempToken="";
		// Semicolons and commas both separate entries, and empty tokens between adjacent
		// separators are skipped.
		StringTokenizer st = new StringTokenizer(newEmailList.toString(), ";,");

		while (st.hasMoreTokens()) {
			tempToken = st.nextToken();
			if(tempToken.indexOf("@")!= -1 && !receipients.contains(tempToken)) {
				receipients.add(tempToken);
			}
		}
	}
}

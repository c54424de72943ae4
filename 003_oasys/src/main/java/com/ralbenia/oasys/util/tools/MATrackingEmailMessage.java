/*
 * Sends HTML notification e-mails as a Master Agreement request ticket moves between roles, and a
 * thread e-mail when negotiation comments are posted. Each public process method reads a role
 * holder's name from the ticket or the negotiation object. It turns that name into an address
 * through the user profile service and, for status changes, also adds two fixed copy addresses. It
 * then hands the ticket, the negotiation, the recipient list and a role-specific sentence to one
 * of two private builders: processSendEmail renders a ticket-detail table, and
 * sendNegotiationDetailsEmail adds the comment thread. Both builders return whether the messaging
 * service accepted the message, and free-text values pass through escapeHtml before they reach the
 * markup.
 */
package com.ralbenia.oasys.util.tools;

import com.ralbenia.oasys.dbobject.wfdb.MANegotiationComponents;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentComponents;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailComponents;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.EMailMessage;
import com.ralbenia.oasys.services.EMailPart;
import com.ralbenia.oasys.services.MasterAgreementServices;
import com.ralbenia.oasys.services.MessagingServices;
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

/**
 * This class builds and sends the e-mail notifications for the MA Tracking System.
 * 
 */
public class MATrackingEmailMessage implements MATrackingEmailMessageInterface {

  //class name
  private static final Class CLASS = MATrackingEmailMessage.class;
  private static final String PROCESS_DEFINITION_ID = "MATracking";
  /**
   * Compared case-insensitively with the ticket's ORIGINATOR value in processGatekeeperSendEmail.
   * It decides whether the acceptance mail goes back to the ticket creator or to the gatekeeper
   * credit officer. For example, an originator of "rm" matches as well as "RM".
   */
  private static final String RELATIONSHIP_MANAGER = "RM";
  /**
   * Role label that getTeamMemberFromAssignedTo maps to the SALESPERSON field of the negotiation,
   * not to the ticket creator. The close-out role list spells the same label out as a literal, so
   * changing this value alone would make the two disagree.
   */
  private static final String BUSINESS = "Business";
  /**
   * Login link written into both mail bodies. It is concatenated into an unquoted href attribute
   * with no escaping, so a value containing spaces or markup characters would break the link.
   */
  private static final String APPLICATION_URL = "https://tracking.example/jsroot/ISDAMasterAgreement/html/ISDAHome.html";

  /** The service for sending e-mails */
  private MessagingServices messagingServices = null;

  /** The DB services for tickets. */
  private TicketServices ticketServices = null;

  /** The DB services for retriving Master Agreement. */
  private MasterAgreementServices masterAgreementServices = null;

  /** the User Profile services */
  private UserProfileServices userProfileServices = null;

  /**
   * Constructor
   */
  public MATrackingEmailMessage()
                          throws DBConnectionFailedException {
    //register the class
    OTCLogManager.registerClass(CLASS);

    // prepare the service objects
    messagingServices = new MessagingServices();
    ticketServices = new TicketServices();
    masterAgreementServices = new MasterAgreementServices();
    // The four service fields are assigned once here and never replaced, so one instance reuses
    // the same services for all of its notification calls. userProfileServices is the lookup that
    // every process method relies on to turn a person's name into an address.
    userProfileServices = new UserProfileServices();
  }

  /**
   * This method is used for sending Email to the Business and the Gatekeeper
   */
  public boolean processBusinessSendEmail(TicketDataObject ticket, MANegotiationDataObject maNegotiation)
                                   throws UserProfileServicesException, SecurityBreachException {
    // Starts true. The two fixed addresses are added below on every path, so the size check always
    // passes and the value returned is whatever processSendEmail reports.
    boolean result = true;
    String business = null;
    String businessEmail = null;
    String gatekeeper = null;
    String gatekeeperEmail = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //if the business exists
    business = ticket.getCreatedBy();
    // The creator name comes from the ticket, not from the negotiation. A null name, or a name
    // with no address on file, just leaves that person off the list without an error.
    if (business != null) {
      businessEmail = this.userProfileServices
                          .retrieveEmailAddressByName(business);

      // A lookup that finds no address yields null, and that person is skipped rather than added
      // as an empty entry.
      if (businessEmail != null) {
        receipients.add(new String(businessEmail));
      }
    }

    //Next retrieve the ISDANegotiation
    gatekeeper = maNegotiation.getGatekeeper();

    // The gatekeeper is read from the negotiation object. Nothing in the method catches the
    // declared UserProfileServicesException or SecurityBreachException, so if a lookup throws one,
    // the call ends before any mail is sent.
    if (gatekeeper != null) {
      gatekeeperEmail = this.userProfileServices
                            .retrieveEmailAddressByName(gatekeeper);

      if (gatekeeperEmail != null) {
        receipients.add(new String(gatekeeperEmail));
      }
    }

    // Always copy the fixed recipients
    receipients.add(new String("recipient.one@mailhost.example"));
    // These copies are added on every call, so the mail still goes out when neither the business
    // nor the gatekeeper resolves to an address.
    receipients.add(new String("recipient.two@mailhost.example"));

    //send the e-mail
    if (receipients.size() > 0) {
      // The fixed sentence becomes the opening paragraph of the body; processSendEmail wraps it
      // with the thank-you line, the login link and the ticket table.
      result = processSendEmail(ticket, maNegotiation, receipients,
                                "The business has initiated a new/replied to an existing ISDA Master Agreement request. "
                                + "A ticket has been created to track this request. The details of the ticket are listed "
                                + "below. Kindly login to the MA Tracking System and action this accordingly.");
    }

    return result;
  }

  /**
   * This method is used for sending Email to the Business when the ticket is Rejected
   *
   */
  public boolean processGatekeeperAssignGKCOSendEmail(
                                               TicketDataObject ticket, MANegotiationDataObject maNegotiation)
                                        throws UserProfileServicesException,
                                               SecurityBreachException {
    // Return rules: false when the ticket has no status; true without sending when the status is
    // anything other than Rejected (case ignored); otherwise the send result.
    boolean result = true;
    String business = null;
    String businessEmail = null;
    String ticketStatus = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //Check the ticket status
    ticketStatus = ticket.getTicketStatus();

    // compareToIgnoreCase is called on the status itself, so this null check must stay ahead of it
    // or a status-less ticket would throw instead of returning false.
    if (ticketStatus == null) {
      result = false;
    } else if (ticketStatus.compareToIgnoreCase("Rejected") == 0) {
      //To check for assigned to Business...................
      business = ticket.getCreatedBy();

      // On rejection only the ticket creator, plus the fixed copies, is notified; the gatekeeper
      // named on the negotiation is not added here.
      if (business != null) {
        businessEmail = this.userProfileServices
                            .retrieveEmailAddressByName(business);

        if (businessEmail != null) {
          receipients.add(new String(businessEmail));
        }
      }

      // Always copy the fixed recipients
      receipients.add(new String("recipient.one@mailhost.example"));
      receipients.add(new String("recipient.two@mailhost.example"));


      //send the e-mail
      if (receipients.size() > 0) {
        result = processSendEmail(ticket, maNegotiation, receipients,
                                  "The Gatekeeper has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. "
                                  + "Kindly login to the MA Tracking System and action accordingly.");
      }
    }

    return result;
  }

  /**
   * This method is used for sending Email to the GatekeeperCO or the RM when
   * the ticket is Active
   */
  public boolean processGatekeeperSendEmail(
                                     TicketDataObject ticket, MANegotiationDataObject maNegotiation)
                              throws UserProfileServicesException,
                                     SecurityBreachException {
    // Same return rules as the rejection method, but keyed on the status Active. A null status
    // gives false, any other status returns true with no mail, and Active sends.
    boolean result = true;
    String gatekeeperCO = null;
    String gatekeeperCOEmail = null;
    String relationshipManager = null;
    String relationshipManagerEmail = null;
    String originator = null;
    String ticketStatus = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //Check the ticket status
    ticketStatus = ticket.getTicketStatus();

    if (ticketStatus == null) {
      result = false;
    } else if (ticketStatus.compareToIgnoreCase("Active") == 0) {
      // The originator is read through the generic getValue accessor, while the status comes from
      // getTicketStatus. A null originator fails the RM test and falls to the else branch.
      originator = (String) ticket.getValue(TicketComponents.ORIGINATOR);

      //If its from the RM
      if (originator != null && originator.compareToIgnoreCase(this.RELATIONSHIP_MANAGER) == 0) {
        //To check for assigned to the RM
        relationshipManager = ticket.getCreatedBy();

        // For RM-originated tickets the ticket creator is treated as the relationship manager, and
        // the acceptance goes back to that creator.
        if (relationshipManager != null) {
          relationshipManagerEmail = this.userProfileServices
                                         .retrieveEmailAddressByName(relationshipManager);

          if (relationshipManagerEmail != null) {
            receipients.add(new String(relationshipManagerEmail));
          }
        }
      } else { //If its from the business
        // Every other originator, including null, routes the mail to the gatekeeper credit officer
        // named on the negotiation.
        gatekeeperCO = maNegotiation.getGatekeeperCreditOfficer();

        if (gatekeeperCO != null) {
          gatekeeperCOEmail = this.userProfileServices
                                  .retrieveEmailAddressByName(gatekeeperCO);

          if (gatekeeperCOEmail != null) {
            receipients.add(new String(gatekeeperCOEmail));
          }
        }
      }

      // Always copy the fixed recipients
      receipients.add(new String("recipient.one@mailhost.example"));
      receipients.add(new String("recipient.two@mailhost.example"));

      //send the e-mail
      if (receipients.size() > 0) {
        result = processSendEmail(ticket, maNegotiation, receipients,
                                  "The Gatekeeper has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the "
                                  + " ticket are listed below. Kindly login to the MA Tracking System and process accordingly.");
      }
    }

    return result;
  }

  /**
   * This method is used for sending Email to the Credit Officer
   */
  public boolean processGKCOSendEmail(TicketDataObject ticket, MANegotiationDataObject maNegotiation)
                               throws UserProfileServicesException,
                                      SecurityBreachException {
    // No status check here: the credit officer is mailed whatever the ticket status. The fixed
    // copies keep the list non-empty, so the result is always the send result.
    boolean result = true;
    String creditOfficer = null;
    String creditOfficerEmail = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //To check for assigned to credit officer
    creditOfficer = maNegotiation.getCreditOfficer();

    if (creditOfficer != null) {
      creditOfficerEmail = this.userProfileServices
                               .retrieveEmailAddressByName(creditOfficer);

      if (creditOfficerEmail != null) {
        receipients.add(new String(creditOfficerEmail));
      }
    }

    // Always copy the fixed recipients
    receipients.add(new String("recipient.one@mailhost.example"));
    receipients.add(new String("recipient.two@mailhost.example"));

    //send the e-mail
    if (receipients.size() > 0) {
      result = processSendEmail(ticket, maNegotiation, receipients,
                                "The GatekeeperCreditOfficer has actioned the below ISDA Master Agreement Request. The details of the ticket "
                                + "are listed below. Kindly login to the MA Tracking System and process accordingly.");
    }

    return result;
  }

  /**
   * This method is used for sending Email to the gatekeeper when the ticket is Rejected
   */
  public boolean processCreditOfficerAssignCMDUSendEmail(
                                                  TicketDataObject ticket,
                                                  MANegotiationDataObject maNegotiation)
                                           throws UserProfileServicesException,
                                                  SecurityBreachException {
    // Mirrors processGatekeeperAssignGKCOSendEmail one step later. On Rejected, the gatekeeper
    // from the negotiation is told. A null status gives false, and any other status returns true
    // without sending.
    boolean result = true;

    String gatekeeper = null;
    String gatekeeperEmail = null;

    String ticketStatus = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //Check the ticket status
    ticketStatus = ticket.getTicketStatus();

    if (ticketStatus == null) {
      result = false;
    } else if (ticketStatus.compareToIgnoreCase("Rejected") == 0) {
      //To check for assigned to gatekeeper
      gatekeeper = maNegotiation.getGatekeeper();

      if (gatekeeper != null) {
        gatekeeperEmail = this.userProfileServices
                              .retrieveEmailAddressByName(gatekeeper);

        if (gatekeeperEmail != null) {
          receipients.add(new String(gatekeeperEmail));
        }
      }

      // Always copy the fixed recipients
      receipients.add(new String("recipient.one@mailhost.example"));
      receipients.add(new String("recipient.two@mailhost.example"));

      //send the e-mail
      if (receipients.size() > 0) {
        // The rejection text is passed unescaped and becomes the body's opening paragraph.
        result = processSendEmail(ticket, maNegotiation, receipients,
                                  "The Credit Officer has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. "
                                  + "Kindly login to the MA Tracking System and action accordingly.");
      }
    }

    return result;
  }

  /**
   * This method is used for sending Email to the CMDUManager when
   * the ticket is Active
   */
  public boolean processCreditOfficerSendEmail(TicketDataObject ticket,
                                               MANegotiationDataObject maNegotiation)
                                        throws UserProfileServicesException,
                                               SecurityBreachException {
    // Acceptance path for the credit officer step. Only the status Active, in any letter case,
    // triggers the mail to the CMDU manager and the fixed copies.
    boolean result = true;

    String cmduManager = null;
    String cmduManagerEmail = null;

    String ticketStatus = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //Check the ticket status
    ticketStatus = ticket.getTicketStatus();

    if (ticketStatus == null) {
      result = false;
    } else if (ticketStatus.compareToIgnoreCase("Active") == 0) {
      //To check for assigned to CMDU Manager
      cmduManager = maNegotiation.getCMDUManager();

      if (cmduManager != null) {
        cmduManagerEmail = this.userProfileServices
                               .retrieveEmailAddressByName(cmduManager);

        if (cmduManagerEmail != null) {
          receipients.add(new String(cmduManagerEmail));
        }
      }

      // Always copy the fixed recipients
      receipients.add(new String("recipient.one@mailhost.example"));
      receipients.add(new String("recipient.two@mailhost.example"));

      //send the e-mail
      if (receipients.size() > 0) {
        result = processSendEmail(ticket, maNegotiation, receipients,
                                  "The Credit Officer has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. "
                                  + "Kindly login to the MA Tracking System and process accordingly.");
      }
    }

    return result;
  }

  /**
   * This method is used for sending Email to the Credit Officer when the ticket
   * is Rejected, otherwise to the CMDUAdmin
   */
  public boolean processCMDUManagerAssignCMDUAdminSendEmail(
                                                     TicketDataObject ticket, MANegotiationDataObject maNegotiation)
                                              throws UserProfileServicesException,
                                                     SecurityBreachException {
    // Unlike the other status-driven methods, any non-null status sends mail. Rejected goes to the
    // credit officer; every other value, such as Active, goes to the CMDU admin.
    boolean result = true;

    String creditOfficer = null;
    String creditOfficerEmail = null;
    String cmduAdmin = null;
    String cmduAdminEmail = null;

    String ticketStatus = null;
    // The message is chosen on the same branch as the recipient, so the rejected and accepted
    // texts each reach their own audience. It is assigned on both branches before the send below.
    String message = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //Check the ticket status
    ticketStatus = ticket.getTicketStatus();

    if (ticketStatus == null) {
      result = false;
    } else {
      // Example: a status of "REJECTED" takes this branch because case is ignored, while "Active"
      // or "Pending" falls to the CMDU admin branch.
      if (ticketStatus.compareToIgnoreCase("Rejected") == 0) {
        //To check for assigned to Credit Officer
        creditOfficer = maNegotiation.getCreditOfficer();

        if (creditOfficer != null) {
          creditOfficerEmail = this.userProfileServices
                                   .retrieveEmailAddressByName(creditOfficer);

          if (creditOfficerEmail != null) {
            receipients.add(new String(creditOfficerEmail));
          }
        }

        message = "The CMDU Manager has REJECTED the below ISDA Master Agreement Request. The details of the ticket are listed below. "
                  + "Kindly login to the MA Tracking System and action accordingly.";
      } else {
        cmduAdmin = maNegotiation.getCMDUAdmin();

        if (cmduAdmin != null) {
          cmduAdminEmail = this.userProfileServices
                               .retrieveEmailAddressByName(cmduAdmin);

          if (cmduAdminEmail != null) {
            receipients.add(new String(cmduAdminEmail));
          }
        }

        message = "The CMDU Manager has ACCEPTED and actioned the below ISDA Master Agreement Request. The details of the "
                  + "ticket are listed below. Kindly login to the MA Tracking System and process accordingly.";
      }

      // Always copy the fixed recipients
      receipients.add(new String("recipient.one@mailhost.example"));
      receipients.add(new String("recipient.two@mailhost.example"));

      //send the e-mail
      if (receipients.size() > 0) {
        // The message chosen above is passed through; both branches set it, so it is never null
        // here.
        result = processSendEmail(ticket, maNegotiation, receipients, message);
      }
    }

    return result;
  }

  /**
   * This method is used for sending Email to the Negotiator when
   * the ticket is Active
   */
  public boolean processCMDUManagerSendEmail(
                                      TicketDataObject ticket, MANegotiationDataObject maNegotiation)
                               throws UserProfileServicesException,
                                      SecurityBreachException {
    // Active status mails the negotiator named on the negotiation. A null status gives false, and
    // any other status returns true without mail.
    boolean result = true;

    String negotiator = null;
    String negotiatorEmail = null;

    String ticketStatus = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //Check the ticket status
    ticketStatus = ticket.getTicketStatus();

    if (ticketStatus == null) {
      result = false;
    } else if (ticketStatus.compareToIgnoreCase("Active") == 0) {
      //To check for assigned to Negotiator
      negotiator = maNegotiation.getNegotiator();

      if (negotiator != null) {
        negotiatorEmail = this.userProfileServices
                              .retrieveEmailAddressByName(negotiator);

        if (negotiatorEmail != null) {
          receipients.add(new String(negotiatorEmail));
        }
      }

      // Always copy the fixed recipients
      receipients.add(new String("recipient.one@mailhost.example"));
      receipients.add(new String("recipient.two@mailhost.example"));

      //send the e-mail
      if (receipients.size() > 0) {
        result = processSendEmail(ticket, maNegotiation, receipients,
                                  "The CMDU Admin has actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. "
                                  + "Kindly login to the MA Tracking System and process accordingly.");
      }
    }

    return result;
  }

  /**
   * This method is used for sending Email to the business
   */
  public boolean processNegotiatorSendEmail(TicketDataObject ticket,
                                            MANegotiationDataObject maNegotiation)
                                     throws UserProfileServicesException,
                                            SecurityBreachException {
    // No status check: the ticket creator and the fixed copies are told whenever this method is
    // called.
    boolean result = true;

    String business = null;
    String businessEmail = null;
    String ticketStatus = null;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();

    //To check for assigned to Business...................
    business = ticket.getCreatedBy();

    if (business != null) {
      businessEmail = this.userProfileServices
                          .retrieveEmailAddressByName(business);

      if (businessEmail != null) {
        receipients.add(new String(businessEmail));
      }
    }

    // Always copy the fixed recipients
    receipients.add(new String("recipient.one@mailhost.example"));
    receipients.add(new String("recipient.two@mailhost.example"));

    //send the e-mail
    if (receipients.size() > 0) {
      // This closing text invites the reader to view details rather than act, matching the
      // negotiator step being the last stage of the sequence shown.
      result = processSendEmail(ticket, maNegotiation, receipients,
                                "The Negotiator has actioned the below ISDA Master Agreement Request. The details of the ticket are listed below. "
                                + "Kindly login to the MA Tracking System to view further details.");
    }

    return result;
  }

  /**
   * This method is used to send Email notification when the ticket is
   * queued  to various states for ISDA Master Agreement.
   *
   * @param ticketObj is TicketDataObject object
   * @param maNegotiation is the MANegotiationDataObject object that represents ISDA Master Agreement Request.
   * @param receipients is the Recipients List to whom the Email needs to be sent
   * @param message is String of the message to be displayed.
   *
   * @return true/false.
   */
  private boolean processSendEmail(TicketDataObject ticketObj, MANegotiationDataObject maNegotiation, OTCCollection receipients, String message) {
    //Prepare the message
    OTCCollection emailContents = new OTCCollection();
    // The copy list stays empty; the fixed addresses travel in the main recipient list instead.
    OTCCollection ccReceipients = new OTCCollection();

    //General declarations
    Integer ticketID = null;
    // Text fields start empty and are reset to empty when the ticket lacks them, so every table
    // cell receives a string. Counterparty and business use a dash instead.
    String ticketStatus = "";
    String originator = "";
    String createdBy = "";
    String lastModifiedBy = "";
    String currentQueue = "";
    String previousQueue = "";
    String createdOnString = "";
    String lastModifiedTimeString = "";
    String counterPartyName = "";
    String business = "";
    Timestamp createdOn = null;
    Timestamp lastModifiedTime = null;

    //Declarations to generate the Mail Message
    String subject = null;
    String messageText = null;
    EMailPart part1 = null;
    EMailMessage emailMessage = null;
    boolean emailSentFlag = false;

    //Read the ticket details
    ticketID = ticketObj.getTicketID();
    // The ticket ID goes through toString in both the subject and the table with no null check, so
    // callers must pass a ticket that has an ID. The status is read here from the STATUS
    // component, while the public methods use getTicketStatus.
    ticketStatus = (String) ticketObj.getValue(TicketComponents.STATUS);

    if (ticketStatus == null) {
      ticketStatus = "";
    }

    originator = (String) ticketObj.getValue(TicketComponents.ORIGINATOR);

    if (originator == null) {
      originator = "";
    }

    createdBy = (String) ticketObj.getValue(TicketComponents.CREATED_BY);

    if (createdBy == null) {
      createdBy = "";
    }

    // Timestamps are printed with Timestamp.toString, in the yyyy-mm-dd hh:mm:ss.fffffffff form. A
    // missing timestamp leaves its cell empty.
    createdOn = (Timestamp) ticketObj
                    .getValue(TicketComponents.CREATED_TIME_STAMP);

    if (createdOn == null) {
      createdOnString = "";
    } else {
      createdOnString = createdOn.toString();
    }

    currentQueue = (String) ticketObj.getValue(TicketComponents.CURRENT_QUEUE);
    if (currentQueue == null) {
      currentQueue = "";
    }

    previousQueue = (String) ticketObj.getValue(TicketComponents.PREV_QUEUE);
    if (previousQueue == null) {
      previousQueue = "";
    }

    // Counterparty and business come from the negotiation rather than the ticket. They default to
    // a dash so their rows show a visible placeholder instead of a blank.
    counterPartyName = (String)maNegotiation.getValue(MANegotiationComponents.COUNTER_PARTY_NAME);
    if (counterPartyName == null) {
      counterPartyName = "-";
    }

    business = (String)maNegotiation.getValue(MANegotiationComponents.REQUESTOR_BUSINESS);
    if (business == null) {
      business = "-";
    }

    lastModifiedBy = (String) ticketObj
                    .getValue(TicketComponents.LAST_MODIFIED_BY);

    if (lastModifiedBy == null) {
      lastModifiedBy = "";
    }

    lastModifiedTime = (Timestamp) ticketObj
                    .getValue(TicketComponents.LAST_MODIFIED_TIME_STAMP);

    if (lastModifiedTime == null) {
      lastModifiedTimeString = "";
    } else {
      lastModifiedTimeString = lastModifiedTime.toString();
    }

    // Example: ticket ID 1234 gives the subject "Message from MASTER AGREEMENT TRACKING SYSTEM -
    // TicketID:1234".
    subject = new StringBuffer()
      .append("Message from MASTER AGREEMENT TRACKING SYSTEM - TicketID:")
      .append(ticketID.toString())
      .toString();
    // The banner is always present; the caller's sentence and the thank-you line follow only when
    // message is non-null.
    messageText = "<HTML><BODY>" +
      "================================================<BR>" +
       "Message from MASTER AGREEMENT TRACKING SYSTEM<BR>" +
       "================================================<BR><BR>";

    // The caller's sentence is inserted as raw HTML, not passed through escapeHtml. Every caller
    // shown passes fixed text.
    if (message != null) {
      messageText = new StringBuffer()
                      .append(messageText)
                      .append(message)
                      .append("<BR>")
                      .toString();

      //Provide a note at the end of the message...saying thanks
      messageText = new StringBuffer()
                      .append(messageText)
                      .append("<BR>" + "Thank you for your attention in this matter.<BR>")
                      .toString();
    }

    // The tail adds the login link, a two-column detail table with only the ticket number
    // coloured, a divider and the do-not-reply note. The row order here is what readers see, so
    // move rows only as whole label, value and closing-tag groups.
    messageText =
      new StringBuffer()
                       .append(messageText)
                       .append("<BR>Please click on the following link" + " to login to the ISDA Master Agreement Web Tracking system:"
                              + "<BR><A href=" + this.APPLICATION_URL + ">" + this.APPLICATION_URL + "</A><BR><BR>")
                       .append("<TABLE>")
                       .append("<THEAD><TR><TH colSpan=2 style='text-align: left'>Ticket Details</TH></TR></THEAD>")
                       .append("<TBODY>")
                       .append("<TR><TD>Ticket Number:</TD><TD><B style='color: red'>")
                       .append(ticketID.toString())
                       .append("</B></TD></TR>")
                       .append("<TR><TD>Ticket Status:</TD><TD><B>")
                       .append(escapeHtml(ticketStatus))
                       .append("</B></TD></TR>")
					   .append("<TR><TD>Current Queue:</TD><TD><B>")
					   .append(escapeHtml(currentQueue))
					   .append("</B></TD></TR>")
					   .append("<TR><TD>Previous Queue:</TD><TD><B>")
					   .append(escapeHtml(previousQueue))
					   .append("</B></TD></TR>")
                       .append("<TR><TD>Originator:</TD><TD><B>")
                       .append(escapeHtml(originator))
                       .append("</B></TD></TR>")
                       .append("<TR><TD>Customer Name:</TD><TD><B>")
                       .append(escapeHtml(counterPartyName))
                       .append("</B></TD></TR>")
                       .append("<TR><TD>Business:</TD><TD><B>")
                       .append(escapeHtml(business))
                       .append("</B></TD></TR>")
                       .append("<TR><TD>Created By:</TD><TD><B>")
                       .append(escapeHtml(createdBy))
                       .append("</B></TD></TR>")
                       .append("<TR><TD>Created On:</TD><TD><B>")
                       .append(createdOnString)
                       .append("</B></TD></TR>")
                       .append("<TR><TD>Last Updated By:</TD><TD><B>")
                       .append(escapeHtml(lastModifiedBy))
                       .append("</B></TD></TR>")
                       .append("<TR><TD>Last Update Time:</TD><TD><B>")
                       .append(lastModifiedTimeString)
                       .append("</B></TD></TR>")
                       .append("</TBODY>")
                       .append("</TABLE>")
                       .append("================================================<BR><BR>")
                       .append("<SPAN style='color: blue'><B>Note</B>:<I> This is an automated message. ")
                       .append("Please do not reply to this.</I></SPAN>")
                       .append("</BODY></HTML>")
                       .toString();

    //Construct the first part's content
    part1 = new EMailPart(EMailContentEnumeration.HTML, messageText, null, null);

    //Construct the recipients list
    emailContents.add(part1);
    // The HTML body is the only part of the message. The display name given here matches the
    // personal name passed to sendMail below.
    emailMessage = new EMailMessage(receipients, "ISDA MA Tracking System",
                                    ccReceipients, subject, emailContents);

    //Now send the message and return the status
    try {
      // sendMail receives a fixed sender address and personal name. This call is the only step
      // whose outcome changes the return value.
      this.messagingServices.sendMail(emailMessage,
                                      "notifications@mailhost.example"
                                      , //the from address
                                      "ISDA MA Tracking System"); //the personal name
      // Reached only when sendMail returns without throwing, so true records that the messaging
      // service accepted the call.
      emailSentFlag = true;
    } catch (MessagingServicesException e) {
      // A MessagingServicesException is logged with its cause and swallowed, leaving false;
      // callers learn of the failure only through the returned boolean.
      OTCLogManager.error(
        CLASS,
        new StringBuffer().append("Unable to e-mail message. There was a messaging exception: ")
        .append(e.getMessage()).toString(),
        e);
    }

    return emailSentFlag;
  }

   /**
     * This method is used to send the Notification email to the Next Assigned User to
     * Action the Ticket.
     *
     * @param ticket is TicketDataObject
     * @param maNegotiation is MA Negotiation DataObject
     * @param maNegotiationComment is Negotiation Comment DataObject
     * @param negotiationDataObjCollection is OTCCollection
     * @param bAddNegotiation is boolean
     *
     * @return boolean boolean
     */
    public boolean processNegotiationSendEmail(TicketDataObject ticket,
                                                                                      MANegotiationDataObject maNegotiation,
                                                                                      NegotiationCommentDataObject maNegotiationComment,
                                                                                      OTCCollection negotiationDataObjCollection,
                                                                                      boolean bAddNegotiation)
                                     throws UserProfileServicesException,
       SecurityBreachException {
          // Flow: resolve the comment's ASSIGNED_TO role to a person, fall back to the session
          // user when no person is found, then send the thread mail. No fixed copies are added, so
          // the list can stay empty, and the method then returns true without sending.
          OTCLogManager.debug(CLASS, "***** Negotiation - SendEmail *****");
          boolean result = true;

          //Create the receipients collection
          OTCCollection receipients = new OTCCollection();
          OTCCollection dataObjCollection = new OTCCollection();

          // Retrieve the AssignedTo to find the person who will receive this message.
          String subjectText = (String)maNegotiationComment.getValue(NegotiationCommentComponents.SUBJECT);
          // ASSIGNED_TO must be non-null, because getTeamMemberFromAssignedTo calls
          // compareToIgnoreCase on it first. The comment's subject is passed on and repeated in
          // every thread row.
          String userAssignedTo = (String)maNegotiationComment.getValue(NegotiationCommentComponents.ASSIGNED_TO);

          // Find the team member for the assigned role
          String teamMember = getTeamMemberFromAssignedTo(maNegotiation, userAssignedTo);
          // A null team member means the role label matched none of the seven known roles or the
          // matched field held no name. A member who is found but has no address gets no fallback
          // and no mail.
          if(teamMember != null){
                       String teamMemberEmail = this.userProfileServices.retrieveEmailAddressByName(teamMember);
                      if (teamMemberEmail != null) {
                                 OTCLogManager.info(CLASS, new StringBuffer()
                                                 .append("EMail message to be sent to ")
                                                 .append(userAssignedTo)
                                                 .append(": ")
                                                 .append(teamMember)
                                                 .append(" - ")
                                                 .append(teamMemberEmail).toString());
                                 receipients.add(new String(teamMemberEmail));
                      }
          }
          else{
                // no team member found: let this email notification
                // go to the current user who initiated the session..
                String userName = null;
                        try {
                              // The fallback addresses the user of the current session. Example:
                              // an ASSIGNED_TO of "Legal" matches no role, so the mail goes to
                              // that session user if their address resolves.
                              userName = SessionManager.getCurrentUserName();
                                String teamMemberEmail = this.userProfileServices.retrieveEmailAddressByName(userName);
                                if (teamMemberEmail != null) {
                                        OTCLogManager.info(CLASS, new StringBuffer()
                                                        .append("EMail message to be sent to CurrentUser : ")
                                                        .append(userName)
                                                        .append(" - ")
                                                        .append(teamMemberEmail).toString());
                                        receipients.add(new String(teamMemberEmail));
                                }
                        }catch(SessionManagerException e){
                              // A SessionManagerException is printed to standard error and not
                              // rethrown. The list stays empty, the mail is skipped, and the
                              // method still returns true.
                              e.printStackTrace();
                        }
          }

          //send the e-mail
          if (receipients.size() > 0) {
            // bAddNegotiation only selects the opening sentence: true for a newly started
            // negotiation, false for a reply. The recipients and the thread are the same either
            // way.
            if (bAddNegotiation) {
                        result = sendNegotiationDetailsEmail(ticket, maNegotiation, negotiationDataObjCollection, subjectText, receipients,
                                                                                 "A new Negotiation has been initiated for the ISDA Master Agreement Request.");
            }
            else {
                         result = sendNegotiationDetailsEmail(ticket, maNegotiation, negotiationDataObjCollection, subjectText, receipients,
                                                                                 "A reply to existing Negotiation has been posted for the ISDA Master Agreement Request. ");
            }
          }
          return result;
    }


   /**
     * This method is used to identify team memeber (Role) based on the "Assigned To" value in the
     * NegotiationComment Table/Comment Details table.
     */
    private String getTeamMemberFromAssignedTo(MANegotiationDataObject maNegotiation, String assignedTo){
              // Role labels are matched case-insensitively against seven fixed names. For example,
              // "cmdumanager" returns the CMDUMANAGER value, and "Business" returns SALESPERSON.
              if(assignedTo.compareToIgnoreCase(BUSINESS) == 0)
                  return (String)maNegotiation.getValue(MANegotiationComponents.SALESPERSON);
              else if(assignedTo.compareToIgnoreCase("Gatekeeper") == 0)
                  return (String)maNegotiation.getValue(MANegotiationComponents.GATEKEEPER);
              else if(assignedTo.compareToIgnoreCase("GatekeeperCO") == 0)
                  return (String)maNegotiation.getValue(MANegotiationComponents.GATEKEEPERCO);
              else if(assignedTo.compareToIgnoreCase("CreditOfficer") == 0)
                  return (String)maNegotiation.getValue(MANegotiationComponents.CREDITOFFICER);
              else if(assignedTo.compareToIgnoreCase("CMDUManager") == 0)
                  return (String)maNegotiation.getValue(MANegotiationComponents.CMDUMANAGER);
              else if(assignedTo.compareToIgnoreCase("CMDUAdmin") == 0)
                  return (String)maNegotiation.getValue(MANegotiationComponents.CMDUADMIN);
              else if(assignedTo.compareToIgnoreCase("Negotiator") == 0)
                  return (String)maNegotiation.getValue(MANegotiationComponents.NEGOTIATOR);
             // Reached only when no label matched. Callers treat null as no person for this role:
             // the negotiation method falls back to the session user, and close-out skips the
             // role.
             return null;
    }

    /**
     * Encodes plain text for inclusion in the HTML body of a notification.
     */
    private static String escapeHtml(String text) {
              // Null passes straight back. The detail-table callers never pass null because their
              // fields are defaulted, but thread rows can, and StringBuffer.append writes a null
              // String as the text "null".
              if (text == null)
                  return null;
              // Capacity starts at the input length; each expansion to an entity simply grows the
              // buffer.
              StringBuffer buffer = new StringBuffer(text.length());
              for (int i = 0; i < text.length(); i++) {
                  char c = text.charAt(i);
                  // Example: "A&B <x>" becomes "A&amp;B &lt;x&gt;". Every free-text field in both
                  // bodies goes through here. The ticket ID and the timestamps are appended
                  // without escaping.
                  switch (c) {
                      case '<': buffer.append("&lt;"); break;
                      case '>': buffer.append("&gt;"); break;
                      case '&': buffer.append("&amp;"); break;
                      // Quotes are encoded along with angle brackets and ampersands, so the output
                      // could also sit inside a quoted attribute value.
                      case '"': buffer.append("&quot;"); break;
                      case '\'': buffer.append("&#39;"); break;
                      default: buffer.append(c);
                  }
              }
              return buffer.toString();
    }


    /**
    * This method is used to send the negotiation details email, listing the
    * negotiation comments newest first, to the given recipients.
    */
	private boolean sendNegotiationDetailsEmail(TicketDataObject ticketObj, MANegotiationDataObject maNegotiation,
                                                          OTCCollection dataObjCollection, String subjectText, 
	                                               OTCCollection receipients, String message){
	                //Prepare the message
	                OTCCollection emailContents = new OTCCollection();
	                // Same sending mechanics as processSendEmail: an empty copy list, a single
	                // HTML part and a fixed sender. A logged MessagingServicesException turns into
	                // false.
	                OTCCollection ccReceipients = new OTCCollection();

	                //General declarations
	                Integer ticketID = null;
	                // This body has no previous-queue or originator rows. Missing text fields
	                // default the same way as in processSendEmail: an empty string for ticket
	                // fields and a dash for counterparty and business.
	                String ticketStatus = "";
	                String createdBy = "";
	                String currentQueue = "";
	                String createdOnString = "";
	                String lastModifiedTimeString = "";
                        String counterPartyName = "";
                        String lastModifiedBy = "";
                        String business = "";
                        String negotiationsText = "";
	                Timestamp createdOn = null;
	                Timestamp lastModifiedTime = null;

	                //Declarations to generate the Mail Message
	                String subject = null;
	                String messageText = null;
	                EMailPart part1 = null;
	                EMailMessage emailMessage = null;
	                boolean emailSentFlag = false;

	                //Read the ticket details
	                ticketID = ticketObj.getTicketID();
	                ticketStatus = (String)ticketObj.getValue(TicketComponents.STATUS);

	                if (ticketStatus == null) {
	                        ticketStatus = "";
	                }

	                createdBy = (String) ticketObj.getValue(TicketComponents.CREATED_BY);

	                if (createdBy == null) {
	                        createdBy = "";
	                }

                          // A missing timestamp leaves the initial empty string in place, so the
                          // matching "On:" cell shows nothing.
                          createdOn = (Timestamp)ticketObj.getValue(TicketComponents.CREATED_TIME_STAMP);
                          if (createdOn != null) {
                                  createdOnString = createdOn.toString();
                          }

	                currentQueue = (String)ticketObj.getValue(TicketComponents.CURRENT_QUEUE);

	                if (currentQueue == null) {
	                        currentQueue = "";
	                }

                        // Get the CounterParty Name from the MANegotiationDataObject
                        counterPartyName = (String)maNegotiation.getValue(MANegotiationComponents.COUNTER_PARTY_NAME);
                        if (counterPartyName == null) {
                 	         counterPartyName = "-";
                        }
                        business = (String)maNegotiation.getValue(MANegotiationComponents.REQUESTOR_BUSINESS);
                        if (business == null) {
                 	         business = "-";
                        }
                        lastModifiedBy = (String)ticketObj.getValue(TicketComponents.LAST_MODIFIED_BY);
                        if (lastModifiedBy == null) {
                 	         lastModifiedBy = "";
                        }

                          lastModifiedTime = (Timestamp)ticketObj.getValue(TicketComponents.LAST_MODIFIED_TIME_STAMP);
                          if (lastModifiedTime != null) {
                                  lastModifiedTimeString = lastModifiedTime.toString();
                          }

                         //NEGOTIATION TABLE
                         NegotiationCommentDetailDataObject detailObject = null;
                         // The loop walks the collection from its last element to its first.
                         // Example: with details at positions 0, 1 and 2 it renders 2, then 1,
                         // then 0. An empty collection adds no rows, leaving only the table
                         // heading.
                         int size = dataObjCollection.size();

                         for(int i = size; i > 0; i--)
                         {
                                     // Each element is cast to NegotiationCommentDetailDataObject,
                                     // so the collection must hold only those. It is the
                                     // negotiationDataObjCollection passed through from
                                     // processNegotiationSendEmail.
                                     detailObject = (NegotiationCommentDetailDataObject)dataObjCollection.elementAt(i-1);
                                      String sentTo = (String)detailObject.getValue(NegotiationCommentDetailComponents.ASSIGNED_TO);
                                      String from = (String)detailObject.getValue(NegotiationCommentDetailComponents.POSTED_BY);
                                      // POSTED_DATE_TIME goes through toString with no null check,
                                      // so every detail must carry a posting time.
                                      Timestamp datetime = (Timestamp)detailObject.getValue(NegotiationCommentDetailComponents.POSTED_DATE_TIME);
                                      String postedTimeStamp = datetime.toString();
                                      String comments = (String)detailObject.getValue(NegotiationCommentDetailComponents.COMMENTS);

                                        // Each detail becomes one single-cell row: a heading line,
                                        // SentTo, From with the posting time, the subject and the
                                        // comment, separated by BR tags.
                                        negotiationsText = new StringBuffer().append(negotiationsText).append("<TR><TD>").toString();
                                      negotiationsText = new StringBuffer().append(negotiationsText).append("----- Negotiation Comments --- ")
                                                                              .append("<BR>").toString();
                                      negotiationsText = new StringBuffer().append(negotiationsText).append("SentTo  : ")
                                                                              .append(escapeHtml(sentTo)).append("<BR>").toString();
                                      // The From label contains a tab, which HTML renders as
                                      // ordinary whitespace, so it does not line the value up with
                                      // the other labels.
                                      negotiationsText = new StringBuffer().append(negotiationsText).append("From\t : ")
                                                                              .append(escapeHtml(from)).append(" at ").append(postedTimeStamp).append("<BR>").toString();
                                      // The same subjectText, taken from the negotiation comment,
                                      // appears on every row rather than a per-detail subject.
                                      negotiationsText = new StringBuffer().append(negotiationsText).append("Subject : ")
                                                                              .append(escapeHtml(subjectText)).append("<BR>").toString();
                                      negotiationsText = new StringBuffer().append(negotiationsText).append("Comment : ")
                                                                              .append(escapeHtml(comments)).append("<BR><BR><BR>").toString();
                                      negotiationsText = new StringBuffer().append(negotiationsText).append("</TD></TR>").toString();
                          }

	                // Form the message Details
	                subject = new StringBuffer()
	                          .append("Negotiation Message from MasterAgreement Tracking System - TicketID:")
	                          .append(ticketID.toString())
	                          .toString();
	                // Example: ticket 1234 gives the subject "Negotiation Message from
	                // MasterAgreement Tracking System - TicketID:1234". Here the do-not-reply note
	                // opens the body, before the banner, whereas the status mails close with it.
	                messageText = "<HTML><BODY>" +
	                                              "<SPAN style='color: blue'><B>Note</B>:<I> This is an automated message. " +
	                                                        "Please do not reply to this email.</I></SPAN><BR>" +
	                                              "============================================<BR>" +
	                                              "Negotiation Message from MasterAgreement Tracking System <BR>" +
	                                              "============================================<BR>";

	                // The caller's opening sentence is appended raw, with no thank-you line; the
	                // login link follows directly after it.
	                if (message != null) {
	                        messageText = new StringBuffer()
	                                        .append(messageText)
	                                        .append(message).toString();

	                }

	                // The detail table has three columns so the created and updated rows can show
	                // a person and an "On:" time side by side; the other rows leave the third cell
	                // empty. The thread table follows after the divider line.
	                messageText =
	                        new StringBuffer()
	                                         .append(messageText)
	                                         .append("<BR>Please click on the following link"
	                                                                + " to login to the ISDA Master Agreement Web Tracking system: "
	                                                                + "<A href=" + this.APPLICATION_URL + ">" + this.APPLICATION_URL + "</A><BR><BR>")
	                                         .append("<TABLE>")
	                                         .append("<THEAD><TR><TH colSpan=3 style='text-align: left'><B>Ticket Details</B></TH></TR></THEAD>")
	                                         .append("<TBODY>")
	                                         .append("<TR><TD>Ticket Number:</TD><TD><B style='color: red'>")
	                                         .append(ticketID.toString())
	                                         .append("</B></TD><TD></TD></TR>")
	                                         .append("<TR><TD>Ticket Status:</TD><TD>")
	                                         .append(escapeHtml(ticketStatus))
	                                         .append("</TD><TD></TD></TR>")
						 .append("<TR><TD>Current Queue:</TD><TD>")
						 .append(escapeHtml(currentQueue))
						 .append("</TD><TD></TD></TR>")
                                                 .append("<TR><TD>CounterParty Name:</TD><TD>")
                                                 .append(escapeHtml(counterPartyName))
                                                 .append("</TD><TD></TD></TR>")
                                                 .append("<TR><TD>Business:</TD><TD>")
                                                 .append(escapeHtml(business))
                                                 .append("</TD><TD></TD></TR>")
                                                 .append("<TR><TD>Created By:</TD><TD>")
                                                 .append(escapeHtml(createdBy))
                                                 .append("</TD>")
                                                 .append("<TD> On: ")
                                                 .append(createdOnString)
                                                 .append("</TD></TR>")
                                                 .append("<TR><TD>Last Updated By:</TD><TD>")
                                                 .append(escapeHtml(lastModifiedBy))
                                                 .append("</TD>")
                                                 .append("<TD> On: ")
                                                 .append(lastModifiedTimeString)
                                                 .append("</TD></TR>")
	                                         .append("</TBODY>")
	                                         .append("</TABLE>")
	                                         .append("==================================================<BR>")
	                                         .append("<TABLE>")
	                                         .append("<THEAD><TR><TH colSpan=1 style='text-align: left'><B>Negotiation Details</B></TH></TR></THEAD>")
	                                         .append("<TBODY>")
                        	                 .append(negotiationsText)
	                                         .append("</TBODY>")
	                                         .append("</TABLE>")
	                                         .append("</BODY></HTML>")
	                                         .toString();

	                //Construct the first part's content
	                part1 = new EMailPart(EMailContentEnumeration.HTML, messageText, null, null);

	                //Construct the recipients list
	                emailContents.add(part1);
	                emailMessage = new EMailMessage(receipients, "ISDA MA Tracking System",
	                                                ccReceipients, subject, emailContents);

	                //Now send the message and return the status
	                try {
	                        this.messagingServices.sendMail(
	                                emailMessage, "notifications@mailhost.example", //the from address
	                                "ISDA MA Tracking System"); //the personal name

	                        // Set only when sendMail returns without throwing; otherwise the catch
	                        // below logs and false is returned.
	                        emailSentFlag = true;
	                } catch (MessagingServicesException e) {
	                   OTCLogManager.error(CLASS, new StringBuffer()
	                                                                       .append("Unable to e-mail message. There was a messaging exception: ")
	                                                                       .append(e.getMessage()).toString(), e);
	                }
	                return emailSentFlag;
     }

  /**
   * This method is used for sending Email back to All Users  (Business, GK, etc.) when
   * the ticket is closed out.
   * @parameter TicketDataObject
   * @parameter MANegotiationDataObject
   * @return boolean
   * @exception UserProfileServicesException
   * @exception SecurityBreachException
   */
  public boolean processCloseOutSendEmail(TicketDataObject ticket,
                                          MANegotiationDataObject maNegotiation)
                                   throws UserProfileServicesException,
                                          SecurityBreachException {
    // Notifies every role holder on the negotiation when the ticket is closed out. No fixed copy
    // addresses are added, and the ticket status is not checked.
    OTCLogManager.debug(CLASS, "***** Ticket CloseOut Email *****");
    boolean result = true;

    //Create the receipients collection
    OTCCollection receipients = new OTCCollection();
    // These labels are the same strings getTeamMemberFromAssignedTo recognises, so each one maps
    // to a negotiation field. A label outside that set would quietly yield no recipient.
    OTCCollection receipientsRole = new OTCCollection();
    String teamMember;
    String teamMemberEmail;

    // Role Assignment...
    receipientsRole.add("Business");
    receipientsRole.add("Gatekeeper");
    receipientsRole.add("GatekeeperCO");
    receipientsRole.add("CreditOfficer");
    receipientsRole.add("CMDUManager");
    receipientsRole.add("CMDUAdmin");
    receipientsRole.add("Negotiator");

    // One lookup runs per role, in the order listed. A person who holds two roles is looked up and
    // added once per role, since nothing in this loop checks whether the address is already
    // present.
    for (int i = 0; i < receipientsRole.size(); i++) {
      String userAssignedTo = (String)receipientsRole.elementAt(i);
      teamMember = getTeamMemberFromAssignedTo(maNegotiation, userAssignedTo);

      // Roles with no person or no address are skipped without logging; only resolved recipients
      // are logged at info level.
      if (teamMember != null) {
        teamMemberEmail = this.userProfileServices.retrieveEmailAddressByName(teamMember);
        if (teamMemberEmail != null) {
          OTCLogManager.info(CLASS,
                             new StringBuffer().append("EMail message to be sent to ")
                             .append(userAssignedTo)
                             .append(": ")
                             .append(teamMember)
                             .append(" - ")
                             .append(teamMemberEmail).toString());
          receipients.add(new String(teamMemberEmail));
        }
      }
    }

    // If no role resolves to an address, no mail is sent and true is returned.
    if (receipients.size() > 0) {
      // The closing sentence is the only role-specific text; the rest of the body is the standard
      // ticket table built by processSendEmail.
      result = processSendEmail(ticket,
                                maNegotiation,
                                receipients,
                                "Negotiator has closed out this ISDA Master Agreement Request. ");
    }

    return result;
  }

}

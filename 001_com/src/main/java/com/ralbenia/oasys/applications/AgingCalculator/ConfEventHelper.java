/*
 * Holds one event record: deal and transaction ids, version, ticket id, event and status strings,
 * product, operations center and a creation timestamp. The constructor derives an integer creation
 * date from the timestamp through OTCDate. Getters and setters expose most of the fields.
 */
package com.ralbenia.oasys.applications.AgingCalculator;

import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

public class ConfEventHelper
{
    private Integer deal = null;
    private Integer txn = null;
    private Integer creationDate = null;
    private Timestamp timeStamp = null;
    private Integer ticketID = null;
    private Integer version = null;
    private String dealEvent = null;
    private String eventStatus = null;
    private String product = null;
    private String operationsCenter = null;

    /**
     * Only classes in this package can call this constructor. timeStamp must be non-null, because
     * getTime() on null throws NullPointerException. creationDate is the value
     * OTCDate.printAsInteger gives once the date is set to the timestamp's milliseconds.
     */
    ConfEventHelper(Integer deal, Integer txn, Integer version, Timestamp timeStamp,Integer ticketID, String dealEvent, String eventStatus, String product, String operationsCenter) 
    {
        this.deal = deal;
        this.txn = txn;
        this.version = version;
        this.timeStamp = timeStamp;
        long val = timeStamp.getTime(); 
        OTCDate date = new OTCDate();
        date.setTimeInMillis(val);
        this.creationDate = date.printAsInteger();
        this.ticketID = ticketID;
        this.dealEvent = dealEvent;
        this.eventStatus = eventStatus;
        this.product = product;
        this.operationsCenter =  operationsCenter;
    }

    public Integer getDeal()
    {
        return deal;
    }

    public Integer getTransactionID()
    {
        return txn;
    }

    public Integer getVersion()
    {
        return version;
    }

    public Integer getCreationDate()
    {
        return creationDate;
    }

    public String getDealEvent()
    {
        return dealEvent;
    }

    public Timestamp getCreationTimeStamp()
    {
        return timeStamp;
    }

    public String getProduct()
    {
        return product;
    }

    public String getOperationsCenter()
    {
        return operationsCenter;
    }

    public void setDeal(Integer Deal)
    {
        this.deal = Deal;
    }

    public void setTxn(Integer Txn)
    {
        this.txn = Txn;
    }

    public void setVersion(Integer version)
    {
        this.version = version;
    }

    /**
     * This replaces only the derived creation date and leaves the stored timestamp as it is, so
     * the two can disagree after this call.
     */
    public void setCreationDate(Integer date)
    {
        this.creationDate = date;
    }

    public void setTicketID(Integer tkt)
    {
        this.ticketID = tkt;
    }

    public void setDealEvent(String event)
    {
        this.dealEvent = event;
    }
}

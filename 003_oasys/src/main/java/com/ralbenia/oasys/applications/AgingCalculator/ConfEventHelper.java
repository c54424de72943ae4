/*
 * Holds one confirmation event's deal, transaction, version, timestamp, ticket, deal event and
 * status, as read by AgingEngine's map searches. The constructor also stores the timestamp's day
 * as an integer via OTCDate.printAsInteger.
 */
package com.ralbenia.oasys.applications.AgingCalculator;

import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

public class ConfEventHelper {
	
	private Integer deal = null;
	private Integer txn = null;
	/**
	 * Derived in the constructor from timeStamp, and matches it only until setCreationDate is
	 * called.
	 */
	private Integer creationDate = null;
	private Timestamp timeStamp = null;
	private Integer ticketID = null;
	private Integer version = null;
	private String dealEvent =null;
	private String eventStatus = null;
	
	
	/**
	 * timeStamp must not be null, since getTime() would throw NullPointerException.
	 */
	ConfEventHelper(Integer deal, Integer txn, Integer version, Timestamp timeStamp, Integer ticketID, 
	String dealEvent, String eventStatus    ){
		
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
	}
	
	public Integer getDeal(){
		return this.deal;
	}
	public Integer getTransactionID(){
		return this.txn;
	}
	
	public Integer getVersion(){
		return this.version;
	}
	public Integer getCreationDate(){
		return this.creationDate;
	}
	public String getDealEvent(){
		return this.dealEvent;
	}
	public Timestamp getCreationTimeStamp(){
		return this.timeStamp;
	}
	
	public void setDeal(Integer Deal){
		this.deal = Deal;
	}
	public void setTxn(Integer Txn){
		this.txn = Txn;
	}
	
	public void setVersion(Integer version){
		this.version = version;
	}
	/**
	 * Changes only the integer date; the timestamp returned by getCreationTimeStamp, which the
	 * engine reads, stays as it was.
	 */
	public void setCreationDate(Integer date){
		this.creationDate = date;
	}
	
	public void setTicketID(Integer tkt){
		this.ticketID = tkt;
	}
	public void setDealEvent(String event){
		this.dealEvent = event;
	}
	
	
}

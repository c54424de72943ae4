<?xml version="1.0" encoding="UTF-8"?>
<!--
  DTCC_OUT_XSLT (DTCCPoster): turns a pending DTCC payment, as XMLFactory writes it (a DTCCPayment
  element with one child per column), into the payment message posted to DTCC. The message id is
  PaymentID-VersionNumber; a payment whose cancel is pending is sent as a cancel, any other as new.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" indent="no"/>

  <xsl:template match="/DTCCPayment">
    <paymentMessage>
      <header>
        <messageId><xsl:value-of select="concat(PaymentID, '-', VersionNumber)"/></messageId>
        <sentBy><xsl:value-of select="DTCCCustomerID"/></sentBy>
        <action>
          <xsl:choose>
            <xsl:when test="CancelStatus = 'PENDING'">cancel</xsl:when>
            <xsl:otherwise>new</xsl:otherwise>
          </xsl:choose>
        </action>
      </header>
      <payment>
        <paymentId><xsl:value-of select="PaymentID"/></paymentId>
        <version><xsl:value-of select="VersionNumber"/></version>
        <paymentDate><xsl:value-of select="PaymentDate"/></paymentDate>
        <payer><xsl:value-of select="PartyLegalEntity"/></payer>
        <amount currency="{PaymentCurrency}"><xsl:value-of select="PaymentAmount"/></amount>
        <tradeDate><xsl:value-of select="TradeDate"/></tradeDate>
        <effectiveDate><xsl:value-of select="EffectiveDate"/></effectiveDate>
        <terminationDate><xsl:value-of select="TerminationDate"/></terminationDate>
        <notional currency="{NotionalCurrency}"><xsl:value-of select="NotionalAmount"/></notional>
        <referenceEntity><xsl:value-of select="ReferenceEntity"/></referenceEntity>
        <productClass><xsl:value-of select="DTCCProductClass"/></productClass>
      </payment>
    </paymentMessage>
  </xsl:template>
</xsl:stylesheet>

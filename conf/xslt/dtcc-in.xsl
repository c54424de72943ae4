<?xml version="1.0" encoding="UTF-8"?>
<!--
  DTCC_IN_XSLT (DTCCReceiver): turns a status message received from DTCC for a posted payment into
  a DTCCPayment element that XMLParser reads into a DTCCPaymentDataObject (one child per column).
  The message names the payment by the id it was posted under, PaymentID-VersionNumber; only the
  values the message carries are written.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" indent="no"/>

  <xsl:template match="/paymentStatus">
    <DTCCPayment>
      <PaymentID><xsl:value-of select="substring-before(inReplyTo, '-')"/></PaymentID>
      <VersionNumber><xsl:value-of select="substring-after(inReplyTo, '-')"/></VersionNumber>
      <xsl:if test="normalize-space(matchStatus)"><MatchStatus><xsl:value-of select="matchStatus"/></MatchStatus></xsl:if>
      <xsl:if test="normalize-space(contraReference)"><ContraReference><xsl:value-of select="contraReference"/></ContraReference></xsl:if>
      <xsl:if test="normalize-space(linkId)"><LinkID><xsl:value-of select="linkId"/></LinkID></xsl:if>
      <xsl:if test="normalize-space(matchId)"><MatchID><xsl:value-of select="matchId"/></MatchID></xsl:if>
      <xsl:if test="normalize-space(error/@name)"><ErrorMessageName><xsl:value-of select="error/@name"/></ErrorMessageName></xsl:if>
    </DTCCPayment>
  </xsl:template>
</xsl:stylesheet>

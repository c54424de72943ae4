<?xml version="1.0" encoding="UTF-8"?>
<!--
  REFERRALS_MAIL_XSLT_FILE: turns what ReferralsServices.sendMail hands it (<XMLIssueMessage> holding the
  stored <Issue> and the new <IssueMessage>, each as XMLFactory writes it) into the HTML body of the mail.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" indent="yes"/>
  <xsl:template match="/XMLIssueMessage">
    <html>
      <head><title><xsl:value-of select="IssueMessage/Subject"/></title></head>
      <body>
        <p>Referral <xsl:value-of select="Issue/IssueID"/> (<xsl:value-of select="Issue/Status"/>),
          raised by <xsl:value-of select="Issue/CreatedBy"/></p>
        <xsl:for-each select="Issue/IssueCategoryList/IssueCategory">
          <p><xsl:value-of select="Product"/> - <xsl:value-of select="Category"/> - <xsl:value-of select="Subject"/>
            (<xsl:value-of select="Priority"/>)</p>
        </xsl:for-each>
        <p>From <xsl:value-of select="IssueMessage/CreatedBy"/>, <xsl:value-of select="IssueMessage/CreatedDateTime"/></p>
        <h3><xsl:value-of select="IssueMessage/Subject"/></h3>
        <p><xsl:for-each select="IssueMessage/IssueMessageSegmentList/IssueMessageSegment">
          <xsl:value-of select="MessageSegment"/>
        </xsl:for-each></p>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>

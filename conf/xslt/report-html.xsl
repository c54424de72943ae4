<?xml version="1.0" encoding="UTF-8"?>
<!--
  REPORT_HTML_XSLT_FILE: turns the table a scheduled report job writes (ReportSchedulerServices.excuteTask,
  format HTML: a <table> with a <thead> row of headings and a <tbody> row per result) into an HTML page.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8" indent="yes"/>
  <xsl:template match="/">
    <html>
      <head><title>OASYS report</title></head>
      <body>
        <xsl:copy-of select="table"/>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>

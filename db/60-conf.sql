-- Batch programs of the confirmations, recon feed and workflow area (loaded after 01-04).
--
-- WFRTEventAudit is an audit trail: the workflow engine adds an event row for an activity when it
-- creates it and again when it schedules it (WorkflowEngine.scheduleActivities and
-- ActivityMonitorThread.scheduleActivity both call WorkflowServices.addActivityEvent), so the three
-- key columns of its definition repeat and cannot be a unique key.
ALTER TABLE WFDB.WFRTEventAudit DROP INDEX IF EXISTS `PRIMARY`,
  ADD INDEX IF NOT EXISTS WFRTEventAuditKey (TicketID, ProcessID, ActivityID);

-- ConfirmStatusChangeReport reads the ConfirmationEvent history of each ticket from two history
-- databases by name: HDB2006H1 (an archive half-year) and DB. The archive has the tables of DB's.
DROP DATABASE IF EXISTS HDB2006H1;
CREATE DATABASE HDB2006H1 CHARACTER SET utf8mb4 COLLATE utf8mb4_bin;
CREATE TABLE HDB2006H1.History LIKE DB.History;
CREATE TABLE HDB2006H1.HistorySegment LIKE DB.HistorySegment;

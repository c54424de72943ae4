-- The one row a program cannot start without: every batch program logs in as
-- "Operator (Batch jobs)" (SessionManager looks that name up in CDB..TeamMember).
-- TeamMemberType 1 is a person (TeamMemberTypeEnumeration), Disabled 1 is NO (IndicatorEnumeration).
INSERT INTO CDB.TeamMember (TeamMember, Department, SybaseID, Disabled, TeamMemberType)
  VALUES ('Operator (Batch jobs)', 'Batch', 'batch', 1, 1);

-- Tables the web request handlers read by name that no table definition holds.
-- Load after 01-tables.sql (db/*.sql in name order).

-- RDSRequestHandler (RDSOasys calendars, requests 120004 and 120009): the calendar names,
-- read as "select ShortName from CDB..Enumeration where EnumerationName = 'CalendarType'" and
-- joined to CDB..Holiday on EnumerationValue = Calendar.
CREATE TABLE CDB.Enumeration (
  `EnumerationName` VARCHAR(150) NOT NULL,
  `EnumerationValue` INT NOT NULL,
  `ShortName` VARCHAR(150) NULL,
  PRIMARY KEY (`EnumerationName`, `EnumerationValue`)
);

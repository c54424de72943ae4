-- Key allocation in every database: the IntegerKeyAllocation counters and the AllocateKey procedure
-- that DataManager calls as {call AllocateKey (?,?,?)} after USE <database of the table>:
-- OUT the first key of the block, IN the key type (a table name or a given name), IN the block size.
-- A key type seen for the first time starts at MinimumKeyInRange 1 (its row is added here).
-- Load after 01-tables.sql.

CREATE TABLE ADB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE ADB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE ADB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO ADB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE ADB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM ADB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE BFDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE BFDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE BFDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO BFDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE BFDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM BFDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE CBDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE CBDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE CBDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO CBDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE CBDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM CBDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE CDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE CDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE CDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO CDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE CDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM CDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE CMDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE CMDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE CMDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO CMDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE CMDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM CMDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE DB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE DB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE DB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO DB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE DB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM DB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE EODDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE EODDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE EODDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO EODDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE EODDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM EODDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE ETDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE ETDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE ETDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO ETDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE ETDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM ETDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE FBDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE FBDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE FBDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO FBDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE FBDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM FBDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE LNDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE LNDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE LNDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO LNDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE LNDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM LNDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE MDDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE MDDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE MDDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO MDDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE MDDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM MDDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE MSADB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE MSADB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE MSADB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO MSADB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE MSADB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM MSADB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE NBDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE NBDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE NBDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO NBDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE NBDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM NBDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE NDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE NDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE NDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO NDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE NDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM NDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE ODB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE ODB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE ODB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO ODB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE ODB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM ODB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE OPDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE OPDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE OPDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO OPDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE OPDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM OPDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE PDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE PDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE PDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO PDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE PDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM PDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE TBDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE TBDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE TBDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO TBDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE TBDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM TBDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE TESDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE TESDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE TESDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO TESDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE TESDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM TESDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

CREATE TABLE WFDB.IntegerKeyAllocation (
  KeyType VARCHAR(100) NOT NULL,
  MinimumKeyInRange INT NOT NULL,
  MaximumKeyInRange INT NOT NULL,
  MaximumUsedKeyInRange INT NOT NULL,
  PRIMARY KEY (KeyType)
) ENGINE=InnoDB;

DELIMITER //
CREATE PROCEDURE WFDB.AllocateKey(OUT `Key` INT, IN KeyType VARCHAR(100), IN BlockSize INT)
BEGIN
  DECLARE maxKey INT;
  UPDATE WFDB.IntegerKeyAllocation k
     SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
   WHERE k.KeyType = KeyType;
  IF ROW_COUNT() = 0 THEN
    INSERT IGNORE INTO WFDB.IntegerKeyAllocation (KeyType, MinimumKeyInRange, MaximumKeyInRange, MaximumUsedKeyInRange)
      VALUES (KeyType, 1, 2000000000, 0);
    UPDATE WFDB.IntegerKeyAllocation k
       SET k.MaximumUsedKeyInRange = LAST_INSERT_ID(k.MaximumUsedKeyInRange + BlockSize)
     WHERE k.KeyType = KeyType;
  END IF;
  SELECT k.MaximumKeyInRange INTO maxKey FROM WFDB.IntegerKeyAllocation k WHERE k.KeyType = KeyType;
  IF LAST_INSERT_ID() > maxKey THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'AllocateKey: key range exhausted';
  END IF;
  SET `Key` = LAST_INSERT_ID() - BlockSize + 1;
END //
DELIMITER ;

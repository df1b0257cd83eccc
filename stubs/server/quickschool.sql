-- Stand-in of the school's database server: the databases, tables and accounts the app's SQL uses. No rows: runs and tests insert their own.
-- Loaded with: mariadb -uroot < stubs/server/quickschool.sql (idempotent: can be loaded again).
-- Each table holds exactly the columns the app's SQL names (ProceduresGlobales, FEN_Recherche_Online, FEN_Envoi_mail).
-- Case of table names is kept as the code writes it; where the code writes one table two ways,
-- the spelling kept is named in a comment beside the table.

-- ---------------------------------------------------------------------------
-- quickschoolweb: the authentication database (fixed name in the code).
-- ---------------------------------------------------------------------------
CREATE DATABASE IF NOT EXISTS quickschoolweb CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;

-- Check_Authentification: SELECT MsgAppQSM, VersionMinAppQSM, VersionProdAppQSM, AuthDisableON, ListeDBAuthDisable FROM type
CREATE TABLE IF NOT EXISTS quickschoolweb.`type` (
  MsgAppQSM TEXT NULL,
  VersionMinAppQSM VARCHAR(50) NULL,
  VersionProdAppQSM VARCHAR(50) NULL,
  AuthDisableON TINYINT NOT NULL DEFAULT 0,
  ListeDBAuthDisable TEXT NULL,
  -- Import_DB Req_Type (a query the code sets but never runs): SELECT Libelle, VersionMinQSMobile FROM `type`
  Libelle VARCHAR(255) NULL,
  VersionMinQSMobile VARCHAR(50) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Check_Authentification: ... FROM authentification INNER JOIN serveur_url
--   ON authentification.AdressDBAuth = serveur_url.LocalServerName
--   WHERE BINARY UserDBAuth = '..' AND BINARY PasswordDBAuth = '..'
CREATE TABLE IF NOT EXISTS quickschoolweb.authentification (
  UserDBAuth VARCHAR(255) NOT NULL,
  PasswordDBAuth VARCHAR(255) NOT NULL,
  NomDBAuth VARCHAR(255) NULL,
  AdressDBAuth VARCHAR(255) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS quickschoolweb.serveur_url (
  LocalServerName VARCHAR(255) NOT NULL,
  ExternalURL VARCHAR(1000) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB (first connection): SELECT AdresseServeurSMTP, PortServeurSMTP, NomUserServeurSMTP,
--   PasswordServeurSMTP, TSLONServeurSMTP FROM configmessagerie
CREATE TABLE IF NOT EXISTS quickschoolweb.configmessagerie (
  AdresseServeurSMTP VARCHAR(255) NULL,
  PortServeurSMTP INT NULL,
  NomUserServeurSMTP VARCHAR(255) NULL,
  PasswordServeurSMTP VARCHAR(255) NULL,
  TSLONServeurSMTP TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- G_AjouteToDo: SELECT DISTINCT AuthWeb.AdresseServeurAuthWeb FROM AuthWeb WHERE AuthWeb.NomDBAuthWeb = '..'
CREATE TABLE IF NOT EXISTS quickschoolweb.AuthWeb (
  AdresseServeurAuthWeb VARCHAR(1000) NULL,
  NomDBAuthWeb VARCHAR(255) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- G_AjouteToDo: INSERT INTO ToDo (DtHrToDo, TypeToDo, TableRefToDo, IdTableRefToDo, LibelleToDo,
--   DtHrOKToDo, OKToDo, RepSavePDF, DtHrPrise, Serveur, DB) VALUES (STR_TO_DATE(..), ..)
CREATE TABLE IF NOT EXISTS quickschoolweb.ToDo (
  DtHrToDo DATETIME NULL,
  TypeToDo INT NULL,
  TableRefToDo VARCHAR(255) NULL,
  IdTableRefToDo INT NULL,
  LibelleToDo TEXT NULL,
  DtHrOKToDo DATETIME NULL,
  OKToDo TINYINT NOT NULL DEFAULT 0,
  RepSavePDF TEXT NULL,
  DtHrPrise DATETIME NULL,
  Serveur VARCHAR(1000) NULL,
  DB VARCHAR(255) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- ecole_demo: one school database (its name reaches the app as authentification.NomDBAuth,
-- stored in config.nomdb).
-- ---------------------------------------------------------------------------
CREATE DATABASE IF NOT EXISTS ecole_demo CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;

-- Import_DB Req_Module: SELECT ModuleQuickSchoolON, ModuleRegistreONAuth, ModuleRestoONAuth, EnvoiSMSabsenceON FROM Authentification
CREATE TABLE IF NOT EXISTS ecole_demo.Authentification (
  ModuleQuickSchoolON TINYINT NOT NULL DEFAULT 0,
  ModuleRegistreONAuth TINYINT NOT NULL DEFAULT 0,
  ModuleRestoONAuth TINYINT NOT NULL DEFAULT 0,
  EnvoiSMSabsenceON TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_GestNom: SELECT GestNomGSM FROM Configuration
CREATE TABLE IF NOT EXISTS ecole_demo.Configuration (
  GestNomGSM TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Implecole: SELECT IDImplEcole, NomImplEcole FROM implecole
-- (Req_eleve writes this table "ImplEcole": the spelling kept is implecole)
CREATE TABLE IF NOT EXISTS ecole_demo.implecole (
  IDImplEcole INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NomImplEcole VARCHAR(255) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_GrClass and Req_eleve
CREATE TABLE IF NOT EXISTS ecole_demo.GrClasse (
  IDGrClasse INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  LibelleGrClasse VARCHAR(255) NULL,
  FKIDImplEcoleGrClasse INT NULL,
  OutONGrClasse TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Activite
CREATE TABLE IF NOT EXISTS ecole_demo.Activite (
  IDActivite INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  LibActivite VARCHAR(255) NULL,
  HrDebDefautActivite TIME NULL,
  HrFinDefautActivite TIME NULL,
  ScanDebONActivite TINYINT NOT NULL DEFAULT 0,
  ScanFinONActivite TINYINT NOT NULL DEFAULT 0,
  FKIDImplEcoleActivite INT NULL,
  ExportGSMONActivite TINYINT NOT NULL DEFAULT 0,
  JoursPermis VARCHAR(7) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Eleve_Activite
CREATE TABLE IF NOT EXISTS ecole_demo.Eleve_Activite (
  IDEleve_Activite INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  FKIDEleve INT NULL,
  FKIDActivite INT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Date_Activite: SELECT IDDate_Activite, DATE_FORMAT(DateOrgActivite,"%Y%m%d"), FKIDActivite FROM Date_Activite
CREATE TABLE IF NOT EXISTS ecole_demo.Date_Activite (
  IDDate_Activite INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  DateOrgActivite DATE NULL,
  FKIDActivite INT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_eleve; FEN_Recherche_Online (which writes it "eleve": the spelling kept is Eleve)
CREATE TABLE IF NOT EXISTS ecole_demo.Eleve (
  IDEleve INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NomEleve VARCHAR(255) NULL,
  PrenomEleve VARCHAR(255) NULL,
  FKIDGrClasseEleve INT NULL,
  MacAdressNFCEleve VARCHAR(255) NULL,
  TexteLibreEleve VARCHAR(255) NULL,
  TypeTarifEleve INT NULL,
  RemarqueTexteLong TEXT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Employe: ... WHERE (DtDebEmploye <= AAAAMMJJ OR DtDebEmploye IS NULL) AND (DtFinEmploye >= AAAAMMJJ OR DtFinEmploye IS NULL)
CREATE TABLE IF NOT EXISTS ecole_demo.Employe (
  IDEmploye INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NomEmploye VARCHAR(255) NULL,
  PrenomEmploye VARCHAR(255) NULL,
  MacAdressNFCEmploye VARCHAR(255) NULL,
  DtDebEmploye DATE NULL,
  DtFinEmploye DATE NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_AbrAbsence
CREATE TABLE IF NOT EXISTS ecole_demo.abrevabsence (
  IDAbrevAbsence INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  AbrevAbsence VARCHAR(50) NULL,
  MMotifAbrevAbsence VARCHAR(255) NULL,
  FKIDImplEcoleAbrevAbsence INT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Parent; FEN_Recherche_Online (FROM Parent, columns qualified "parent.": the spelling kept is Parent)
CREATE TABLE IF NOT EXISTS ecole_demo.Parent (
  IDParent INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NomParent VARCHAR(255) NULL,
  PrenomParent VARCHAR(255) NULL,
  MailParent VARCHAR(255) NULL,
  GSMParent VARCHAR(50) NULL,
  TelDomParent VARCHAR(50) NULL,
  TelBureauParent VARCHAR(50) NULL,
  RemarqueTexteLong TEXT NULL,
  FKIDAdresseParent INT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Parent_Eleve; FEN_Recherche_Online
CREATE TABLE IF NOT EXISTS ecole_demo.parent_eleve (
  FKIDEleve INT NULL,
  FKIDParent INT NULL,
  LienParenteParent VARCHAR(100) NULL,
  RespLegalONParent TINYINT NOT NULL DEFAULT 0,
  -- Import_DB Req_Parent_eleve_ancien (set, never run)
  PourCentFacturationParenteParent VARCHAR(20) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- FEN_Recherche_Online: adresse.IDAdresse = parent.FKIDAdresseParent
CREATE TABLE IF NOT EXISTS ecole_demo.adresse (
  IDAdresse INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  RueAdresse VARCHAR(255) NULL,
  NumAdresse VARCHAR(20) NULL,
  BteAdresse VARCHAR(20) NULL,
  FKIDLocaliteAdresse INT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- FEN_Recherche_Online: localite.IDLocalite = adresse.FKIDLocaliteAdresse
CREATE TABLE IF NOT EXISTS ecole_demo.localite (
  IDLocalite INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  CPLocalite VARCHAR(20) NULL,
  NomLocalite VARCHAR(255) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_PropResto: ... FROM PropResto WHERE DtPropResto = AAAAMMJJ
CREATE TABLE IF NOT EXISTS ecole_demo.PropResto (
  IDPropResto INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  DtPropResto DATE NULL,
  LibPropResto VARCHAR(255) NULL,
  ComplementPropResto VARCHAR(255) NULL,
  FKIDImplEcolePropResto INT NULL,
  RemarquePropResto TEXT NULL,
  OptionObligatoireON TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_ResResto (SELECT); Export_DB (UPDATE .. SET IMEISmartphone, ConsomONResResto WHERE IDResResto; INSERT with IDResResto NULL)
CREATE TABLE IF NOT EXISTS ecole_demo.resresto (
  IDResResto INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  DtResResto DATETIME NULL,
  CanalResResto INT NULL,
  ConsomONResResto TINYINT NOT NULL DEFAULT 0,
  FactONResResto TINYINT NOT NULL DEFAULT 0,
  FKIdLigneFactureResResto INT NULL,
  FKIDFactureResResto INT NULL,
  FKIDElevePropResto INT NULL,
  FKIDParentPropResto INT NULL,
  FKIDPropRestoResPropResto INT NULL,
  NomDBResResto VARCHAR(255) NULL,
  IDCopieResResto INT NULL,
  UpdateONResResto TINYINT NOT NULL DEFAULT 0,
  IMEISmartphone VARCHAR(255) NULL,
  LibelleOption VARCHAR(255) NULL,
  CoutOption DECIMAL(10,2) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_OptionRepas
CREATE TABLE IF NOT EXISTS ecole_demo.optionrepas (
  IDOption INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  LibelleOption VARCHAR(255) NULL,
  CoutOption DECIMAL(10,2) NULL,
  CoutFratOption DECIMAL(10,2) NULL,
  CoutSocialOption DECIMAL(10,2) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_OptionRepas_PropResto: ... FROM propresto_option WHERE IDPropResto IN (..)
CREATE TABLE IF NOT EXISTS ecole_demo.propresto_option (
  IDOption INT NULL,
  IDPropResto INT NULL,
  CoutOption DECIMAL(10,2) NULL,
  CoutFratOption DECIMAL(10,2) NULL,
  CoutSocialOption DECIMAL(10,2) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Participation (set, never run): ... FROM Participation WHERE DtParticipation >= AAAAMMJJ AND ReservationParentON = 1
CREATE TABLE IF NOT EXISTS ecole_demo.Participation (
  IDParticipation INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  DtParticipation DATE NULL,
  HrDebParticipation TIME NULL,
  HrFinParticipation TIME NULL,
  FKIDActivitePart INT NULL,
  FKIDElevePArt INT NULL,
  ReservationParentON TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_User_Eleve
CREATE TABLE IF NOT EXISTS ecole_demo.UtilisateurEval_Eleve (
  FKIDUtilisateur INT NULL,
  FKIDEleve INT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Import_DB Req_Utilisateur
CREATE TABLE IF NOT EXISTS ecole_demo.Utilisateur_Eval (
  IDUtilisateur INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NomUtilisateur VARCHAR(255) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Export_DB: INSERT INTO lecture (IDLecture, IDEleve, IDActivite, DtHrLecture, DtHrEnvoi, DtHrImport,
--   IMEISmartphone, NomDBlecture, ScanEmploye) VALUES (NULL, ..)
CREATE TABLE IF NOT EXISTS ecole_demo.lecture (
  IDLecture INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  IDEleve INT NULL,
  IDActivite INT NULL,
  DtHrLecture DATETIME NULL,
  DtHrEnvoi DATETIME NULL,
  DtHrImport DATETIME NULL,
  IMEISmartphone VARCHAR(255) NULL,
  NomDBlecture VARCHAR(255) NULL,
  ScanEmploye TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Export_DB: INSERT INTO absencegsm (IDAbsenceGSM, IDImplEcole, IDGrClasse, IDEleve, DtAbsence, AMPMAbsence,
--   AbrevAbsence, DtHrLecture, DtHrEnvoi, DtHrImport, IMEISmartphone, NomDBlecture) VALUES (NULL, ..)
CREATE TABLE IF NOT EXISTS ecole_demo.absencegsm (
  IDAbsenceGSM INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  IDImplEcole INT NULL,
  IDGrClasse INT NULL,
  IDEleve INT NULL,
  DtAbsence DATE NULL,
  AMPMAbsence TINYINT NULL,
  AbrevAbsence VARCHAR(50) NULL,
  DtHrLecture DATETIME NULL,
  DtHrEnvoi DATETIME NULL,
  DtHrImport DATETIME NULL,
  IMEISmartphone VARCHAR(255) NULL,
  NomDBlecture VARCHAR(255) NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Export_DB: INSERT INTO logssmartphone (IdLog, DateLog, HeureLog, IMEILog, AppliLog, VersionAppliLog, LibelleLog) VALUES (NULL, ..)
CREATE TABLE IF NOT EXISTS ecole_demo.logssmartphone (
  IdLog INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  DateLog DATE NULL,
  HeureLog TIME NULL,
  IMEILog VARCHAR(255) NULL,
  AppliLog VARCHAR(100) NULL,
  VersionAppliLog VARCHAR(50) NULL,
  LibelleLog TEXT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- yacqs: the database FEN_Envoi_mail connects to by a literal name (not config.nomdb).
-- ---------------------------------------------------------------------------
CREATE DATABASE IF NOT EXISTS yacqs CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;

-- L_Envoi_Message: INSERT INTO infoMessage (DateEmission, DateFinVisible, Titre, Corps, CorpsSMS, TypeMessage,
--   LienDoc, FKIDDocumentInfoMessage) VALUES (..); then SELECT IDInfoMessage FROM InfoMessage ORDER BY IDInfoMessage DESC LIMIT 1
-- (the SELECT writes it "InfoMessage": the spelling kept is infoMessage)
CREATE TABLE IF NOT EXISTS yacqs.infoMessage (
  IDInfoMessage INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  DateEmission DATETIME NULL,
  DateFinVisible DATE NULL,
  Titre VARCHAR(255) NULL,
  Corps TEXT NULL,
  CorpsSMS TEXT NULL,
  TypeMessage INT NULL,
  LienDoc VARCHAR(1000) NULL,
  FKIDDocumentInfoMessage INT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- L_Envoi_Message: INSERT INTO InfoMessage_Parent_Eleve (IDInfoMessage, DtHrVuInfoMessage, FKIDParent, FKIDEleve) VALUES (.., NULL, .., NULL)
CREATE TABLE IF NOT EXISTS yacqs.InfoMessage_Parent_Eleve (
  IDInfoMessage INT NULL,
  DtHrVuInfoMessage DATETIME NULL,
  FKIDParent INT NULL,
  FKIDEleve INT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- Accounts: the literal accounts of the code's sqlConnecteWS calls, written exactly as the code
-- writes them, each granted on the databases the code opens with it; and the school account
-- (what a user types in FEN_Config, matched against authentification.UserDBAuth/PasswordDBAuth,
-- stored encrypted in config.login/config.mdp, used by FEN_Recherche_Online on config.nomdb).
-- ---------------------------------------------------------------------------
-- Check_Authentification and Import_DB: quickschoolweb, then config.nomdb
CREATE USER IF NOT EXISTS 'DB_USER_PLACEHOLDER'@'localhost' IDENTIFIED BY 'DB_PASSWORD_PLACEHOLDER';
CREATE USER IF NOT EXISTS 'DB_USER_PLACEHOLDER'@'127.0.0.1' IDENTIFIED BY 'DB_PASSWORD_PLACEHOLDER';
GRANT ALL PRIVILEGES ON quickschoolweb.* TO 'DB_USER_PLACEHOLDER'@'localhost';
GRANT ALL PRIVILEGES ON quickschoolweb.* TO 'DB_USER_PLACEHOLDER'@'127.0.0.1';
GRANT ALL PRIVILEGES ON ecole_demo.* TO 'DB_USER_PLACEHOLDER'@'localhost';
GRANT ALL PRIVILEGES ON ecole_demo.* TO 'DB_USER_PLACEHOLDER'@'127.0.0.1';

-- FEN_acceuil init (quickschoolweb), Export_DB (config.nomdb), FEN_Envoi_mail (yacqs)
CREATE USER IF NOT EXISTS 'ExtAccess'@'localhost' IDENTIFIED BY '<DB_PASSWORD>';
CREATE USER IF NOT EXISTS 'ExtAccess'@'127.0.0.1' IDENTIFIED BY '<DB_PASSWORD>';
GRANT ALL PRIVILEGES ON quickschoolweb.* TO 'ExtAccess'@'localhost';
GRANT ALL PRIVILEGES ON quickschoolweb.* TO 'ExtAccess'@'127.0.0.1';
GRANT ALL PRIVILEGES ON ecole_demo.* TO 'ExtAccess'@'localhost';
GRANT ALL PRIVILEGES ON ecole_demo.* TO 'ExtAccess'@'127.0.0.1';
GRANT ALL PRIVILEGES ON yacqs.* TO 'ExtAccess'@'localhost';
GRANT ALL PRIVILEGES ON yacqs.* TO 'ExtAccess'@'127.0.0.1';

-- Check_Date_Heure: quickschoolweb
CREATE USER IF NOT EXISTS 'dbuser'@'localhost' IDENTIFIED BY '<PASSWORD>';
CREATE USER IF NOT EXISTS 'dbuser'@'127.0.0.1' IDENTIFIED BY '<PASSWORD>';
GRANT ALL PRIVILEGES ON quickschoolweb.* TO 'dbuser'@'localhost';
GRANT ALL PRIVILEGES ON quickschoolweb.* TO 'dbuser'@'127.0.0.1';

-- G_AjouteToDo: quickschoolweb
CREATE USER IF NOT EXISTS '<db-user>'@'localhost' IDENTIFIED BY '<db-password>';
CREATE USER IF NOT EXISTS '<db-user>'@'127.0.0.1' IDENTIFIED BY '<db-password>';
GRANT ALL PRIVILEGES ON quickschoolweb.* TO '<db-user>'@'localhost';
GRANT ALL PRIVILEGES ON quickschoolweb.* TO '<db-user>'@'127.0.0.1';

-- The school account (tests store ecole_demo / ecole_demo_pw / ecole_demo in the authentification row)
CREATE USER IF NOT EXISTS 'ecole_demo'@'localhost' IDENTIFIED BY 'ecole_demo_pw';
CREATE USER IF NOT EXISTS 'ecole_demo'@'127.0.0.1' IDENTIFIED BY 'ecole_demo_pw';
GRANT ALL PRIVILEGES ON ecole_demo.* TO 'ecole_demo'@'localhost';
GRANT ALL PRIVILEGES ON ecole_demo.* TO 'ecole_demo'@'127.0.0.1';

FLUSH PRIVILEGES;

-- Analysis quickschool_mobile: the app's local data files, read by the runtime stand-in (hCreationSiInexistant)
CREATE TABLE IF NOT EXISTS config (
  IDconfig BIGINT AUTO_INCREMENT PRIMARY KEY,
  serveur VARCHAR(1000),
  srvdb VARCHAR(1000),
  nomdb VARCHAR(1000),
  login VARCHAR(4000),
  mdp VARCHAR(4000),
  impl BIGINT,
  gestnom INTEGER,
  lastconnect TIMESTAMP,
  qssversion VARCHAR(1000),
  qssversionmin VARCHAR(1000),
  quickregnotifsms BOOLEAN,
  gestionsmsregon BOOLEAN,
  mdpacces VARCHAR(4000),
  questionmdp VARCHAR(4000),
  reponsemdp VARCHAR(4000),
  camfrontale BOOLEAN,
  timesynchro INTEGER,
  timerlock INTEGER,
  srvsmtp VARCHAR(1000),
  portsmtp INTEGER,
  usersmtp VARCHAR(4000),
  mdpsmtp VARCHAR(4000),
  tslsmtp INTEGER,
  mailresresto VARCHAR(1000)
);
CREATE TABLE IF NOT EXISTS modules (
  IDmodules BIGINT AUTO_INCREMENT PRIMARY KEY,
  modpermis VARCHAR(1000)
);
CREATE TABLE IF NOT EXISTS Implantation (
  IDImplantation BIGINT AUTO_INCREMENT PRIMARY KEY,
  IDQS BIGINT,
  Nom VARCHAR(1000)
);
CREATE TABLE IF NOT EXISTS GrClasse (
  IDGrClasse BIGINT AUTO_INCREMENT PRIMARY KEY,
  IDQS BIGINT,
  LibellleGrClasse VARCHAR(1000),
  FKIDImplantation BIGINT
);
CREATE TABLE IF NOT EXISTS activite (
  IDactivite BIGINT AUTO_INCREMENT PRIMARY KEY,
  idqs BIGINT,
  nom VARCHAR(1000),
  heuredeb TIME,
  heurefin TIME,
  scandeb BOOLEAN,
  scanfin BOOLEAN,
  joursem INTEGER,
  fkidimplantation BIGINT
);
CREATE TABLE IF NOT EXISTS date_activite (
  IDdate_activite BIGINT AUTO_INCREMENT PRIMARY KEY,
  date DATE,
  idactivite BIGINT
);
CREATE TABLE IF NOT EXISTS eleve_activite (
  IDeleve_activite BIGINT AUTO_INCREMENT PRIMARY KEY,
  idsq BIGINT,
  fkideleves BIGINT,
  fkidactivite BIGINT
);
CREATE TABLE IF NOT EXISTS Elèves (
  IDElèves BIGINT AUTO_INCREMENT PRIMARY KEY,
  IDQS BIGINT,
  Nom VARCHAR(4000),
  Prenom VARCHAR(4000),
  LibGrClass VARCHAR(1000),
  Macadresse VARCHAR(1000),
  FKIDGrClasse BIGINT,
  TexteLibre VARCHAR(4000),
  TypeTarif INTEGER,
  remarquetextelong VARCHAR(65535)
);
CREATE TABLE IF NOT EXISTS employe (
  IDemploye BIGINT AUTO_INCREMENT PRIMARY KEY,
  idqs BIGINT,
  nom VARCHAR(4000),
  prenom VARCHAR(4000),
  macadresse VARCHAR(1000)
);
CREATE TABLE IF NOT EXISTS Participation (
  IDParticipation BIGINT AUTO_INCREMENT PRIMARY KEY,
  IDElève BIGINT,
  IDActivité BIGINT,
  DateScan DATE,
  heurescan TIME,
  ScanEmploye INTEGER,
  FKIDEmploye BIGINT,
  PartSynchro INTEGER,
  DtHrSynchro VARCHAR(20)
);
CREATE TABLE IF NOT EXISTS Absence (
  IDAbsence BIGINT AUTO_INCREMENT PRIMARY KEY,
  fkidimplantation BIGINT,
  fkidgrclasse BIGINT,
  fkideleves BIGINT,
  dateabsence DATE,
  ampmabsence INTEGER,
  abrevabsence VARCHAR(1000),
  dthrlecture TIMESTAMP,
  dthrenvoi TIMESTAMP,
  AbsenceEnvoi INTEGER,
  imei VARCHAR(1000),
  nomdblecture VARCHAR(1000)
);
CREATE TABLE IF NOT EXISTS abrevabsence (
  IDabrevabsence BIGINT AUTO_INCREMENT PRIMARY KEY,
  abrevabsence VARCHAR(1000),
  mmotifabrevabsence VARCHAR(1000),
  fkidimplantation BIGINT
);
CREATE TABLE IF NOT EXISTS parent (
  IDparent BIGINT AUTO_INCREMENT PRIMARY KEY,
  idqs BIGINT,
  nom VARCHAR(4000),
  prenom VARCHAR(4000),
  mail VARCHAR(4000),
  gsm VARCHAR(4000)
);
CREATE TABLE IF NOT EXISTS Parent_Eleve (
  IDParent_Eleve BIGINT AUTO_INCREMENT PRIMARY KEY,
  FKIDElèves BIGINT,
  FKIDParent BIGINT,
  pourcfact VARCHAR(1000),
  resplegal BOOLEAN
);
CREATE TABLE IF NOT EXISTS propresto (
  IDpropresto BIGINT AUTO_INCREMENT PRIMARY KEY,
  fkidpropresto BIGINT,
  date DATE,
  lib VARCHAR(1000),
  complement VARCHAR(1000),
  fkidimplantation BIGINT,
  remarque VARCHAR(1000),
  optionobligon BOOLEAN
);
CREATE TABLE IF NOT EXISTS Resresto (
  IDResresto BIGINT AUTO_INCREMENT PRIMARY KEY,
  fkidresresto BIGINT,
  fkideleves BIGINT,
  fkidparent BIGINT,
  fkidpropresto BIGINT,
  consoon BOOLEAN,
  dateconso DATE,
  heureconso TIME,
  dthrenvoi TIMESTAMP,
  ResRestoEnvoi INTEGER,
  liboption VARCHAR(1000),
  coutoption DOUBLE
);
CREATE TABLE IF NOT EXISTS optionrepas (
  IDoptionrepas BIGINT AUTO_INCREMENT PRIMARY KEY,
  fkidoption BIGINT,
  lib VARCHAR(1000),
  coutoption DOUBLE,
  coutfratoption DOUBLE,
  coutsocialoption DOUBLE
);
CREATE TABLE IF NOT EXISTS optionrepas_propresto (
  IDoptionrepas_propresto BIGINT AUTO_INCREMENT PRIMARY KEY,
  fkidoption BIGINT,
  fkidpropresto BIGINT,
  coutoption DOUBLE,
  coutfratoption DOUBLE,
  coutsocialoption DOUBLE
);
CREATE TABLE IF NOT EXISTS utilisateur (
  IDutilisateur BIGINT AUTO_INCREMENT PRIMARY KEY,
  idqs BIGINT,
  nom VARCHAR(1000)
);
CREATE TABLE IF NOT EXISTS Utilisateur_Elèves (
  IDUtilisateur_Elèves BIGINT AUTO_INCREMENT PRIMARY KEY,
  FKIDQSUtilisateur BIGINT,
  FKIDQSEleves BIGINT
);
CREATE TABLE IF NOT EXISTS journal (
  IDjournal BIGINT AUTO_INCREMENT PRIMARY KEY,
  date DATE,
  heure TIME,
  msg VARCHAR(1000),
  source VARCHAR(1000),
  version VARCHAR(1000),
  synchro BOOLEAN
);
CREATE TABLE IF NOT EXISTS objettrouve (
  IDobjettrouve BIGINT AUTO_INCREMENT PRIMARY KEY,
  nom VARCHAR(1000),
  description VARCHAR(1000),
  lieuoutrouve VARCHAR(1000),
  lieuousetrouve VARCHAR(1000),
  datetrouve DATE,
  datereprise DATE,
  photo VARCHAR(1000)
);

/*
 * Holds a fixed catalogue of road-sign messages as one XML document kept in a single static
 * string. The root element carries a table parameter, a message entry for each two-digit uppercase
 * hexadecimal number from 00 to 63 with no gaps, and a closing lock element with a fixed value.
 * Code elsewhere reads the string directly; nothing here parses, checks or changes it.
 */
package com.elrilor.m_panel;

/**
 * Only a holder for the static text; it has no constructor logic or methods, so the field can be
 * read without creating an instance.
 */
public class MessagesVoirie {
    public static String listeMessage = "<?xml version=\"1.0\" encoding=\"iso-8859-15\"?>\n" +
            "<DefMess>\n" +
            "<Param Table=\"00\"/>\n" +
            "<Message Num=\"00\" Type=\"Clignotant\" Text_1=\"ACCIDENT\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"01\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;\" Text_3=\"\"/>\n" +
            "<Message Num=\"02\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;\" Text_3=\"\"/>\n" +
            "<Message Num=\"03\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"04\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"05\" Type=\"Defilement\" Text_1=\"AGENTS SUR LA CHAUSSEE PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"06\" Type=\"Defilement\" Text_1=\"ALERTE ENLEVEMENT ECOUTEZ RADIO\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"07\" Type=\"2 Chainage\" Text_1=\"ANIMAUX\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"08\" Type=\"Clignotant\" Text_1=\"ATTENTION\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"09\" Type=\"2 Chainage\" Text_1=\"AUTOROUTE\" Text_2=\"FERMEE\" Text_3=\"\"/>\n" +
            "<Message Num=\"0A\" Type=\"2 Chainage\" Text_1=\"B.A.U.\" Text_2=\"BLOQUEE\" Text_3=\"\"/>\n" +
            "<Message Num=\"0B\" Type=\"Defilement\" Text_1=\"BALISAGE EN COURS PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"0C\" Type=\"2 Chainage\" Text_1=\"BALISAGE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"0D\" Type=\"3 Chainage\" Text_1=\"BONNE\" Text_2=\"ROUTE\" Text_3=\"MERCI\"/>\n" +
            "<Message Num=\"0E\" Type=\"Clignotant\" Text_1=\"BOUCHON\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"0F\" Type=\"Defilement\" Text_1=\"BOUCHON A 1000 M PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"10\" Type=\"2 Chainage\" Text_1=\"BOUCHON\" Text_2=\"A 2 KM\" Text_3=\"\"/>\n" +
            "<Message Num=\"11\" Type=\"Defilement\" Text_1=\"BOUCHON A 2 KM PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"12\" Type=\"3 Chainage\" Text_1=\"BOUCHON\" Text_2=\"MOBILE\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"13\" Type=\"2 Chainage\" Text_1=\"BOUCHON\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"14\" Type=\"2 Chainage\" Text_1=\"BOUCHON\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"15\" Type=\"2 Chainage\" Text_1=\"BOUCHON\" Text_2=\"SUR 2 KM\" Text_3=\"\"/>\n" +
            "<Message Num=\"16\" Type=\"2 Chainage\" Text_1=\"BOUCHON\" Text_2=\"SUR 5 KM\" Text_3=\"\"/>\n" +
            "<Message Num=\"17\" Type=\"2 Chainage\" Text_1=\"BOUE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"18\" Type=\"2 Chainage\" Text_1=\"BROUILLARD\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"19\" Type=\"3 Chainage\" Text_1=\"CANICULE\" Text_2=\"HYDRATEZ\" Text_3=\"VOUS\"/>\n" +
            "<Message Num=\"1A\" Type=\"Defilement\" Text_1=\"CEINTURE ATTACHEE = VIE SAUVEE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"1B\" Type=\"Defilement\" Text_1=\"CHANTIER A 2 KM\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"1C\" Type=\"Defilement\" Text_1=\"CHANTIER MOBILE A 1000 M\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"1D\" Type=\"3 Chainage\" Text_1=\"CHANTIER\" Text_2=\"MOBILE\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"1E\" Type=\"2 Chainage\" Text_1=\"CHAUSSEE\" Text_2=\"RETRECIE\" Text_3=\"\"/>\n" +
            "<Message Num=\"1F\" Type=\"Defilement\" Text_1=\"CHAUSSEE RETRECIE A 1000 M\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"20\" Type=\"Defilement\" Text_1=\"CHAUSSEE RETRECIE A 2 KM\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"21\" Type=\"Defilement\" Text_1=\"CHAUSSEE RETRECIE SUR 2 KM\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"22\" Type=\"Defilement\" Text_1=\"CHAUSSEE RETRECIE SUR 5 KM\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"23\" Type=\"2 Chainage\" Text_1=\"CHUTE\" Text_2=\"D'ARBRES\" Text_3=\"\"/>\n" +
            "<Message Num=\"24\" Type=\"Defilement\" Text_1=\"CIRCULATION ALTERNEE A 1000 M\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"25\" Type=\"Defilement\" Text_1=\"CIRCULATION ALTERNEE A 2 KM\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"26\" Type=\"3 Chainage\" Text_1=\"CIRCULATION\" Text_2=\"ALTERNEE\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"27\" Type=\"Defilement\" Text_1=\"CIRCULATION ALTERNEE SUR 5 KM\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"28\" Type=\"2 Chainage\" Text_1=\"CONTRE\" Text_2=\"SENS\" Text_3=\"\"/>\n" +
            "<Message Num=\"29\" Type=\"3 Chainage\" Text_1=\"CONTRE\" Text_2=\"SENS\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"2A\" Type=\"Clignotant\" Text_1=\"DANGER\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"2B\" Type=\"Fixe\" Text_1=\"DEPANNAGE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"2C\" Type=\"2 Chainage\" Text_1=\"DEPANNAGE\" Text_2=\"ELECTRICITE\" Text_3=\"\"/>\n" +
            "<Message Num=\"2D\" Type=\"2 Chainage\" Text_1=\"DEPANNAGE\" Text_2=\"GAZ\" Text_3=\"\"/>\n" +
            "<Message Num=\"2E\" Type=\"Clignotant\" Text_1=\"DEVIATION\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"2F\" Type=\"Defilement\" Text_1=\"DEVIATION A 1000 M\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"30\" Type=\"3 Chainage\" Text_1=\"DEVIATION\" Text_2=\"A\" Text_3=\"2000M\"/>\n" +
            "<Message Num=\"31\" Type=\"3 Chainage\" Text_1=\"ECOUTEZ\" Text_2=\"AUTOROUTE\" Text_3=\"FM\"/>\n" +
            "<Message Num=\"32\" Type=\"Defilement\" Text_1=\"ECOUTEZ FRANCE-INTER\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"33\" Type=\"3 Chainage\" Text_1=\"EQUIPEMENTS\" Text_2=\"SPECIAUX\" Text_3=\"OBLIGATOIRE\"/>\n" +
            "<Message Num=\"34\" Type=\"2 Chainage\" Text_1=\"FAUCHAGE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"35\" Type=\"Clignotant\" Text_1=\"FOLLOW-ME\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"36\" Type=\"3 Chainage\" Text_1=\"FORTE\" Text_2=\"PLUIE\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"37\" Type=\"2 Chainage\" Text_1=\"FUMEE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"38\" Type=\"Defilement\" Text_1=\"MANIFESTATION PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"39\" Type=\"2 Chainage\" Text_1=\"MARQUAGE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"3A\" Type=\"Defilement\" Text_1=\"MARQUAGE ROUTIER PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3B\" Type=\"Defilement\" Text_1=\"OBJET SUR CHAUSSEE SOYEZ VIGILANT\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3C\" Type=\"2 Chainage\" Text_1=\"OBSTACLE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"3D\" Type=\"3 Chainage\" Text_1=\"PEINTURE\" Text_2=\"AXIALE\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"3E\" Type=\"Defilement\" Text_1=\"PIETON SUR LA CHAUSSEE PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3F\" Type=\"Defilement\" Text_1=\"PL SERRER A DROITE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"40\" Type=\"Defilement\" Text_1=\"PLUIE VERGLASSANTE PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"41\" Type=\"2 Chainage\" Text_1=\"POLLUTION\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"42\" Type=\"2 Chainage\" Text_1=\"POMPIERS\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"43\" Type=\"Defilement\" Text_1=\"POMPIERS SUR CHAUSSEE PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"44\" Type=\"3 Chainage\" Text_1=\"PROCHAINE\" Text_2=\"SORTIE\" Text_3=\"FERMEE\"/>\n" +
            "<Message Num=\"45\" Type=\"Clignotant\" Text_1=\"PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"46\" Type=\"Clignotant\" Text_1=\"RALENTIR\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"47\" Type=\"2 Chainage\" Text_1=\"ROUTE\" Text_2=\"ALTERNEE\" Text_3=\"\"/>\n" +
            "<Message Num=\"48\" Type=\"Defilement\" Text_1=\"ROUTE ALTERNEE A 1000 M\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"49\" Type=\"2 Chainage\" Text_1=\"ROUTE\" Text_2=\"BARREE\" Text_3=\"\"/>\n" +
            "<Message Num=\"4A\" Type=\"Defilement\" Text_1=\"ROUTE BARREE A 1000 M\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"4B\" Type=\"Defilement\" Text_1=\"ROUTE BARREE A 2 KM\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"4C\" Type=\"2 Chainage\" Text_1=\"SALAGE\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"4D\" Type=\"2 Chainage\" Text_1=\"SERREZ A\" Text_2=\"DROITE\" Text_3=\"\"/>\n" +
            "<Message Num=\"4E\" Type=\"2 Chainage\" Text_1=\"SERREZ A\" Text_2=\"GAUCHE\" Text_3=\"\"/>\n" +
            "<Message Num=\"4F\" Type=\"Defilement\" Text_1=\"SORTIE POIDS LOURD OBLIGATOIRE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"50\" Type=\"Defilement\" Text_1=\"TRAVAUX A 1000 M PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"51\" Type=\"Defilement\" Text_1=\"TRAVAUX A 2 KM PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"52\" Type=\"2 Chainage\" Text_1=\"TRAVAUX\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"53\" Type=\"2 Chainage\" Text_1=\"TRAVAUX\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"54\" Type=\"Defilement\" Text_1=\"TRAVAUX SUR 5 KM PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"55\" Type=\"Defilement\" Text_1=\"VEHICULE EN PANNE PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"56\" Type=\"3 Chainage\" Text_1=\"VENT\" Text_2=\"VIOLENT\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"57\" Type=\"2 Chainage\" Text_1=\"VERGLAS\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"58\" Type=\"Defilement\" Text_1=\"VITESSE LIMITEE A 30 KM/H\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"59\" Type=\"Defilement\" Text_1=\"VITESSE LIMITEE A 50 KM/H\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5A\" Type=\"Defilement\" Text_1=\"VITESSE LIMITEE A 90 KM/H\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5B\" Type=\"Defilement\" Text_1=\"VITESSE LIMITEE A 110 KM/H\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5C\" Type=\"Defilement\" Text_1=\"VITESSE LIMITEE A 130 KM/H\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5D\" Type=\"Fixe\" Text_1=\"SERVICE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5E\" Type=\"Clignotant\" Text_1=\"SIGNALISATION.EXAMPLE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5F\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"60\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"61\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"62\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"63\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<ElrilorLock Value=\"457774\"/>\n" +
            "</DefMess>\n";
}

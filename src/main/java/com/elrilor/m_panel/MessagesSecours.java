/*
 * Holds a fixed table of emergency messages as one XML document in a single static string, with no
 * parsing or logic of its own. Code elsewhere reads the whole string, for example handing it to an
 * XML parser, to get the message list. The root DefMess element contains a Param element with a
 * Table attribute, then one Message element per slot, then an ElrilorLock element with a Value
 * attribute. Nothing in the class changes the string, and no order of calls is needed.
 */
package com.elrilor.m_panel;

/**
 * Num is a two-digit hexadecimal slot number, so 09 is followed by 0A and 0F by 10; slots 00
 * through 63 give 0x63 + 1 = 100 entries. Slots 00 to 38 (57 entries) are filled and slots 39 to
 * 63 (43 entries) have Type "Non utilise" with empty texts. The Type decides how many texts are
 * filled: "2 Chainage" fills Text_1 and Text_2, "3 Chainage" fills all three, and Clignotant, Fixe
 * and Defilement fill only Text_1. The &lt; and &gt; in slots 01 and 02 are needed because a raw
 * angle bracket inside an attribute value is not well-formed XML; a parser turns them back into
 * twelve '<' or '>' characters.
 */
public class MessagesSecours {


    /***********************************************************************************************************************
     * Classe pour la gestion des messages de secours
     * Le but de cette classe est de réaliser un Liste de message
     * Celle ci comport un numero, le type du message,
     * et le message
     *      C'est pourquoi nous faisons une table pour lister le message de secours
     ***********************************************************************************************************************/

    /*ma String list de message au format XML
     */
    public static String listeMessage = "<?xml version=\"1.0\" encoding=\"iso-8859-15\"?>\n" +
            "<DefMess>\n" +
            "<Param Table=\"00\"/>\n" +
            "<Message Num=\"00\" Type=\"Clignotant\" Text_1=\"ACCIDENT\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"01\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;&lt;\" Text_3=\"\"/>\n" +
            "<Message Num=\"02\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;&gt;\" Text_3=\"\"/>\n" +
            "<Message Num=\"03\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"POMPIERS\" Text_3=\"\"/>\n" +
            "<Message Num=\"04\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"05\" Type=\"2 Chainage\" Text_1=\"ACCIDENT\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"06\" Type=\"2 Chainage\" Text_1=\"ANIMAUX\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"07\" Type=\"Clignotant\" Text_1=\"ATTENTION\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"08\" Type=\"Clignotant\" Text_1=\"BOUCHON\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"09\" Type=\"2 Chainage\" Text_1=\"BOUCHON\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"0A\" Type=\"2 Chainage\" Text_1=\"BOUCHON\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"0B\" Type=\"2 Chainage\" Text_1=\"BOUE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"0C\" Type=\"3 Chainage\" Text_1=\"CANICULE\" Text_2=\"HYDRATEZ\" Text_3=\"VOUS\"/>\n" +
            "<Message Num=\"0D\" Type=\"3 Chainage\" Text_1=\"CHAUSSEE\" Text_2=\"GLISSANTE\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"0E\" Type=\"3 Chainage\" Text_1=\"CHAUSSEE\" Text_2=\"INONDEE\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"0F\" Type=\"Defilement\" Text_1=\"CHAUSSEE RETRECIE SOYEZ PRUDENT\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"10\" Type=\"3 Chainage\" Text_1=\"CHUTE\" Text_2=\"D'ARBRES\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"11\" Type=\"2 Chainage\" Text_1=\"CHUTE\" Text_2=\"D'ARBRES\" Text_3=\"\"/>\n" +
            "<Message Num=\"12\" Type=\"Defilement\" Text_1=\"CHUTE DE PIERRES PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"13\" Type=\"2 Chainage\" Text_1=\"CONTRE\" Text_2=\"SENS\" Text_3=\"\"/>\n" +
            "<Message Num=\"14\" Type=\"3 Chainage\" Text_1=\"CONTRE\" Text_2=\"SENS\" Text_3=\"PRUDENCE\"/>\n" +
            "<Message Num=\"15\" Type=\"2 Chainage\" Text_1=\"CRUE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"16\" Type=\"3 Chainage\" Text_1=\"CRUE\" Text_2=\"SOYEZ\" Text_3=\"VIGILANT\"/>\n" +
            "<Message Num=\"17\" Type=\"Clignotant\" Text_1=\"DANGER\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"18\" Type=\"2 Chainage\" Text_1=\"DANGER\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"19\" Type=\"2 Chainage\" Text_1=\"EAU\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"1A\" Type=\"2 Chainage\" Text_1=\"EBOULEMENT\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"1B\" Type=\"Defilement\" Text_1=\"ECARTEZ-VOUS\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"1C\" Type=\"3 Chainage\" Text_1=\"ECOUTEZ\" Text_2=\"AUTOROUTE\" Text_3=\"FM\"/>\n" +
            "<Message Num=\"1D\" Type=\"Defilement\" Text_1=\"ECOUTEZ FRANCE-INTER\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"1E\" Type=\"3 Chainage\" Text_1=\"EVACUER\" Text_2=\"SANS\" Text_3=\"PANIQUE\"/>\n" +
            "<Message Num=\"1F\" Type=\"Defilement\" Text_1=\"FEUX DE FORET PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"20\" Type=\"3 Chainage\" Text_1=\"FUITE\" Text_2=\"DE\" Text_3=\"GAZ\"/>\n" +
            "<Message Num=\"21\" Type=\"2 Chainage\" Text_1=\"FUMEE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"22\" Type=\"2 Chainage\" Text_1=\"INCENDIE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"23\" Type=\"2 Chainage\" Text_1=\"INONDATION\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"24\" Type=\"Defilement\" Text_1=\"LAISSER PASSAGE AUX SECOURS\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"25\" Type=\"2 Chainage\" Text_1=\"OBSTACLE\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"26\" Type=\"2 Chainage\" Text_1=\"POINT\" Text_2=\"INFO\" Text_3=\"\"/>\n" +
            "<Message Num=\"27\" Type=\"Fixe\" Text_1=\"POMPIERS\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"28\" Type=\"2 Chainage\" Text_1=\"POMPIERS\" Text_2=\"EXERCICE\" Text_3=\"\"/>\n" +
            "<Message Num=\"29\" Type=\"2 Chainage\" Text_1=\"POMPIERS\" Text_2=\"PC\" Text_3=\"\"/>\n" +
            "<Message Num=\"2A\" Type=\"2 Chainage\" Text_1=\"POMPIERS\" Text_2=\"PRUDENCE\" Text_3=\"\"/>\n" +
            "<Message Num=\"2B\" Type=\"2 Chainage\" Text_1=\"POMPIERS\" Text_2=\"RALENTIR\" Text_3=\"\"/>\n" +
            "<Message Num=\"2C\" Type=\"Defilement\" Text_1=\"POMPIERS SUR CHAUSSEE PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"2D\" Type=\"Clignotant\" Text_1=\"PRUDENCE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"2E\" Type=\"Defilement\" Text_1=\"QUITTEZ CALMEMENT LA ZONE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"2F\" Type=\"Clignotant\" Text_1=\"RALENTIR\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"30\" Type=\"Defilement\" Text_1=\"RESTEZ CALMEMENT CHEZ VOUS\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"31\" Type=\"Defilement\" Text_1=\"RESTEZ CONFINES CHEZ VOUS\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"32\" Type=\"2 Chainage\" Text_1=\"ROUTE\" Text_2=\"BARREE\" Text_3=\"\"/>\n" +
            "<Message Num=\"33\" Type=\"Defilement\" Text_1=\"ROUTE BARREE A 1000 M\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"34\" Type=\"2 Chainage\" Text_1=\"ROUTE\" Text_2=\"INNONDEE\" Text_3=\"\"/>\n" +
            "<Message Num=\"35\" Type=\"Fixe\" Text_1=\"SAMU\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"36\" Type=\"Defilement\" Text_1=\"TREMBLEMENT DE TERRE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"37\" Type=\"Defilement\" Text_1=\"VOIE RESERVEE AUX SECOURS\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"38\" Type=\"Clignotant\" Text_1=\"PANNEAU.EXAMPLE\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"39\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3A\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3B\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3C\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3D\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3E\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"3F\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"40\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"41\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"42\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"43\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"44\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"45\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"46\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"47\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"48\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"49\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"4A\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"4B\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"4C\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"4D\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"4E\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"4F\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"50\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"51\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"52\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"53\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"54\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"55\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"56\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"57\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"58\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"59\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5A\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5B\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5C\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5D\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5E\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"5F\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"60\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"61\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"62\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<Message Num=\"63\" Type=\"Non utilise\" Text_1=\"\" Text_2=\"\" Text_3=\"\"/>\n" +
            "<ElrilorLock Value=\"407345\"/>\n"+
            "</DefMess>\n";
}

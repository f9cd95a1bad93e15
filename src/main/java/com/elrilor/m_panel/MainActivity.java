/*
 * Builds the main screen from the message table picked in the settings, then starts the background
 * reception. onCreate reads the settings, parses the chosen XML table into the four columns of
 * listeGauche, wraps those columns as the only language entry, and builds the three adapters. It
 * sets the running flag before it starts wifiReception, and onDestroy clears that flag. NumberI
 * and NumberP read parametres, so they work only after onCreate has stored it. The statics outlive
 * one activity, so onCreate replaces listeGauche before loading.
 */
package com.elrilor.m_panel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Xml;
import android.widget.ListView;

import com.elrilor.bp.CustomAdapteur;
import com.elrilor.bp.Items;
import com.elrilor.textes.Langues;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Main screen: the messages of the chosen table on the left ("Gauche"), the settings in the
 * centre ("Centre") and the language tables on the right ("Langue"). The static fields are the
 * state that CustomAdapteur and wifiReception read and write.
 */
public class MainActivity extends Activity {

    /*******************************************************************************************************************************************/
    /*                                         réglages de l'application (SharedPreferences)                                                    */
    /*******************************************************************************************************************************************/
    public static final String LISTE_PAR_DEFAUT = "listeParDefaut";     //0 forces de l'ordre, 1 secours, 2 voirie
    public static final String ADRESSE_PMV = "adressePMV";
    public static final String PORT_PMV = "portPMV";

    /** A message's Type attribute; its index is the type number the sign's status uses. */
    static final String[] TYPES_MESSAGE = {"Non utilise", "Fixe", "Clignotant", "2 Chainage", "3 Chainage", "Defilement"};
    /**
     * Parallel to TYPES_MESSAGE, one entry per type number. Slot 0 is never handed to getDrawable
     * because onCreate gives type 0 rows no pictogram.
     */
    static final int[] PICTOS_TYPE = {0, R.drawable.picto_fixe, R.drawable.picto_clignotant, R.drawable.picto_chainage2,
            R.drawable.picto_chainage3, R.drawable.picto_defilement};

    /**
     * Assigned only in onCreate; NumberI and NumberP use it without a null check.
     */
    private static SharedPreferences parametres;

    public static boolean comHS = false;                 //true quand le PMV n'est pas joignable
    public static int hauteur = 1;                       //hauteur de l'écran, base des tailles d'images
    public static ListeGauche listeGauche = new ListeGauche();
    public static ListeCentrale listeCentrale = new ListeCentrale();
    public static int nbLanguesActive;
    /**
     * Resized in onCreate to one entry per language row.
     */
    public static int[] touchesLangueIsClickedC = new int[0];
    public static boolean socketDisponible;
    public static int numMessageEnCours;
    public static boolean MULTILINGUE = false;
    /** One entry per language: column 0 the types, 1 to 3 the lines of each message. */
    public static ArrayList<ArrayList<String>[]> taleauArrayLangues = new ArrayList<>();
    public static byte TYPE_EN_COURS;
    public static boolean trameMessageRecu;
    public static CustomAdapteur AdapteurG;
    public static CustomAdapteur AdapteurC;
    public static boolean cleOK;
    public static byte[] testRetour = new byte[4];
    /**
     * Sized for one line of up to 96 characters; the other two lines hold 16 each.
     */
    public static char[] mess1EnCours = new char[96];
    public static char[] mess2EnCours = new char[16];
    public static char[] mess3EnCours = new char[16];
    /**
     * Highest Num plus one, because ajoute pads the columns; a table numbered 0x00 to 0x63 gives
     * 100.
     */
    public static int tableauMessageTaille;

    wifiReception reception;

    /**
     * Four parallel columns indexed by message number. After onCreate, isClickedG has one entry
     * per row.
     */
    public static class ListeGauche {
        public int[] isClickedG = new int[0];
        public ArrayList<String> type_message = new ArrayList<>();
        public ArrayList<String> messagesG_l1 = new ArrayList<>();
        public ArrayList<String> messagesG_l2 = new ArrayList<>();
        public ArrayList<String> messagesG_l3 = new ArrayList<>();
    }

    /**
     * One entry per centre row, so five after onCreate.
     */
    public static class ListeCentrale {
        public int[] isClickedC = new int[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hauteur = Math.max(1, getResources().getDisplayMetrics().heightPixels);
        parametres = PreferenceManager.getDefaultSharedPreferences(this);
        // Must be 0, 1 or 2, because it indexes both listesMessages and the labels at Langues 24
        // to 26; any other value is out of range.
        int liste = parametres.getInt(LISTE_PAR_DEFAUT, 0);

        // A fresh instance is needed because chargementDesMessages writes into the static
        // listeGauche. Without it, a second start in the same process would parse into the columns
        // the first one filled.
        listeGauche = new ListeGauche();
        // the three built-in tables, in Langues' order (24 to 26), as they stand now
        String[] listesMessages = {MessagesForcesDeLOrdre.listeMessage, MessagesSecours.listeMessage, MessagesVoirie.listeMessage};
        chargementDesMessages(listesMessages[liste]);
        taleauArrayLangues = new ArrayList<>();
        // The four columns themselves go in, not copies, so taleauArrayLangues.get(0)[2] is
        // messagesG_l2.
        taleauArrayLangues.add(new ArrayList[]{listeGauche.type_message, listeGauche.messagesG_l1, listeGauche.messagesG_l2, listeGauche.messagesG_l3});
        // Always 1 here, since one table is loaded.
        nbLanguesActive = taleauArrayLangues.size();

        Drawable fond = getDrawable(R.drawable.fond_touche);
        ArrayList<Items> itemsGauche = new ArrayList<>();
        for (int i = 0; i < tableauMessageTaille; i++) {
            int type = Integer.parseInt(listeGauche.type_message.get(i));
            // The three lines are joined with newlines and then trimmed, so empty lines at the end
            // disappear: "ACCIDENT", "", "" gives "ACCIDENT".
            String texte = listeGauche.messagesG_l1.get(i) + "\n" + listeGauche.messagesG_l2.get(i) + "\n" + listeGauche.messagesG_l3.get(i);
            itemsGauche.add(item(texte.trim(), fond, type == 0 ? null : getDrawable(PICTOS_TYPE[type])));
        }
        // New array, so every row starts at state 0 with one entry per row.
        listeGauche.isClickedG = new int[tableauMessageTaille];

        ArrayList<Items> itemsCentre = new ArrayList<>();
        // Five centre rows in a fixed order; the logo row is index 4, and other code reaches it by
        // that position.
        itemsCentre.add(item(getString(R.string.heure), fond, null));
        itemsCentre.add(item(getString(R.string.date), fond, null));
        itemsCentre.add(item(getString(R.string.trinaire), fond, null));
        itemsCentre.add(item(Langues.listeMessageFR[36], fond, null));
        Items logo = item(null, null, null);
        logo.setLogoElrilor(getDrawable(R.drawable.logo_elrilor));
        logo.setLogoPmvHs(getDrawable(R.drawable.logo_pmv_hs));
        itemsCentre.add(logo);
        listeCentrale.isClickedC = new int[itemsCentre.size()];

        ArrayList<Items> itemsLangue = new ArrayList<>();
        for (int i = 0; i < nbLanguesActive; i++) {
            // Every language row gets the same label, picked by the table setting.
            itemsLangue.add(item(Langues.listeMessageFR[24 + liste], fond, null));
        }
        touchesLangueIsClickedC = new int[nbLanguesActive];

        // Only the left and centre adapters are kept in statics; the language adapter is reachable
        // only through its ListView.
        AdapteurG = new CustomAdapteur(this, itemsGauche, "Gauche");
        AdapteurC = new CustomAdapteur(this, itemsCentre, "Centre");
        ((ListView) findViewById(R.id.listeGauche)).setAdapter(AdapteurG);
        ((ListView) findViewById(R.id.listeCentrale)).setAdapter(AdapteurC);
        ((ListView) findViewById(R.id.listeLangue)).setAdapter(new CustomAdapteur(this, itemsLangue, "Langue"));

        // Set before execute so the flag is already true when the task starts; onDestroy sets it
        // back to false.
        wifiReception.threadReceptionRunning = true;
        reception = new wifiReception();
        // The context must be set before execute.
        reception.context = this;
        reception.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the flag is cleared here; the reception task is not cancelled.
        wifiReception.threadReceptionRunning = false;
    }

    /** Address of the sign, from the settings. */
    public static String NumberI() {
        // Null when no address has been saved.
        return parametres.getString(ADRESSE_PMV, null);
    }

    public static int NumberP() {
        // 0 when no port has been saved.
        return parametres.getInt(PORT_PMV, 0);
    }

    /** The given bytes followed by those of testRetour, e.g. the 4 key bytes and 4 more give CLE_AUTH. */
    public static byte[] returnArray(byte[] octets, byte[] testRetour) {
        // copyOf copies octets and pads the rest with zeros, then arraycopy fills that tail: {1,2}
        // and {3} give {1,2,3}. The parameter testRetour hides the static field of the same name.
        byte[] resultat = Arrays.copyOf(octets, octets.length + testRetour.length);
        System.arraycopy(testRetour, 0, resultat, octets.length, testRetour.length);
        return resultat;
    }

    private static Items item(String texte, Drawable fond, Drawable picto) {
        Items item = new Items();
        item.setTexte(texte);
        item.setImageDeFond(fond);
        item.setPicto(picto);
        return item;
    }

    /**
     * Reads a message table from its XML, as the bytes of its declared iso-8859-15: the row index
     * is the message's Num (hex), and the Type becomes its number as a decimal string.
     */
    static void chargementDesMessages(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // The bytes are encoded as ISO-8859-15. Passing a null encoding lets the parser take
            // it from the XML declaration, so the two must agree.
            parser.setInput(new ByteArrayInputStream(xml.getBytes("ISO-8859-15")), null);
            for (int evenement = parser.getEventType(); evenement != XmlPullParser.END_DOCUMENT; evenement = parser.next()) {
                // Only Message start tags carry data; every other event is skipped.
                if (evenement != XmlPullParser.START_TAG || !parser.getName().equals("Message")) continue;
                int num = Integer.parseInt(parser.getAttributeValue(null, "Num"), 16);
                // The Type text becomes its index in TYPES_MESSAGE: "Defilement" gives "5", and a
                // text that is not in the array gives "-1".
                ajoute(listeGauche.type_message, num, String.valueOf(Arrays.asList(TYPES_MESSAGE).indexOf(parser.getAttributeValue(null, "Type"))));
                ajoute(listeGauche.messagesG_l1, num, parser.getAttributeValue(null, "Text_1"));
                ajoute(listeGauche.messagesG_l2, num, parser.getAttributeValue(null, "Text_2"));
                ajoute(listeGauche.messagesG_l3, num, parser.getAttributeValue(null, "Text_3"));
            }
        } catch (Exception e) {
            // Any parse failure becomes unchecked, so onCreate fails rather than showing a partly
            // loaded table.
            throw new IllegalStateException("table de messages illisible", e);
        }
        tableauMessageTaille = listeGauche.type_message.size();
    }

    private static void ajoute(ArrayList<String> colonne, int num, String valeur) {
        while (colonne.size() <= num) colonne.add("");
        colonne.set(num, valeur);
    }
}

/*
 * Runs a background receive loop over a TCP socket to the module. OuvertureSocket opens the
 * socket; the loop polls it, reads each batch of waiting bytes into a 300-byte buffer and keeps
 * the batch only when sautData finds a known tag with a nonzero length. A capital first letter
 * marks a payload of hex text, decoded by remiseEnFormeData and convertionByteChar. A capital
 * second letter marks a two-byte size after the tag, which sets offsetNewTrame to 2. The
 * lowercased four-byte tag ("key", "mess", "mes=", "sts=", "btn ", "wep ") picks a branch; results
 * go into public static fields here and in MainActivity, and list refreshes reach the UI thread
 * through publishProgress and onProgressUpdate.
 */
package com.elrilor.m_panel;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Runs with no parameters and no result. publishProgress is always called without values, so the
 * Integer array reaching onProgressUpdate is empty and serves only as a signal to refresh the
 * adapters on the UI thread.
 */
public class wifiReception extends AsyncTask<Void, Integer, Void> {

    /**
     * OuvertureSocket only creates a socket when this is null, and each read error in
     * doInBackground sets it back to null, so the next pass of the loop opens a new one.
     */
    public static Socket echoSocket = null;


    /**
     * Set from the "mess" reply: true for 'O' (79) at byte 4+offsetNewTrame, false for 'N' (78);
     * any other byte leaves it as it was.
     */
    public static boolean messageConforme;
    /**
     * Set true by each "btn " reply; this class never sets it back to false.
     */
    public static boolean reponseCapteur;
    /**
     * Set true by a "mes=" reply and by a "mess" reply carrying 'N'; this class never clears it.
     */
    public static boolean reponseEtatMessage;
/*******************************************************************************************************************************************/
    public static int type, mode;                                            //mode de configuration
/*******************************************************************************************************************************************/

    public static boolean CFGRecue = false;
    /**
     * Set true by "wep " followed by "OK" and false by "wep " followed by "NOK", both read from
     * 4+offsetNewTrame; other replies leave it unchanged.
     */
    public static boolean WEPOK = false;
    public Context context;
    /*******************************************************************************************************************************************/
    public static int NB_TENTATIVE_OUVERTURE_SOCKET = 2;
    /**
     * Set back to 0 each time more than 5 bytes are waiting on the socket; this class does not
     * increment it.
     */
    public static int compteurConnection;
    /*******************************************************************************************************************************************/

    /*******************************************************************************************************************************************/
    /*                                         GESTION SB3 oder MB3 filtrage messages recus  char, int => byte !!!!                            */
    /*******************************************************************************************************************************************/
    public static boolean isTrameAvecTaille = false;

    /*******************************************************************************************************************************************/
    /*                                         variable socket                                                                                  */
    /*******************************************************************************************************************************************/
 
    public static boolean socketOuvert = false;

    /**
     * Chosen per frame from the first byte: a capital letter gives 1 and hex decoding, a lowercase
     * letter gives 0; a first byte that is not a letter leaves the previous value.
     */
    public static byte typeModule;    //1 = SB3 ou MB3    0=SC3

    /**
     * Worked cases from doInBackground: capital first and capital second letter give 1; capital
     * first with a lowercase or non-letter second give 0; lowercase first with any letter second
     * gives 1; lowercase first followed by a non-letter keeps the previous value.
     */
    public static byte gestionVitesseDefilement = 1;

    /**
     * Only set here, to true, when OuvertureSocket connects; this class never sets it to false.
     */
    public static boolean EtatComm = false;

    /*******************************************************************************************************************************************/
    /*                                         variable réponses messages                                                                                    */
    /*******************************************************************************************************************************************/
    public static boolean threadReceptionRunning = false;      //indique si le thread reception tourne
    /**
     * Static buffers of 58 and 106 bytes, allocated again by every doInBackground run; the "sts="
     * branch copies the status payload into one of them before decoding it.
     */
    public static byte[] etatMessage;
    public static byte[] etat6Message;
    public static int listeGaucheType = 0;                 //type de messages
    /**
     * True while the module reports a message being shown; set by the "mes=" branch and by both
     * status decoders, which clear it for a type byte of 0 or of 252 and above.
     */
    public static boolean messageEnCours = false;
    /**
     * Holds the type byte as a signed Java byte, so 0xFC is stored as -4.
     */
    public static byte etatTypeMessage = 0;

    /*******************************************************************************************************************************************/
    /*                                         Variable CAPTEURS                                                                                  */
    /*******************************************************************************************************************************************/
    public static boolean etatCapteurHaut;
    /**
     * Set only by the "btn " reply: byte 4+offsetNewTrame drives etatCapteurBas and byte
     * 5+offsetNewTrame drives etatCapteurHaut.
     */
    public static boolean etatCapteurBas;

    /*******************************************************************************************************************************************/
    /*                                         variable INITIALISATION                                                                                      */
    /*******************************************************************************************************************************************/
    public static boolean conformiteCfg = true;

    /**
     * Reassigned by traitementDeLaCle to the array returned by MainActivity.returnArray; the
     * 8-byte array made here only serves until the first key reply.
     */
    public static byte[] CLE_AUTH = new byte[8];   //trame de la réception du clé
    /**
     * 96 bytes, so a bitmap line of up to 96 characters (type 7 in the 6-line status) fits; other
     * types fill 16 or 48 bytes and leave the rest from earlier frames.
     */
    public byte[] etatMessage1 = new byte[96];

    public byte[] etatMessage2 = new byte[16];
    public byte[] etatMessage3 = new byte[16];
    public byte[] etatMessage4 = new byte[16];      //caractere 49 à 64 du buffer module
    public byte[] etatMessage5 = new byte[16];      //caractere 65 à 80 du buffer module
    /**
     * Display flags copied from the status: etatTableASCII, etatOffsetPuissance, etatMiroir and
     * etatJN take consecutive bytes in that order, from 49 in a 3-line status and from 82 in a
     * 6-line status.
     */
    public byte etatTableASCII = 0;
    public byte etatMiroir = 0;
    public byte etatJN = 0;
    public byte etatOffsetPuissance = 0;

    public static BufferedReader input = null;

    /*******************************************************************************************************************************************/
    /*                                         variable LONGUEUR TRAME                                                                                     */
    /*******************************************************************************************************************************************/
    public int LONGUEUR_TRAME_BOUTON = 2;
    public int LONGUEUR_TRAME_CFG = 89;
    public int LONGUEUR_TRAME_WHO = 10;
    /**
     * sautData reports this length for a "Cfg" frame with no size field, as it uses
     * LONGUEUR_TRAME_BOUTON for "Btn"; with a size field, the two bytes after the tag replace
     * these constants.
     */
    public int LONGUEUR_TRAME_RETOUR_CFG = 34;

    /**
     * Length sautData gives a "Sts=" frame without a size, and the length the "sts=" branch
     * assumes when offsetNewTrame is 0; at 71 it stays below LONGUEUR_TRAME_RETOUR_6MES (106), so
     * an unsized status always takes the 3-line decoder.
     */
    public static int LONGUEUR_TRAME_STATUS = 71;

    /**
     * Index found by recuperationDuNoDeMessage; 0 means either that the first entry matched or
     * that none did.
     */
    public static int numeroMessageEnCours;
    /**
     * 2 when the current frame carries a two-byte size after its four-byte tag, 0 otherwise, so
     * payload byte n sits at n + offsetNewTrame. It keeps the previous frame's value when the
     * second byte is not a letter.
     */
    public int offsetNewTrame = 0;


    /**
     * Unsized length sautData reports for "Mess"; the KEY, BIP and WEP lengths below play the same
     * role for their tags.
     */
    public int LONGUEUR_TRAME_MESSAGE = 50;

    public int LONGUEUR_TRAME_KEY = 9;

    public int LONGUEUR_TRAME_BIP = 3;

    public int LONGUEUR_TRAME_WEP = 3;

    /**
     * Each read asks for up to this many bytes into a fresh zero-filled buffer; bytes past what
     * read delivers stay 0, and remiseEnFormeData turns 300 bytes into 152.
     */
    public int BUFFEUR_TAILLE = 300;

    public int MESSAGE_TAILLE = 8;

    /**
     * Sizes etatMessage and is the unsized "Mes=" length; the 3-line status branch copies exactly
     * this many bytes starting at 4+offsetNewTrame.
     */
    public int LONGUEUR_TRAME_RETOUR_MES = 58;
    /**
     * Sizes etat6Message and serves as the threshold: a sized status whose length field reaches
     * 106 goes to the 6-line decoder.
     */
    public int LONGUEUR_TRAME_RETOUR_6MES = 106;


    /**
     * Makes at most NB_TENTATIVE_OUVERTURE_SOCKET passes and returns true as soon as a connection
     * succeeds, also setting socketOuvert and EtatComm. With the value 2 and two failures: pass 1
     * fails and sleeps 500 ms in the catch, then 500 ms more; pass 2 fails, sleeps 500 ms and
     * returns false, about 1.5 s plus the connect time. The Socket constructor and the sleeps
     * block, so it must run off the UI thread, as it does from doInBackground.
     */
    public static boolean OuvertureSocket() {
        int compteurBoucleSocket = 0;
        while (!socketOuvert) {
            compteurBoucleSocket++;
            // A new socket is made only when echoSocket is null; a non-null socket with
            // socketOuvert false just uses up the passes and ends in false.
            if (echoSocket == null) {
                try {
                    echoSocket = new Socket(MainActivity.NumberI(), MainActivity.NumberP());
                    socketOuvert = true;
                    EtatComm = true;
                    return true;
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    socketOuvert = false;
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                    // Cleared so the next pass tries a new connection.
                    echoSocket = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    socketOuvert = false;
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                    echoSocket = null;
                }
            } else {
                socketOuvert = false;
            }

            // Counted after the attempt, so a limit of 2 allows two connection tries.
            if (compteurBoucleSocket >= NB_TENTATIVE_OUVERTURE_SOCKET) {
                return false;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    @Override
    protected Void doInBackground(Void... params) {
        int taille = 0;         //recuperation de la taille d'un buffeur d'entree

        // Allocated once per task and reused for every status frame, so each status overwrites the
        // previous one.
        etatMessage = new byte[LONGUEUR_TRAME_RETOUR_MES];
        etat6Message = new byte[LONGUEUR_TRAME_RETOUR_6MES];


        /*******************************************************************************************************************************************/
        /*                                         tout le traitement                                                                                       */
        /*******************************************************************************************************************************************/
        while (threadReceptionRunning && (conformiteCfg == true)) {
            // Each pass either reopens the socket or polls it, with no pause between polls; the
            // loop ends only when threadReceptionRunning or conformiteCfg becomes false, and this
            // class never assigns either beyond its initial value.
            if (!socketOuvert) {
                Log.e("Reouverture socket", "test");
                // The PMV-HS logo shows while the sign can't be reached.
                MainActivity.comHS = !OuvertureSocket();
                // Triggers onProgressUpdate after each reopen attempt, whether it succeeded or
                // not.
                publishProgress();
            } else {
                //recuperation de la taille d'un buffeur d'entree
                try {
                    // available() gives the number of bytes readable without blocking; it is the
                    // only size the loop has before reading.
                    if (echoSocket != null)
                        taille = echoSocket.getInputStream().available();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // Dropping the socket makes the next pass go through OuvertureSocket.
                    socketOuvert = false;
                    echoSocket = null;
                }
                // With 5 or fewer bytes waiting nothing is read, so short data stays in the stream
                // until more arrives.
                if (5 < taille) {           //si la taille est superieure à 5
                    byte[] valdis2 = new byte[BUFFEUR_TAILLE];
                    compteurConnection = 0;
                    try {
                        if (echoSocket != null) {

                            // The count returned by read is not used; bytes past what arrived stay
                            // 0 in valdis2.
                            echoSocket.getInputStream().read(valdis2, 0, BUFFEUR_TAILLE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        socketOuvert = false;
                        echoSocket = null;
                    }
                    // sautData reads isTrameAvecTaille before this frame's second byte is examined
                    // below, so the size mode it applies is the one left by the previous frame.
                    int[] balisesPos = sautData(valdis2);

                    //test de l'arrivé de la fin du message pour ignorer messages
                    if ((taille >= 5) && (balisesPos[1] != 0)) {

                        // valdis starts as the raw buffer; a first byte that is not a letter
                        // leaves it undecoded and dispatched as read.
                        byte valdis[] = valdis2;
                        if ((valdis2[0] >= 65) && (valdis2[0] <= 90)) {
                            //1 = module SB3 MB3
                            typeModule = 1;

                            gestionVitesseDefilement = 0;
                            // Bytes 0 to 3 pass through and every pair of hex characters after
                            // them becomes one byte, so the 4+offsetNewTrame positions below count
                            // decoded bytes. Example: characters '4','1' become 65.
                            valdis2 = remiseEnFormeData(valdis2);                               //remise en forme du flux d'octet (base Hexadecimal vers Decimal)

                            // Lowercasing the first letter lets the dispatch below compare against
                            // lowercase codes only, e.g. 'M' (77) becomes 'm' (109).
                            valdis2[0] = (byte) String.valueOf((char) valdis2[0]).toLowerCase().charAt(0);

                            // Turns "Btn." into "btn ", so the sensor branch, which tests for a
                            // space at byte 3, also takes the dotted form.
                            if (valdis2[3] == 46) valdis2[3] = 32;

                            // A capital second letter marks a frame with a two-byte size after the
                            // tag; it is lowercased so the tag still matches.
                            if ((valdis2[1] >= 65) && (valdis2[1] <= 90)) {
                                gestionVitesseDefilement = 1;
                                //définir si synchronisation avec la rapidité du module
                                offsetNewTrame = 2;
                                isTrameAvecTaille = true;

                                valdis2[1] = (byte) String.valueOf((char) valdis2[1]).toLowerCase().charAt(0);
                            } else {
                                // A second byte that is not a letter leaves offsetNewTrame and
                                // isTrameAvecTaille as the previous frame set them.
                                if ((valdis2[1] >= 97) && (valdis2[1] <= 122)) {
                                    gestionVitesseDefilement = 0;
                                    isTrameAvecTaille = false;
                                    offsetNewTrame = 0;
                                }
                            }
                            valdis = valdis2;
                        } else if ((valdis2[0] >= 97) && (valdis2[0] <= 122)) {
                            typeModule = 0;
                            if ((valdis2[1] >= 65) && (valdis2[1] <= 90)) {
                                isTrameAvecTaille = true;
                                offsetNewTrame = 2;
                                valdis2[1] = (byte) String.valueOf((char) valdis2[1]).toLowerCase().charAt(0);
                                gestionVitesseDefilement = 1;

                            } else {
                                if ((valdis2[1] >= 97) && (valdis2[1] <= 122)) {
                                    gestionVitesseDefilement = 1;
                                    isTrameAvecTaille = false;
                                    offsetNewTrame = 0;
                                }
                            }
                            valdis = valdis2;
                        }

                        // Tag "key": traitementDeLaCle stores the key and sets MainActivity.cleOK;
                        // mode then becomes 4.
                        if (valdis[0] == 107 && valdis[1] == 101 && valdis[2] == 121) {                 // KEY
                            traitementDeLaCle(valdis);
                            wifiReception.mode = 4;


                        } else if (valdis[0] == 109 && valdis[1] == 101 && valdis[2] == 115
                                   && valdis[3] == 115) {                                //MESS

                            // Tag "mess": 'O' (79) or 'N' (78) right after the tag, or after the
                            // size bytes when offsetNewTrame is 2.
                            if (valdis[4 + offsetNewTrame] == 79) {
                                messageConforme = true;
                            } else if (valdis[4+offsetNewTrame] == 78) {
                                Log.e("messageConforme= ", "false");
                                messageConforme = false;
                                reponseEtatMessage = true;
                            }

                        } else if (valdis[0] == 109 && valdis[1] == 101 && valdis[2] == 115 && valdis[3] == 61) {

                            // Tag "mes=": the module's report of the message or setting it is
                            // currently showing.
                            reponseEtatMessage = true;
                            Log.e("TRAITEMENT= ", "MES=");

                            MainActivity.socketDisponible = true;

                            // valeur is the unsigned form of the code: 0xFE arrives as -2 and
                            // becomes 254. The test below sends codes 1 to 250 to the message
                            // branch, and 0 and 251 to 255 to the no-message branch.
                            int valeur = valdis[4+offsetNewTrame];
                            if (valeur < 0) valeur += 256;

                            /*******************************************************************************************************************************************/
                            /*                                         mettre en rouge les couches message concernés                                                                                    */
                            /*******************************************************************************************************************************************/
                            if (valdis[4+offsetNewTrame] != 0 && valeur < 251) {                   //s'il reste des messages en attente de reception et que
                                //le numero de messages est inferieur à 251
                                if (valdis[4+offsetNewTrame] >= 6) {

                                    // Byte 9+offsetNewTrame is the message index; as a signed byte
                                    // it is only used from 0 to 127 and below the list length,
                                    // otherwise nothing is highlighted.
                                    if (valdis[9+offsetNewTrame] >= 0 && valdis[9+offsetNewTrame] < MainActivity.listeGauche.isClickedG.length) {
                                        MainActivity.numMessageEnCours = valdis[9+offsetNewTrame];
                                        for (int i = 0; i < MainActivity.listeGauche.isClickedG.length; i++) {
                                            MainActivity.listeGauche.isClickedG[i] = 0;
                                        }
                                        for (int i = 0; i < 3; i++) {
                                            MainActivity.listeCentrale.isClickedC[i] = 0;   //aucun parametrage n'est encours
                                        }
                                        // Exactly one left-list entry is marked, the central list
                                        // is cleared and messageEnCours is set.
                                        MainActivity.listeGauche.isClickedG[MainActivity.numMessageEnCours] = 1;
                                        wifiReception.messageEnCours = true;
                                        if (MainActivity.MULTILINGUE) {
                                            // TYPE_EN_COURS is parsed from the type stored for
                                            // that entry: in the first language's list when
                                            // MULTILINGUE is true, in listeGauche.type_message
                                            // otherwise. Byte.parseByte throws
                                            // NumberFormatException if that text is not a byte
                                            // value.
                                            MainActivity.TYPE_EN_COURS = Byte.parseByte(MainActivity.taleauArrayLangues.get(0)[0].get(MainActivity.numMessageEnCours).toString());
                                        } else {
                                            MainActivity.TYPE_EN_COURS = Byte.parseByte(MainActivity.listeGauche.type_message.get(MainActivity.numMessageEnCours).toString());
                                        }
                                    }
                                } else {
                                    if (valdis[9+offsetNewTrame] >= 0 && valdis[9+offsetNewTrame] < MainActivity.listeGauche.isClickedG.length) {
                                        MainActivity.numMessageEnCours = valdis[9+offsetNewTrame];
                                        for (int i = 0; i < MainActivity.listeGauche.isClickedG.length; i++) {
                                            MainActivity.listeGauche.isClickedG[i] = 0;
                                        }
                                        for (int i = 0; i < 3; i++) {
                                            MainActivity.listeCentrale.isClickedC[i] = 0;   //aucun parametrage n'est encours
                                        }
                                        MainActivity.listeGauche.isClickedG[MainActivity.numMessageEnCours] = 1;
                                        messageEnCours = true;

                                        if (MainActivity.MULTILINGUE) {
                                            MainActivity.TYPE_EN_COURS = Byte.parseByte(MainActivity.taleauArrayLangues.get(0)[0].get(MainActivity.numMessageEnCours).toString());
                                        } else {
                                            MainActivity.TYPE_EN_COURS = Byte.parseByte(MainActivity.listeGauche.type_message.get(MainActivity.numMessageEnCours).toString());
                                        }
                                    }
                                }
                            } else {     //aucun message est en attente de reception
                                // Code 0 or 251 to 255: no message in progress, every left-list
                                // entry is cleared and the code is kept in etatTypeMessage.
                                messageEnCours = false;
                                // Mapping of the code to a central-list index, traced: 0xFC (-4)
                                // gives 2, 0xFD (-3) gives 0, 0xFE (-2) gives 1, any other code
                                // gives 0.
                                byte indiceType = 0;
                                etatTypeMessage = valdis[4+offsetNewTrame];
                                for (int i = 0; i < MainActivity.listeGauche.isClickedG.length; i++) {
                                    MainActivity.listeGauche.isClickedG[i] = 0;     //aucun messages est encours
                                }
                                //cas des parametrages rouges
                                if (valdis[4+offsetNewTrame] == -4) {      //trinaire
                                    indiceType = 2;
                                } else if (valdis[4+offsetNewTrame] == -3) {// heure
                                    indiceType = 0;
                                } else if (valdis[4+offsetNewTrame] == -2) {           //date
                                    indiceType = 1;
                                } else indiceType = 0;


                                for (int i = 0; i < 3; i++) {
                                    MainActivity.listeCentrale.isClickedC[i] = 0;   //aucun parametrage n'est en cours

                                }
                                // Nothing is highlighted for code 0 or 0xFB (251); 0xFF (255)
                                // falls to index 0 above, so isClickedC[0] is set.
                                if (valdis[4+offsetNewTrame] != 0) {
                                    if ((valdis[4+offsetNewTrame]) != (byte) 0xFB) {     //cas normal mettre en rouge le parametrage

                                        MainActivity.listeCentrale.isClickedC[indiceType] = 1;
                                    }
                                }
                            }
                            // Of the replies, only "mes=" triggers the adapter refresh, which runs on
                            // the UI thread through onProgressUpdate.
                            publishProgress();

                        }
                        // "sts=" status of the lines shown. Without a size it is the 3-line status;
                        // with one, a frame of LONGUEUR_TRAME_RETOUR_6MES bytes or more holds 6 lines.
                        else if (valdis[0] == 115 && valdis[1] == 116 && valdis[2] == 115 && valdis[3] == 61) {   //STS=
                            // Sized example: bytes 4 and 5 equal to 0x00 and 0x6A give 106, so the
                            // 6-line decoder runs; the & 0xff on byte 5 keeps a byte such as 0xC8
                            // at 200 instead of -56.
                            int longueurStatus = (offsetNewTrame == 0) ? LONGUEUR_TRAME_STATUS : (valdis[4] << 8) & 0xff00 | (valdis[5] & 0xff);
                            if (longueurStatus >= LONGUEUR_TRAME_RETOUR_6MES) {
                                // Copying from 4+offsetNewTrame skips the size bytes, so the
                                // decoders always see the type byte at index 0.
                                System.arraycopy(valdis, 4 + offsetNewTrame, etat6Message, 0, LONGUEUR_TRAME_RETOUR_6MES);
                                analyseDeLaReponse6Messages(etat6Message);
                            } else {
                                System.arraycopy(valdis, 4 + offsetNewTrame, etatMessage, 0, LONGUEUR_TRAME_RETOUR_MES);
                                analyseDeLaReponse3Messages(etatMessage);
                            }
                        }
                        /*******************************************************************************************************************************************/
                        /*                                         LISTE DE CAPTEURS                                                                                  */
                        /*******************************************************************************************************************************************/
                        //gestion de la sortie des  capteurs
                        else if (valdis[0] == 98 && valdis[1] == 116 && valdis[2] == 110 && valdis[3] == 32) {
                            // A value other than 0 or 1 leaves the sensor state unchanged.
                            if (valdis[4+offsetNewTrame] == 0) etatCapteurBas = false;
                            else if (valdis[4+offsetNewTrame] == 1) etatCapteurBas = true;
                            if (valdis[5+offsetNewTrame] == 0) etatCapteurHaut = false;
                            else if (valdis[5+offsetNewTrame] == 1) etatCapteurHaut = true;
                            // Also sets MainActivity.trameMessageRecu, as the "wep " reply does.
                            reponseCapteur = true;
                            MainActivity.trameMessageRecu = true;
                        }

                        //gestion de l'ecriture du wep
                        else if (valdis[0] == 119 && valdis[1] == 101 && valdis[2] == 112 && valdis[3] == 32) {
                            MainActivity.trameMessageRecu = true;
                            if (valdis[4+offsetNewTrame] == 79) {
                                if (valdis[5+offsetNewTrame] == 75) {
                                    WEPOK = true;
                                }
                            } else if (valdis[4+offsetNewTrame] == 78 && valdis[5+offsetNewTrame] == 79) {
                                if (valdis[6+offsetNewTrame] == 75) {
                                    WEPOK = false;
                                }
                            }
                        }
                        /*******************************************************************************************************************************************/
                        /*                                         GESTION DE LA CONFIGURATION                                                  */
                        /*******************************************************************************************************************************************/
                        switch (mode) {

                            case 0:
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                            case 4:
                                break;
                            case 5:
                                break;
                            case 6:
                                break;
                            case 7:
                                break;
                            case 8:
                                break;
                            default:
                                break;
                        }

                    }

                }
            }

        }

        // The loop exits only through its condition; echoSocket and socketOuvert are left as they
        // are for the next task.
        return null;


    }


    /**
     * Runs on the UI thread, where adapter changes must be announced; it ignores values and
     * redraws both MainActivity lists.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        MainActivity.AdapteurG.notifyDataSetChanged();
        MainActivity.AdapteurC.notifyDataSetChanged();
    }

    /**
     * Handles "key " replies. Only the exact "NOK" sequence after the tag returns false and clears
     * MainActivity.cleOK. "OK" copies the four following bytes into tra, and every other path,
     * including a byte other than 'O' or 'N', also ends by setting CLE_AUTH from tra and cleOK to
     * true.
     */
    boolean traitementDeLaCle(byte[] dat) {
        byte[] tra = new byte[4];
        if (dat[0] == 107 && dat[1] == 101 && dat[2] == 121 && dat[3] == 32) {
            if (dat[4+offsetNewTrame] == 79) {
                if (dat[5+offsetNewTrame] == 75) {

                    // The four key bytes follow "OK": positions 6 to 9, or 8 to 11 when the frame
                    // has a size field.
                    tra[0] = dat[6+offsetNewTrame];
                    tra[1] = dat[7+offsetNewTrame];
                    tra[2] = dat[8+offsetNewTrame];
                    tra[3] = dat[9+offsetNewTrame];

                }
            } else if (dat[4+offsetNewTrame] == 78) {
                if (dat[5+offsetNewTrame] == 79) {
                    if (dat[6+offsetNewTrame] == 75) {
                        MainActivity.cleOK = false;
                        Log.e(" ", "NOK");
                        return false;
                    }
                }
            }
        }
        // The converted key replaces CLE_AUTH by reference; MainActivity.returnArray and
        // testRetour decide its contents.
        wifiReception.CLE_AUTH = MainActivity.returnArray(tra, MainActivity.testRetour);
        MainActivity.cleOK = true;
        return true;
    }

    /**
     * Rebuilds the three lines as strings and returns the index of the first list entry whose
     * three lines all match, or 0 when nothing matches; the language mode comes from
     * MainActivity.MULTILINGUE.
     */
    int recuperationDuNoDeMessage(byte[] buffeur1, byte[] buffeur2, byte[] buffeur3, boolean isMulti, int typeMessage) {
        String buff1 = "";
        String buff2 = "";
        String buff3 = "";
        int longueurLigne1 = 16;
        if (typeMessage == 5) longueurLigne1 = 48;


        for (int i = 0; i < longueurLigne1; i++) {
            // A CR (13) ends the line early; with no CR, all 16 (or 48) bytes are taken, including
            // any zero bytes.
            if (buffeur1[i] == 13) break;
            // Each byte is cast to char, so values 0x80 and up become chars from U+FF80, not
            // Latin-1 letters.
            buff1 += Character.toString((char) buffeur1[i]);
        }

        for (int i = 0; i < 16; i++) {
            if (buffeur2[i] == 13) break;
            buff2 += Character.toString((char) buffeur2[i]);
        }

        for (int i = 0; i < 16; i++) {
            if (buffeur3[i] == 13) break;
            buff3 += Character.toString((char) buffeur3[i]);
        }
        if (MainActivity.MULTILINGUE == false) {
            // Compares against the first MainActivity.tableauMessageTaille entries of the three
            // line lists and returns at the first full match, so duplicates resolve to the lowest
            // index.
            for (int j = 0; j < MainActivity.tableauMessageTaille; j++) {
                if (buff1.equals(MainActivity.listeGauche.messagesG_l1.get(j).toString())
                        && buff2.equals(MainActivity.listeGauche.messagesG_l2.get(j).toString())
                        && buff3.equals(MainActivity.listeGauche.messagesG_l3.get(j).toString())) {
                    return j;
                }

            }
            // Same value as a match on entry 0.
            return 0;
        } else {
            //mode multi double liste
            for (int j = 0; j < MainActivity.taleauArrayLangues.get(0)[1].size(); j++) {
                // In multilingual mode, lists 1, 2 and 3 of the first language hold the lines, and
                // list 0 holds the types read in doInBackground.
                if (buff1.equals(MainActivity.taleauArrayLangues.get(0)[1].get(j).toString())
                        && buff2.equals(MainActivity.taleauArrayLangues.get(0)[2].get(j).toString())
                        && buff3.equals(MainActivity.taleauArrayLangues.get(0)[3].get(j).toString())) {
                    return j;
                }
            }
            return 0;
        }
    }

    /**
     * Turns each pair of hex digits into one char, e.g. "4142" becomes "AB". An odd length makes
     * substring throw, and a non-hex pair makes Integer.parseInt throw NumberFormatException.
     */
    static String hexToAscii(String hexStr) {
        StringBuilder output = new StringBuilder("");

        for (int i = 0; i < hexStr.length(); i += 2) {
            String str = hexStr.substring(i, i + 2);
            output.append((char) Integer.parseInt(str, 16));
        }

        return output.toString();
    }

    /**
     * Reads a 3-line status: type in byte 0, the lines in 1 to 48, flags in 49 to 52. etat must
     * hold at least 53 bytes.
     */
    void analyseDeLaReponse3Messages(byte[] etat) {
        int valeur = etat[0];
        if (valeur < 0) valeur += 256;

        // Example: type byte 0xFC is -4 as a byte and valeur 252, so no message is in progress;
        // 0x05 goes on to decode a bitmap line.
        if ((etat[0] == 0) || (valeur >= 252)) {            //si le typeMessage est égal à 0 ou >= 252, il n'y a pas de messages en cours
            messageEnCours = false;
            etatTypeMessage = etat[0];
        }

        else {
            messageEnCours = true;
            etatTypeMessage = etat[0];                      //il y a des messages en cours

            // Three 16-byte lines at 1 to 16, 17 to 32 and 33 to 48.
            if (etatTypeMessage != 5) {                                        //si le typeMessage ne correspond pas au BIT MAP
                for (int i = 1; i < 17; i++) {
                    etatMessage1[i - 1] = etat[i];
                }

                for (int i = 17; i < 33; i++) {
                    etatMessage2[i - 17] = etat[i];
                }

                for (int i = 33; i < 49; i++) {
                    etatMessage3[i - 33] = etat[i];
                }


            } else//si le typeMessage correspond au BIT MAP
            {
                for (int i = 1; i < 49; i++) {
                    etatMessage1[i - 1] = etat[i];                           //Réceptionne 48 caratères en 1 ligne
                }
                etatMessage2[0] = 13;
                etatMessage3[0] = 13;
            }
            // The flags sit right after the 48 bytes of lines, whatever the type.
            etatTableASCII = etat[49];
            etatOffsetPuissance = etat[50];
            etatMiroir = etat[51];
            etatJN = etat[52];


            if (etatTypeMessage == 5) {                                  //si le type message correspond à un BINAIRE
                // A new 96-char array each time; slots after the CR, or past 48 (16 for other
                // types), stay zero.
                char Val[] = new char[96];
                for (int i = 0; i < 48; i++) {
                    char valE = (char) etatMessage1[i];
                    if (valE == '\r')
                        break;

                    Val[i] = valE;
                }
                MainActivity.mess1EnCours = Val;

            } else {
                char Val[] = new char[96];
                for (int i = 0; i < 16; i++) {
                    char valE = (char) etatMessage1[i];
                    if (valE == '\r')
                        break;

                    Val[i] = valE;
                }
                MainActivity.mess1EnCours = Val;
            }
            // mess2EnCours and mess3EnCours are written in place: they must hold 16 chars, and
            // characters after a CR keep what the array held before.
            if (MainActivity.mess2EnCours != null) {
                if (MainActivity.mess2EnCours.length > 0) {

                    for (int i = 0; i < 16; i++) {
                        char valE = (char) etatMessage2[i];
                        if (valE == '\r')
                            break;
    
                        MainActivity.mess2EnCours[i] = valE;
                    }
                }

            }
            if (MainActivity.mess3EnCours != null) {
                if (MainActivity.mess3EnCours.length > 0) {
    
                    for (int i = 0; i < 16; i++) {
                        char valE = (char) etatMessage3[i];
                        if (valE == '\r')
                            break;
    
                        MainActivity.mess3EnCours[i] = valE;
                    }
                }
            }
            // Uses the first three lines only; for type 5 that is the 48-character line plus two
            // empty lines.
            numeroMessageEnCours = recuperationDuNoDeMessage(etatMessage1, etatMessage2, etatMessage3, false, etatTypeMessage);
        }
    }


    /**
     * Reads a 5-line status. Bitmap type 7 has up to 96 characters, and the flags are in bytes 82
     * to 85. etat must hold at least 97 bytes, as etat6Message (106) does.
     */
    void analyseDeLaReponse6Messages(byte[] etat) {
        int valeur = etat[0];
        if (valeur < 0) valeur += 256;

        // Same empty-state rule as the 3-line decoder: type 0, or 252 and above.
        if ((etat[0] == 0) || (valeur >= 252)) {            //si le typeMessage est égal à 0 ou >= 252, il n'y a pas de messages en cours
            messageEnCours = false;
            etatTypeMessage = etat[0];
        }

        else {
            messageEnCours = true;
            etatTypeMessage = etat[0];                      //il y a des messages en cours

            // Five 16-byte lines at 1 to 80.
            if (etatTypeMessage != 7)                                           //si le typeMessage ne correspond pas au BIT MAP
            {
                for (int i = 1; i < 17; i++) {
                    etatMessage1[i - 1] = etat[i];
                }

                for (int i = 17; i < 33; i++) {
                    etatMessage2[i - 17] = etat[i];
                }

                for (int i = 33; i < 49; i++) {
                    etatMessage3[i - 33] = etat[i];
                }
                for (int i = 49; i < 65; i++) {
                    etatMessage4[i - 49] = etat[i];
                }
                for (int i = 65; i < 81; i++) {
                    etatMessage5[i - 65] = etat[i];
                }
                for (int i = 81; i < 92; i++) {
                    etatMessage5[i - 81] = etat[i];
                }


            } else//si le typeMessage correspond au BIT MAP
            {
                // Bitmap type 7: up to 96 characters until the first CR; etatMessage1 beyond that
                // point keeps older bytes.
                for (int i = 1; i < 97; i++) {
                    char valE = (char) etat[i];
                    if (valE == '\r') {
                        break;
                    }
                    etatMessage1[i - 1] = etat[i];                           //Réceptionne jusqu'à 96 caratères en 1 ligne
                }
                etatMessage2[0] = 13;
                etatMessage3[0] = 13;
            }
            // In this layout the flags follow the fifth line, at 82 to 85.
            etatTableASCII = etat[82];
            etatOffsetPuissance = etat[83];
            etatMiroir = etat[84];
            etatJN = etat[85];


            // Type 5 copies 48 characters into mess1EnCours in place, where the 3-line decoder
            // gives it a new array.
            if (etatTypeMessage == 5) {                                  //si le type message correspond à un BINAIRE
                for (int i = 0; i < 48; i++) {
                    char valE = (char) etatMessage1[i];
                    if (valE == '\r')
                        break;

                    // These arrays are written in place with no null check. mess1EnCours needs 48
                    // chars for type 5, 96 for type 7 and 16 otherwise, and the other two need 16.
                    MainActivity.mess1EnCours[i] = valE;
                }
            } else {
                // 96 characters for bitmap type 7, 16 for every other type.
                for (int i = 0; i < (etatTypeMessage == 7 ? 96 : 16); i++) {
                    char valE = (char) etatMessage1[i];
                    if (valE == '\r')
                        break;

                    MainActivity.mess1EnCours[i] = valE;
                }
            }

            if (MainActivity.mess2EnCours.length > 0) {

                for (int i = 0; i < 16; i++) {
                    char valE = (char) etatMessage2[i];
                    if (valE == '\r')
                        break;

                    MainActivity.mess2EnCours[i] = valE;
                }
            }
            if (MainActivity.mess3EnCours.length > 0) {

                for (int i = 0; i < 16; i++) {
                    char valE = (char) etatMessage3[i];
                    if (valE == '\r')
                        break;

                    MainActivity.mess3EnCours[i] = valE;
                }
            }

            numeroMessageEnCours = recuperationDuNoDeMessage(etatMessage1, etatMessage2, etatMessage3, false, etatTypeMessage);
        }
    }


    /**
     * Keeps the four tag bytes and decodes the rest as hex pairs into a shorter array. For the
     * 300-byte read buffer, decode has (300-4)/2+4 = 152 bytes and bruttampon holds bytes 4 to 299
     * followed by four zeros. The loop runs k from 0 to 145, filling decode[4] to decode[149];
     * decode[150] and decode[151] stay 0.
     */
    byte[] remiseEnFormeData(byte[] data) {

        byte[] decode = null;             //chaine hexadecimal vers chaine decimal
        byte[] decode2 = new byte[2];     //chaine hexadecimal
        byte[] bruttampon;                //chaine hexadecimal

        decode = new byte[(data.length - 4) / 2 + 4];
        bruttampon = new byte[data.length];

        int k = 0, dec = 0;

        for (int i = 0; i < 4; i++) {                       //ajout des 4 premieres octets au tableau
            decode[i] = data[i];
        }
        k = 4;
        for (int i = k; i < data.length; i++) {           //ajout des octets restants
            bruttampon[i - k] = data[i];
        }
        k = 0;
        while (k < ((bruttampon.length / 2) - 4)) {            //tant que k est strictement inferieur à la longueur du messages/2 - 4
            decode2[0] = bruttampon[k * 2];    //le 1er octet du tableau sera le premier carctères de la trame data
            decode2[1] = bruttampon[k * 2 + 1];

            dec = convertionByteChar(decode2);
            decode[k + 4] = (byte) dec;
            k++;                                            //incrémente cette boucle pour que le prochain octet prenne le prochain carctères du tramedata
        }
        return decode;

    }

    /**
     * Converts two ASCII hex digits, high digit first, into one byte: "ff" gives 15*16+15 = 255,
     * stored as -1. Only '0' to '9' and 'a' to 'f' map to 0 to 15; any other byte, capitals
     * included, gives a digit outside that range and so a different byte.
     */
    byte convertionByteChar(byte[] hexa) {
        char[] chiffres = new char[2];
        char chiffre = ' ';

        for (char i = 0; i < 2; i++) {
            chiffre = (char) hexa[i];
            if ((chiffre >= 48) && (chiffre <= 57))
                chiffres[i] = (char) (chiffre - 48);
            else
                chiffres[i] = (char) (chiffre - 97 + 10);
        }
        int dec = chiffres[1] + chiffres[0] * 16;
        return (byte) dec;
    }

    //permet de trouver la position d'une chaine dans le buffer (saut)
    int[] sautData(byte[] data) {
        // Scans for the first of eight tags and returns the position in index 0 and the length in
        // index 1; the other four entries stay 0. The first two letters may be in either case, the
        // third must be lowercase. With no match both values are 0, which doInBackground takes as
        // no frame.
        int[] balise = new int[]{0, 0, 0, 0, 0, 0};
        // i + 3 < length keeps every four-byte test inside the buffer, even for three-letter tags.
        for (int i = 0; i + 3 < data.length; i++) {
            if ((data[i] == 'S' || data[i] == 's') && (data[i + 1] == 'T' || data[i + 1] == 't') && (data[i + 2] == 's') && (data[i + 3] == '=')) { //"Sts="
                balise[0] = i;    //position
                if (isTrameAvecTaille) {
                    // The size is always read from bytes 4 and 5 of the buffer, not relative to i.
                    // Example: 0x01 and 0x2C give 256 | 44 = 300; the masks stop a negative byte
                    // from sign-extending into the result.
                    balise[1] = (data[4] << 8) & 0xff00 | (data[5] & 0xff);
                } else {
                    balise[1] = LONGUEUR_TRAME_STATUS;

                }

                return balise;
            }
            // Byte 3 may be a space or a dot; doInBackground rewrites the dot to a space for
            // hex-encoded frames.
            if ((data[i] == 'B' || data[i] == 'b') && (data[i + 1] == 'T' || data[i + 1] == 't') && (data[i + 2] == 'n') && (data[i + 3] == ' ' || data[i + 3] == '.')) { //"Btn " ou "Btn."
                balise[0] = i;
                if (isTrameAvecTaille) {
                    balise[1] = (data[4] << 8) & 0xff00 | (data[5] & 0xff);
                } else {
                    balise[1] = LONGUEUR_TRAME_BOUTON;
                }
                return balise;
            }
            // "Bip", "Cfg", "Key" and "Wep" match on three letters, so byte 3 can be anything.
            if ((data[i] == 'B' || data[i] == 'b') && (data[i + 1] == 'I' || data[i + 1] == 'i') && (data[i + 2] == 'p')) { //"Bip"
                balise[0] = i;
                if (isTrameAvecTaille) {
                    balise[1] = (data[4] << 8) & 0xff00 | (data[5] & 0xff);
                } else {
                    balise[1] = LONGUEUR_TRAME_BIP;
                }
                return balise;
            }
            // "Mes=" and "Mess" differ only at byte 3, so the order of these two tests does not
            // change the result.
            if ((data[i] == 'M' || data[i] == 'm') && (data[i + 1] == 'E' || data[i + 1] == 'e') && (data[i + 2] == 's') && (data[i + 3] == '=')) { //"Mes="
                balise[0] = i;
                if (isTrameAvecTaille) {
                    balise[1] = (data[4] << 8) & 0xff00 | (data[5] & 0xff);
                } else {
                    balise[1] = LONGUEUR_TRAME_RETOUR_MES;
                }
                return balise;
            }
            if ((data[i] == 'C' || data[i] == 'c') && (data[i + 1] == 'F' || data[i + 1] == 'f') && (data[i + 2] == 'g')) { //"Cfg"
                balise[0] = i;
                if (isTrameAvecTaille) {
                    balise[1] = (data[4] << 8) & 0xff00 | (data[5] & 0xff);
                } else {
                    balise[1] = LONGUEUR_TRAME_RETOUR_CFG;
                }
                return balise;
            }
            if ((data[i] == 'M' || data[i] == 'm') && (data[i + 1] == 'E' || data[i + 1] == 'e') && (data[i + 2] == 's') && (data[i + 3] == 's')) { //"Mess"
                balise[0] = i;
                if (isTrameAvecTaille) {
                    balise[1] = (data[4] << 8) & 0xff00 | (data[5] & 0xff);
                } else {
                    balise[1] = LONGUEUR_TRAME_MESSAGE;
                }
                return balise;
            }
            if ((data[i] == 'K' || data[i] == 'k') && (data[i + 1] == 'E' || data[i + 1] == 'e') && (data[i + 2] == 'y')) { //"Key"
                balise[0] = i;
                if (isTrameAvecTaille) {
                    balise[1] = (data[4] << 8) & 0xff00 | (data[5] & 0xff);
                } else {
                    balise[1] = LONGUEUR_TRAME_KEY;
                }
                return balise;
            }
            if ((data[i] == 'W' || data[i] == 'w') && (data[i + 1] == 'E' || data[i + 1] == 'e') && (data[i + 2] == 'p')) { //"Wep"
                balise[0] = i;
                if (isTrameAvecTaille) {
                    balise[1] = (data[4] << 8) & 0xff00 | (data[5] & 0xff);
                } else {
                    balise[1] = LONGUEUR_TRAME_WEP;
                }
                return balise;
            }
        }
        // No tag found: position and length both 0, and the caller drops the buffer.
        return balise;
    }
}

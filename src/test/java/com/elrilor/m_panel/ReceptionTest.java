/*
 * Each test opens a ServerSocket on a free loopback port, starts the activity with that address
 * and port, accepts its connection and writes frames into it. It then pumps the main looper until
 * the statics of MainActivity and wifiReception show the effect. A frame is its tag followed by
 * raw bytes or, for some tags, lowercase hex text. Tags are sent in mixed case, and the tests
 * expect each one to be recognized. Setup resets the reception statics left by earlier tests;
 * teardown stops the activity, waits for its task and closes both sockets.
 */
package com.elrilor.m_panel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The app as Robolectric starts it, with a ServerSocket on 127.0.0.1 as the sign. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceptionTest {
    /**
     * Port 0 picks a free port; the backlog is one connection.
     */
    ServerSocket panneau;
    /**
     * The sign side of the accepted connection; frames are written here.
     */
    Socket app;
    ActivityController<MainActivity> controller;

    @Before
    public void ouverture() throws Exception {
        // Static, so a frame from an earlier test could have left them set.
        wifiReception.isTrameAvecTaille = false;
        wifiReception.numeroMessageEnCours = 0;
        panneau = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // With this timeout, accept fails after 10 seconds instead of blocking if the app never
        // connects.
        panneau.setSoTimeout(10000);
    }

    @After
    public void fermeture() throws Exception {
        controller.destroy();
        // Waits for the task to end after destroy cleared its flag.
        controller.get().reception.get(10, TimeUnit.SECONDS);
        // Closing and clearing the shared socket makes the next test open its own connection.
        if (wifiReception.echoSocket != null) wifiReception.echoSocket.close();
        wifiReception.echoSocket = null;
        wifiReception.socketOuvert = false;
        panneau.close();
    }

    void demarre(int port) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(MainActivity.ADRESSE_PMV, "127.0.0.1").putInt(MainActivity.PORT_PMV, port).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    void connecte() throws Exception {
        demarre(panneau.getLocalPort());
        app = panneau.accept();
    }

    /** Sends one frame: the tag's characters, then the given bytes. */
    void envoie(String balise, int... octets) throws Exception {
        // ISO_8859_1 gives one byte per character, so the tag's length is its byte count. copyOf
        // leaves room for the rest: envoie("mes=", 1, 0) sends m, e, s, =, 1, 0.
        byte[] trame = Arrays.copyOf(balise.getBytes(StandardCharsets.ISO_8859_1), balise.length() + octets.length);
        for (int i = 0; i < octets.length; i++) trame[balise.length() + i] = (byte) octets[i];
        app.getOutputStream().write(trame);
        app.getOutputStream().flush();
    }

    /** The bytes as an SB3/MB3 module sends them: lowercase hex text. */
    static String hex(int... octets) {
        StringBuilder texte = new StringBuilder();
        // hex(8, 0, 7) gives "080007".
        for (int octet : octets) texte.append(String.format("%02x", octet));
        return texte.toString();
    }

    /** A status line: its text, then CR, in 16 bytes (48 for a type 5 line). */
    static int[] ligne(String texte, int taille) {
        // The text must be shorter than taille, since CR follows it. ligne("METEO", 16) gives five
        // letters, 13, and ten zeros.
        int[] octets = new int[taille];
        for (int i = 0; i < texte.length(); i++) octets[i] = texte.charAt(i);
        octets[texte.length()] = 13;
        return octets;
    }

    static int[] concat(int[]... parties) {
        return Arrays.stream(parties).flatMapToInt(Arrays::stream).toArray();
    }

    static void attend(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 seconds. Each round runs the main looper's queued
        // tasks so posted updates take effect; the final assertion fails if the condition is still
        // false.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    int couleurLogo() {
        ListView centre = controller.get().findViewById(R.id.listeCentrale);
        // Row 4 of the centre list is the logo row.
        ImageView logo = MainActivity.AdapteurC.getView(4, null, centre).findViewById(R.id.imageAide);
        return MainActivityTest.couleur(logo.getDrawable());
    }

    @Test
    public void connectsToTheSignOfTheSettings() throws Exception {
        // Set true first, so waiting for false proves the connection was made.
        MainActivity.comHS = true;
        connecte();
        attend(() -> !MainActivity.comHS);
        // Green is expected while the sign answers; unreachableSignShowsThePmvHsLogo expects red.
        assertEquals(Color.rgb(0x2E, 0x8B, 0x57), couleurLogo());
        // the stream fails: the app opens a new connection
        wifiReception.echoSocket.close();
        // The app's new connection arrives on the same server socket.
        app = panneau.accept();
        attend(() -> !MainActivity.comHS);
    }

    @Test
    public void unreachableSignShowsThePmvHsLogo() throws Exception {
        MainActivity.comHS = false;
        // Closed before start, so the connection is refused.
        panneau.close();
        demarre(panneau.getLocalPort());
        attend(() -> MainActivity.comHS);
        assertEquals(Color.rgb(0xD0, 0x30, 0x30), couleurLogo());
    }

    @Test
    public void mesStatusTintsTheRunningMessageOrSetting() throws Exception {
        connecte();
        // Row 0x0B is "Defilement" in table 0, so the running type becomes 5; the last byte
        // selects the row.
        envoie("mes=", 1, 0, 0, 0, 0, 0x0B);
        attend(() -> MainActivity.listeGauche.isClickedG[0x0B] == 1);
        assertEquals(5, MainActivity.TYPE_EN_COURS);
        ListView gauche = controller.get().findViewById(R.id.listeGauche);
        assertNotNull(((ImageView) MainActivity.AdapteurG.getView(0x0B, null, gauche).findViewById(R.id.imageAide)).getColorFilter());
        // The same status as hex text: the new row becomes 1 and the previous row goes back to 0.
        envoie("Mes=" + hex(8, 0, 0, 0, 0, 7));
        attend(() -> MainActivity.listeGauche.isClickedG[7] == 1 && MainActivity.listeGauche.isClickedG[0x0B] == 0);
        assertEquals(3, MainActivity.TYPE_EN_COURS);
        // Pairs of first byte and centre row: 252 lights row 2, 253 row 0 and 254 row 1, each time
        // with that row alone set.
        int[] reglages = {252, 2, 253, 0, 254, 1};
        for (int i = 0; i < reglages.length; i += 2) {
            int ligne = reglages[i + 1];
            envoie("mes=", reglages[i], 0, 0, 0, 0, 0);
            attend(() -> Arrays.equals(MainActivity.listeCentrale.isClickedC, ligneSeule(ligne)));
        }
        assertEquals(0, MainActivity.listeGauche.isClickedG[7]);
        // 0xFB clears all five centre rows.
        envoie("mes=", 0xFB, 0, 0, 0, 0, 0);
        attend(() -> Arrays.equals(MainActivity.listeCentrale.isClickedC, new int[5]));
    }

    static int[] ligneSeule(int ligne) {
        int[] lignes = new int[5];
        lignes[ligne] = 1;
        return lignes;
    }

    @Test
    public void stsStatusFindsTheMessageShown() throws Exception {
        connecte();
        // Unsized form: a byte, three 16-byte lines and 9 zero bytes, 61 bytes after the tag.
        envoie("sts=", concat(new int[]{4}, ligne("ALERTE", 16), ligne("METEO", 16), ligne("PRUDENCE", 16), new int[9]));
        attend(() -> wifiReception.numeroMessageEnCours == 5);
        assertEquals("ALERTE", new String(MainActivity.mess1EnCours, 0, 6));
        assertEquals("METEO", new String(MainActivity.mess2EnCours, 0, 5));
        assertEquals("PRUDENCE", new String(MainActivity.mess3EnCours, 0, 8));
        // 6 lines, sized: 106 bytes
        envoie("sTs=", concat(new int[]{0, 106, 3}, ligne("ACCIDENT", 16), ligne("PRUDENCE", 16), ligne("", 16), new int[57]));
        attend(() -> wifiReception.numeroMessageEnCours == 3);
        assertEquals("ACCIDENT", new String(MainActivity.mess1EnCours, 0, 8));
        // 6 lines, bitmap type 7: one line of up to 96 characters
        envoie("sTs=", concat(new int[]{0, 106, 7}, ligne("VITESSE LIMITEE A 30", 105)));
        attend(() -> new String(MainActivity.mess1EnCours, 0, 20).equals("VITESSE LIMITEE A 30"));
    }

    @Test
    public void keyReply() throws Exception {
        MainActivity.cleOK = false;
        connecte();
        // Four key bytes follow the tag; CLE_AUTH must hold them followed by four zero bytes.
        envoie("key OK", 0x12, 0x34, 0x56, 0x78);
        attend(() -> MainActivity.cleOK);
        assertArrayEquals(new byte[]{0x12, 0x34, 0x56, 0x78, 0, 0, 0, 0}, wifiReception.CLE_AUTH);
        envoie("key NOK");
        attend(() -> !MainActivity.cleOK);
    }

    @Test
    public void messReply() throws Exception {
        // Both are reset first, so the waits prove the frames' effect.
        wifiReception.messageConforme = false;
        wifiReception.reponseEtatMessage = false;
        connecte();
        envoie("messOK");
        attend(() -> wifiReception.messageConforme);
        envoie("messNOK");
        attend(() -> !wifiReception.messageConforme && wifiReception.reponseEtatMessage);
    }

    @Test
    public void btnReplySetsTheSensors() throws Exception {
        wifiReception.etatCapteurBas = false;
        wifiReception.etatCapteurHaut = true;
        connecte();
        // a block of 300 bytes with no tag, ending in a tag's first letter
        envoie("0".repeat(299) + "b");
        // Bytes 1, 0 set the low sensor and clear the high one; the hex form 0, 1 reverses that.
        envoie("btn ", 1, 0);
        attend(() -> wifiReception.etatCapteurBas && !wifiReception.etatCapteurHaut);
        envoie("Btn." + hex(0, 1));
        attend(() -> !wifiReception.etatCapteurBas && wifiReception.etatCapteurHaut);
        // The four-byte form must leave both sensors true.
        envoie("bTn ", 0, 2, 1, 1);
        attend(() -> wifiReception.etatCapteurBas && wifiReception.etatCapteurHaut);
    }

    @Test
    public void wepReply() throws Exception {
        // Reset first, so the wait proves "wep OK" set it.
        wifiReception.WEPOK = false;
        connecte();
        envoie("wep OK");
        attend(() -> wifiReception.WEPOK);
        envoie("wep NOK");
        attend(() -> !wifiReception.WEPOK);
    }
}

package com.elrilor.m_panel;

import static org.junit.Assert.assertEquals;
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
    ServerSocket panneau;
    Socket app;
    ActivityController<MainActivity> controller;

    @Before
    public void ouverture() throws Exception {
        wifiReception.isTrameAvecTaille = false;
        panneau = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        panneau.setSoTimeout(10000);
    }

    @After
    public void fermeture() throws Exception {
        controller.destroy();
        controller.get().reception.get(10, TimeUnit.SECONDS);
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
        byte[] trame = Arrays.copyOf(balise.getBytes(StandardCharsets.ISO_8859_1), balise.length() + octets.length);
        for (int i = 0; i < octets.length; i++) trame[balise.length() + i] = (byte) octets[i];
        app.getOutputStream().write(trame);
        app.getOutputStream().flush();
    }

    static void attend(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    int couleurLogo() {
        ListView centre = controller.get().findViewById(R.id.listeCentrale);
        ImageView logo = MainActivity.AdapteurC.getView(4, null, centre).findViewById(R.id.imageAide);
        return MainActivityTest.couleur(logo.getDrawable());
    }

    @Test
    public void connectsToTheSignOfTheSettings() throws Exception {
        MainActivity.comHS = true;
        connecte();
        attend(() -> !MainActivity.comHS);
        assertEquals(Color.rgb(0x2E, 0x8B, 0x57), couleurLogo());
    }

    @Test
    public void unreachableSignShowsThePmvHsLogo() throws Exception {
        MainActivity.comHS = false;
        panneau.close();
        demarre(panneau.getLocalPort());
        attend(() -> MainActivity.comHS);
        assertEquals(Color.rgb(0xD0, 0x30, 0x30), couleurLogo());
    }
}

package com.elrilor.m_panel;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrilor.bp.CustomAdapteur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Runs the app as Android would, under Robolectric (the host), pointed at the sign given by the
 * command line: -Dport (the sign's port on 127.0.0.1), -Dliste (0 forces de l'ordre, 1 secours,
 * 2 voirie), -Dduree (seconds to run while frames arrive). It prints each list's rows and writes
 * the screen to target/ecran.png. Not picked up by the test run; Maven runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LancementPanneau {

    @Test
    public void lancement() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(MainActivity.ADRESSE_PMV, "127.0.0.1")
                .putInt(MainActivity.PORT_PMV, Integer.getInteger("port", 5050))
                .putInt(MainActivity.LISTE_PAR_DEFAUT, Integer.getInteger("liste", 0))
                .commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (int i = 0; i < Integer.getInteger("duree", 10) * 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("comHS=" + MainActivity.comHS);
        for (int liste : new int[]{R.id.listeGauche, R.id.listeCentrale, R.id.listeLangue}) {
            ListView vue = activity.findViewById(liste);
            CustomAdapteur adapteur = (CustomAdapteur) vue.getAdapter();
            for (int position = 0; position < adapteur.getCount(); position++) {
                View ligne = adapteur.getView(position, null, vue);
                CharSequence texte = ((TextView) ligne.findViewById(R.id.texteAide)).getText();
                boolean teinte = ((ImageView) ligne.findViewById(R.id.imageAide)).getColorFilter() != null;
                System.out.println(adapteur.getName() + "\t" + position + "\t" + String.valueOf(texte).replace('\n', '/')
                        + (teinte ? "\tteinte" : ""));
            }
        }
        View ecran = activity.getWindow().getDecorView();
        Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
        ecran.draw(new Canvas(image));
        try (FileOutputStream png = new FileOutputStream("target/ecran.png")) {
            image.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("écran: target/ecran.png");
        controller.pause().stop().destroy();
    }
}

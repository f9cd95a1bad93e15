/*
 * Starts MainActivity under Robolectric with a chosen table setting, then checks the three lists,
 * the table each setting loads, how rows render and are tinted, the colour filter, and several
 * helpers. demarre saves the setting before setup so onCreate reads it. arret stops the activity
 * and waits for the reception task, so no task outlives its test. MainActivity's statics carry
 * over between starts, and each start replaces them.
 */
package com.elrilor.m_panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrilor.bp.CustomAdapteur;
import com.elrilor.bp.Items;
import com.elrilor.retoucheImage.ColorFilterGenerator;
import com.elrilor.retoucheImage.TraitementDesImages;
import com.elrilor.textes.Characteres;
import com.elrilor.textes.Langues;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Stays null in tests that never start the activity, which is why arret checks it.
     */
    ActivityController<MainActivity> controller;

    MainActivity demarre(int liste) {
        // commit writes synchronously, so the value is in place when setup runs onCreate.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(MainActivity.LISTE_PAR_DEFAUT, liste).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void arret() throws Exception {
        if (controller == null) return;
        // destroy clears the reception flag; get then waits up to 10 seconds for the task to end.
        controller.destroy();
        controller.get().reception.get(10, TimeUnit.SECONDS);
    }

    static int couleur(Drawable image) {
        // Works only on a BitmapDrawable, because the cast fails otherwise. It reads the centre
        // pixel.
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void startShowsThreeListsAndTheFirstTable() {
        MainActivity activity = demarre(0);
        CustomAdapteur gauche = (CustomAdapteur) ((ListView) activity.findViewById(R.id.listeGauche)).getAdapter();
        CustomAdapteur centre = (CustomAdapteur) ((ListView) activity.findViewById(R.id.listeCentrale)).getAdapter();
        CustomAdapteur langue = (CustomAdapteur) ((ListView) activity.findViewById(R.id.listeLangue)).getAdapter();
        assertEquals("Gauche", gauche.getName());
        assertEquals("Centre", centre.getName());
        assertEquals("Langue", langue.getName());
        // Rows 0x00 to 0x63 give 100 left rows, plus 5 centre rows and 1 language row, since only
        // one language is loaded.
        assertEquals(100, gauche.getCount());
        assertEquals(5, centre.getCount());
        assertEquals(1, langue.getCount());
        assertEquals(100, MainActivity.tableauMessageTaille);
        assertEquals(100, MainActivity.listeGauche.isClickedG.length);
        assertEquals("ACCIDENT", MainActivity.listeGauche.messagesG_l1.get(0));
        // "2" is the index of "Clignotant" in TYPES_MESSAGE.
        assertEquals("2", MainActivity.listeGauche.type_message.get(0));
        assertEquals("AUTORISATION VEHICULE AVEC No. IMPAIR", MainActivity.listeGauche.messagesG_l1.get(0x0B));
        // "5" is "Defilement".
        assertEquals("5", MainActivity.listeGauche.type_message.get(0x0B));
        assertEquals("ACCIDENT", ((Items) gauche.getItem(0)).getTexte());
    }

    @Test
    public void eachTableLoadsBySetting() throws Exception {
        demarre(1);
        assertEquals("BOUE", MainActivity.listeGauche.messagesG_l1.get(0x0B));
        // The language entry holds the same list as messagesG_l2, so it shows the second line of
        // row 0x0B.
        assertEquals("PRUDENCE", MainActivity.taleauArrayLangues.get(0)[2].get(0x0B));
        assertEquals("3", MainActivity.listeGauche.type_message.get(0x0B));
        // "0" is "Non utilise"; row 0x63 exists, so this table also has 100 rows.
        assertEquals("0", MainActivity.listeGauche.type_message.get(0x63));
        // Stopped mid-test so the second start does not run beside the first task; @After then
        // stops the second.
        arret();
        demarre(2);
        assertEquals("BALISAGE EN COURS PRUDENCE", MainActivity.listeGauche.messagesG_l1.get(0x0B));
        assertEquals("5", MainActivity.taleauArrayLangues.get(0)[0].get(0x0B));
        assertEquals(100, MainActivity.tableauMessageTaille);
    }

    @Test
    public void rowsShowNormalizedTextAndTints() {
        MainActivity activity = demarre(0);
        ListView liste = activity.findViewById(R.id.listeGauche);
        ((Items) MainActivity.AdapteurG.getItem(1)).setTexte("a#..C1b#..CB");
        // States 1 and 2 must both tint the row, and the last assertion requires different
        // colours; row 3 stays at 0.
        MainActivity.listeGauche.isClickedG[1] = 1;
        MainActivity.listeGauche.isClickedG[2] = 2;
        View ligne1 = MainActivity.AdapteurG.getView(1, null, liste);
        View ligne2 = MainActivity.AdapteurG.getView(2, null, liste);
        View ligne3 = MainActivity.AdapteurG.getView(3, null, liste);
        assertEquals("a\u0391b\u039b", ((TextView) ligne1.findViewById(R.id.texteAide)).getText().toString());
        ImageView image1 = ligne1.findViewById(R.id.imageAide);
        ImageView image2 = ligne2.findViewById(R.id.imageAide);
        assertNotNull(image1.getColorFilter());
        assertNotNull(image2.getColorFilter());
        assertNull(((ImageView) ligne3.findViewById(R.id.imageAide)).getColorFilter());
        // An untinted row still shows its type pictogram.
        assertNotNull(((ImageView) ligne3.findViewById(R.id.pictoAvantPlan)).getDrawable());
        // The image width is 38 % of the screen height: a height of 800 gives 304.
        assertEquals(38 * MainActivity.hauteur / 100, image1.getDrawable().getIntrinsicWidth());
        assertNotEquals(couleur(tinted(image1.getColorFilter())), couleur(tinted(image2.getColorFilter())));
    }

    /**
     * Fills a 4×4 bitmap with one fixed blue drawn through the filter, so filters can be compared
     * through the colour of a pixel.
     */
    static BitmapDrawable tinted(ColorFilter filtre) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(0x9C, 0xC3, 0xE6));
        paint.setColorFilter(filtre);
        new Canvas(bitmap).drawPaint(paint);
        return new BitmapDrawable(bitmap);
    }

    @Test
    public void colorFilterChangesAColourAndAllZeroDoesNot() {
        int bleu = Color.rgb(0x9C, 0xC3, 0xE6);
        // All four arguments at 0 must leave the blue unchanged, and a hue of 200 must change it.
        assertEquals(bleu, couleur(tinted(ColorFilterGenerator.adjustColor(0, 0, 0, 0))));
        assertNotEquals(bleu, couleur(tinted(ColorFilterGenerator.adjustColor(0, 0, 0, 200))));
        assertNotEquals(couleur(tinted(ColorFilterGenerator.adjustColor(10, 10, 10, -70))),
                couleur(tinted(ColorFilterGenerator.adjustColor(10, 10, 10, 200))));
    }

    @Test
    public void helpers() {
        Drawable image = new BitmapDrawable(Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888));
        // Width is 38 % of the third argument and height 30 % of the second: 38 × 400 / 100 = 152
        // and 30 × 800 / 100 = 240.
        Drawable converti = TraitementDesImages.convertImage(image, 800, 400, 30, 38);
        assertEquals(38 * 400 / 100, converti.getIntrinsicWidth());
        assertEquals(30 * 800 / 100, converti.getIntrinsicHeight());
        assertEquals(6, Characteres.retournNbPixels(Characteres.offsetChara('A')));
        assertEquals(2, Characteres.retournNbPixels(Characteres.offsetChara('!')));
        assertEquals(2, Characteres.retournNbPixels(Characteres.offsetChara('\'')));
        assertEquals(4, Characteres.retournNbPixels(Characteres.offsetChara('I')));
        assertEquals(4, Characteres.retournNbPixels(Characteres.offsetChara('}')));
        // '~' maps to offset 101, which counts 0 pixels.
        assertEquals(101, Characteres.offsetChara('~'));
        assertEquals(0, Characteres.retournNbPixels(101));
        // Both language tables have the same length, so an index that is valid in one is valid in
        // the other.
        assertEquals(Langues.listeMessageFR.length, Langues.listeMessageEN.length);
    }
}

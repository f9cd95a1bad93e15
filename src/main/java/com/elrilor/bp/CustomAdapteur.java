/*
 * Feeds a list view with rows built from Items, each showing a text, a resized background or logo
 * image and an optional foreground pictogram. The name given to the constructor picks the list the
 * adapter serves ("Gauche", "Langue" or "Centre"), and with it the static click-state array of
 * MainActivity that tints the row image. getView reads the Items list by position, turns '#'
 * tokens in the text into Greek capitals through normalizeText, resizes images through
 * TraitementDesImages and builds tints with ColorFilterGenerator. MainActivity state is read only
 * when a row is bound, so rows must be redrawn for a change there to show.
 */
package com.elrilor.bp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.m_panel.MainActivity;
import com.elrilor.m_panel.R;
import com.elrilor.retoucheImage.ColorFilterGenerator;
import com.elrilor.retoucheImage.TraitementDesImages;

import java.util.ArrayList;

public class CustomAdapteur extends BaseAdapter {
    LayoutInflater layoutInflater;

    private Context context;

    /**
     * Compared by exact equality in getView against "Gauche", "Langue" and "Centre"; any other
     * value gets no tint, and a null name fails on the first equals call.
     */
    private String Name;
    /**
     * Replaced by the caller's list in the constructor and held by reference, so later changes to
     * that list change getCount and the rows drawn.
     */
    ArrayList<Items> listItems = new ArrayList<Items>();

    /**
     * Shared by the three tint branches of getView; only the hue differs between a click count of
     * 1 (HUE_COLOR) and more than 1 (200).
     */
    public static final int CONTRAST = 10;
    public static final int BRIGHTNESS = 10;
    public static final int SATURATION = 10;
    public static final int HUE_COLOR = -70;



    public CustomAdapteur(Context context,ArrayList<Items> listItems,String name) {
        this.Name=name;
        this.listItems = listItems;
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }


    public String getName() {
        return Name;
    }



    @Override
    public int getCount() {
        return listItems.size();
    }


    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }



    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an item's id changes if the list order changes.
        return position;
    }

    /**
     * Returns 0 for every position, whatever the list holds.
     */
    public int getId(int position) {
        return 0;
    }

    /**
     * Copies the text character by character, replacing each '#' token with one Greek capital from
     * caracteresSpeciaux; a null text fails on text.length().
     */
    public String normalizeText(String text){
        String[] caracteresSpeciaux={"\u03c2","\u0395","\u03a1","\u03a4","\u03a5","\u0398","\u0399","\u039f","\u03a0",
                "\u0391","\u03a3","\u0394","\u03a6","\u0393","\u0397","\u039e",
                "\u039a","\u039b","\u0396","\u03a7","\u03a8","\u03a9","\u0392","\u039d","\u039c"};
        // One-character String pieces, so each can be compared with a string literal through
        // equals.
        CharSequence[] ts = new CharSequence[text.length()];
        for (int i = 0; i < text.length(); i++) {
            ts[i] = text.subSequence(i, i + 1);
        }
        String texte_normalize="";
        for (int j=0;j<ts.length;j++){
            // A '#' starts a five-character token: characters j+1 and j+2 are ignored and j+3, j+4
            // pick the letter, so at least four characters must follow each '#'. Example:
            // "A#&&C1B" appends "A", matches C,1 to index 9, then appends "B".
            if(ts[j].equals("#")){
                if ("F".equals(ts[j+3])&&"2".equals(ts[j+4])){
                    //ς
                    texte_normalize+=caracteresSpeciaux[0];
                }else if("C".equals(ts[j+3])&&"5".equals(ts[j+4])){
                    //Ε
                    texte_normalize+=caracteresSpeciaux[1];
                }else if("D".equals(ts[j+3])&&"1".equals(ts[j+4])){
                    //Ρ
                    texte_normalize+=caracteresSpeciaux[2];
                }else if("D".equals(ts[j+3])&&"4".equals(ts[j+4])){
                    //Τ
                    texte_normalize+=caracteresSpeciaux[3];
                }else if("D".equals(ts[j+3])&&"5".equals(ts[j+4])){
                    //Υ
                    texte_normalize+=caracteresSpeciaux[4];
                }else if("C".equals(ts[j+3])&&"8".equals(ts[j+4])){
                    //Θ
                    texte_normalize+=caracteresSpeciaux[5];
                }else if("C".equals(ts[j+3])&&"9".equals(ts[j+4])){
                    //Ι
                    texte_normalize+=caracteresSpeciaux[6];
                }else if("C".equals(ts[j+3])&&"F".equals(ts[j+4])){
                    //Ο
                    texte_normalize+=caracteresSpeciaux[7];
                }else if("D".equals(ts[j+3])&&"0".equals(ts[j+4])){
                    //Π
                    texte_normalize+=caracteresSpeciaux[8];
                }else if("C".equals(ts[j+3])&&"1".equals(ts[j+4])){
                    //Α
                    texte_normalize+=caracteresSpeciaux[9];
                }else if("D".equals(ts[j+3])&&"3".equals(ts[j+4])){
                    //Σ
                    texte_normalize+=caracteresSpeciaux[10];
                }else if("C".equals(ts[j+3])&&"4".equals(ts[j+4])){
                    //Δ
                    texte_normalize+=caracteresSpeciaux[11];
                }else if("D".equals(ts[j+3])&&"6".equals(ts[j+4])){
                    //Φ
                    texte_normalize+=caracteresSpeciaux[12];
                }else if("C".equals(ts[j+3])&&"3".equals(ts[j+4])){
                    //Γ
                    texte_normalize+=caracteresSpeciaux[13];
                }else if("C".equals(ts[j+3])&&"7".equals(ts[j+4])){
                    //Η
                    texte_normalize+=caracteresSpeciaux[14];
                }else if("C".equals(ts[j+3])&&"E".equals(ts[j+4])){
                    //Ξ
                    texte_normalize+=caracteresSpeciaux[15];
                }else if("C".equals(ts[j+3])&&"A".equals(ts[j+4])){
                    //Κ
                    texte_normalize+=caracteresSpeciaux[16];
                }else if("C".equals(ts[j+3])&&"B".equals(ts[j+4])){
                    //Λ
                    texte_normalize+=caracteresSpeciaux[17];
                }else if("C".equals(ts[j+3])&&"6".equals(ts[j+4])){
                    //Ζ
                    texte_normalize+=caracteresSpeciaux[18];
                }else if("D".equals(ts[j+3])&&"7".equals(ts[j+4])){
                    //Χ
                    texte_normalize+=caracteresSpeciaux[19];
                }else if("D".equals(ts[j+3])&&"8".equals(ts[j+4])){
                    //Ψ
                    texte_normalize+=caracteresSpeciaux[20];
                }else if("D".equals(ts[j+3])&&"9".equals(ts[j+4])){
                    //Ω
                    texte_normalize+=caracteresSpeciaux[21];
                }else if("C".equals(ts[j+3])&&"2".equals(ts[j+4])){
                    //Β
                    texte_normalize+=caracteresSpeciaux[22];
                }else if("C".equals(ts[j+3])&&"D".equals(ts[j+4])){
                    //Ν
                    texte_normalize+=caracteresSpeciaux[23];
                }else if("C".equals(ts[j+3])&&"C".equals(ts[j+4])){
                    //Μ
                    texte_normalize+=caracteresSpeciaux[24];
                }
                // Skips the rest of the token; with the loop's j++ the scan resumes just after it.
                // A token matching no pair adds nothing to the output.
                j=j+4;
            }else texte_normalize+=ts[j];

        }
        return texte_normalize;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder ;
        // Inflates a row only when no recycled view is given, and keeps its looked-up children in
        // the tag so reused rows skip findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.row_list, null);
            holder = new ViewHolder();
            holder.NomView = convertView.findViewById(R.id.texteAide);
            holder.LogoView = convertView.findViewById(R.id.imageAide);
            holder.Picto = convertView.findViewById(R.id.pictoAvantPlan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Null text goes straight to setText, because normalizeText would fail on it.
        if(listItems.get(position).getTexte()!=null){
            holder.NomView.setText(normalizeText(listItems.get(position).getTexte()));
        }else{
            holder.NomView.setText(listItems.get(position).getTexte());
        }
        //Position 4 de la liste centrale : logo ElriLor ou logo PMV HS selon comHS
        Drawable logo=null;
        // Row 4 of the Centre list shows one of two logos chosen by MainActivity.comHS instead of
        // its background image, and gets no tint further down.
        if(position==4&&Name.equals("Centre")){
            if(MainActivity.comHS==false){
                logo=listItems.get(position).getLogoElrilor();
            }else{
                logo=listItems.get(position).getLogoPmvHS();
            }
        }
        else logo=listItems.get(position).getImageDeFond();

        Drawable pictoAvantPlan=listItems.get(position).getPicto();

        if(pictoAvantPlan!=null){
            // The pictogram is resized only when the item has one; a null one is still passed to
            // setImageDrawable below.
            pictoAvantPlan=TraitementDesImages.convertImage(pictoAvantPlan, MainActivity.hauteur, MainActivity.hauteur,15, 15);
        }

        // The chosen image is resized with the same arguments for every row, and its minimum size
        // then bounds the ImageView.
        logo=TraitementDesImages.convertImage(logo, MainActivity.hauteur, MainActivity.hauteur,30, 38);


        //Pour positionner le référentiel de placer le contenu des cellules
        holder.LogoView.setMaxHeight(logo.getMinimumHeight());
        holder.LogoView.setMaxWidth(logo.getMinimumWidth());
        // Set only when the row layout yielded a Picto view.
        if(holder.Picto!=null)holder.Picto.setImageDrawable(pictoAvantPlan);

        // Click count per row: 1 gives hue HUE_COLOR, above 1 hue 200, and 0 or less removes the
        // filter; isClickedG needs an entry for every position.
        if(Name.equals("Gauche")){
            //-----------------------------------------------------Alerte au clic sur les touches Gauches -------------------------
            if(MainActivity.listeGauche.isClickedG[position]==1){
                holder.LogoView.setColorFilter(ColorFilterGenerator.adjustColor(CONTRAST, BRIGHTNESS, SATURATION, HUE_COLOR));

            }else if(MainActivity.listeGauche.isClickedG[position]>1){
                holder.LogoView.setColorFilter(ColorFilterGenerator.adjustColor(CONTRAST, BRIGHTNESS, SATURATION, 200));


            }else {
                holder.LogoView.setColorFilter(null);

            }
            if(holder.Picto!=null)holder.Picto.setImageDrawable(pictoAvantPlan);
        }
if(Name.equals("Langue")){
        // Language rows are tinted only when at least one language is active; otherwise the filter
        // already on the view is left as it was.
        if(MainActivity.nbLanguesActive>=1){
            if(MainActivity.touchesLangueIsClickedC[position]==1){
                holder.LogoView.setColorFilter(ColorFilterGenerator.adjustColor(CONTRAST, BRIGHTNESS, SATURATION, HUE_COLOR));

            }else if(MainActivity.touchesLangueIsClickedC[position]>1){
                holder.LogoView.setColorFilter(ColorFilterGenerator.adjustColor(CONTRAST, BRIGHTNESS, SATURATION, 200));


            }else {
                holder.LogoView.setColorFilter(null);

            }
        }
    if(holder.Picto!=null)holder.Picto.setImageDrawable(pictoAvantPlan);
    }

// Same three-way tint as the left list, read from isClickedC, for every Centre row except the logo
// row 4.
if(Name.equals("Centre")&&position!=4){
        //-------------------------------------------------Alerte au clic sur la Centrale -----------------------------------------
        if(MainActivity.listeCentrale.isClickedC[position]==1){
            holder.LogoView.setColorFilter(ColorFilterGenerator.adjustColor(CONTRAST, BRIGHTNESS, SATURATION, HUE_COLOR));

        }else if(MainActivity.listeCentrale.isClickedC[position]>1){
            holder.LogoView.setColorFilter(ColorFilterGenerator.adjustColor(CONTRAST, BRIGHTNESS, SATURATION, 200));

        }else {
            holder.LogoView.setColorFilter(null);


        }
    if(holder.Picto!=null)holder.Picto.setImageDrawable(pictoAvantPlan);
    }
        // The image is set last, after its size bounds and tint are in place.
        holder.LogoView.setImageDrawable(logo);
        return convertView;
    }

    /**
     * The three child views of one inflated row, stored as that row's tag.
     */
    static class ViewHolder {
        TextView NomView;
        ImageView LogoView;
        ImageView Picto;

    }


}

/*
 * Holds the data for one row of CustomAdapteur: a text that may carry '#' tokens, a foreground
 * pictogram, a background image, and two alternative logos read only for row 4 of the Centre list.
 */
package com.elrilor.bp;

import android.graphics.drawable.Drawable;

public class Items {
    String texte;
    Drawable picto;
    Drawable imageDeFond;
    Drawable logoElrilor;
    Drawable logoPmvHs;

    public Drawable getPicto() {
        return picto;
    }

    public void setPicto(Drawable picto) {
        this.picto = picto;
    }

    public String getTexte() {
        return texte;
    }

    public void setTexte(String texte) {
        this.texte = texte;
    }

    public Drawable getImageDeFond() {
        return imageDeFond;
    }



    public Drawable getLogoElrilor() {
        return logoElrilor;
    }

    /**
     * The getter ends in HS while the setter ends in Hs; both use logoPmvHs.
     */
    public Drawable getLogoPmvHS() {
        return logoPmvHs;
    }

    public void setImageDeFond(Drawable imageDeFond) {
        this.imageDeFond = imageDeFond;
    }

    public void setLogoElrilor(Drawable logoElrilor) {
        this.logoElrilor = logoElrilor;
    }
    public void setLogoPmvHs(Drawable logoPmvHs) {
        this.logoPmvHs = logoPmvHs;
    }



}

package com.elrilor.retoucheImage;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Builds the colour filter that tints a row's image. Every argument at 0 leaves the colour as it
 * is; contrast, brightness and saturation are in percent, hue is in degrees.
 */
public class ColorFilterGenerator {

	// Luminance weights, so that a hue or saturation change keeps the brightness of a colour.
	private static final float LUM_R = 0.213f;
	private static final float LUM_G = 0.715f;
	private static final float LUM_B = 0.072f;

	public static ColorFilter adjustColor(int contrast, int brightness, int saturation, int hue) {
		ColorMatrix cm = new ColorMatrix();
		cm.postConcat(teinte(hue));
		cm.postConcat(saturation(saturation));
		cm.postConcat(contraste(contrast));
		// brightness adds the same offset to the three channels, 100 % being 255
		cm.postConcat(new ColorMatrix(new float[]{
				1, 0, 0, 0, brightness * 2.55f,
				0, 1, 0, 0, brightness * 2.55f,
				0, 0, 1, 0, brightness * 2.55f,
				0, 0, 0, 1, 0}));
		return new ColorMatrixColorFilter(cm);
	}

	// Rotates the colour around the grey axis by the given angle.
	private static ColorMatrix teinte(int degres) {
		float radians = (float) Math.toRadians(degres);
		float c = (float) Math.cos(radians);
		float s = (float) Math.sin(radians);
		return new ColorMatrix(new float[]{
				LUM_R + c * (1 - LUM_R) + s * -LUM_R, LUM_G + c * -LUM_G + s * -LUM_G, LUM_B + c * -LUM_B + s * (1 - LUM_B), 0, 0,
				LUM_R + c * -LUM_R + s * 0.143f, LUM_G + c * (1 - LUM_G) + s * 0.140f, LUM_B + c * -LUM_B + s * -0.283f, 0, 0,
				LUM_R + c * -LUM_R + s * -(1 - LUM_R), LUM_G + c * -LUM_G + s * LUM_G, LUM_B + c * (1 - LUM_B) + s * LUM_B, 0, 0,
				0, 0, 0, 1, 0});
	}

	private static ColorMatrix saturation(int pourcent) {
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(1 + pourcent / 100f);
		return cm;
	}

	// Stretches each channel away from mid-grey (128).
	private static ColorMatrix contraste(int pourcent) {
		float echelle = 1 + pourcent / 100f;
		float decalage = 128 * (1 - echelle);
		return new ColorMatrix(new float[]{
				echelle, 0, 0, 0, decalage,
				0, echelle, 0, 0, decalage,
				0, 0, echelle, 0, decalage,
				0, 0, 0, 1, 0});
	}
}

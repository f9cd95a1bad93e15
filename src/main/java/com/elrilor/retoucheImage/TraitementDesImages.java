/*
 * Scales images for display: convertImage turns any Drawable into a Bitmap through
 * drawableToBitmap, has BITMAP_RESIZER draw it into a new bitmap sized as percentages of a
 * reference width and height, and wraps the result in a BitmapDrawable. resizeTexte adjusts a
 * TextView's text size from the screen density. All methods are static and share no state.
 */
package com.elrilor.retoucheImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class TraitementDesImages {

	public static Drawable convertImage(Drawable image, float percentY, float percentX, int imageHeight, int imageWidth)
	{
		Drawable image_ConvertedDrawable = null;
		
		if(image != null)
		{

			Bitmap picto_bitmap = drawableToBitmap(image);
			// Targets are truncated to int, so a 300 by 200 reference at percentX 50 and percentY
			// 25 gives a 150 by 50 bitmap; a target that truncates to 0 makes Bitmap.createBitmap
			// throw.
			image_ConvertedDrawable = new BitmapDrawable(
					BITMAP_RESIZER(picto_bitmap,(int)((imageWidth * percentX /100)),
							(int)(imageHeight * percentY/100)));
			
		}
		
		return image_ConvertedDrawable;
	}
	
	public static TextView resizeTexte(Context cont, TextView text, float percentX, float percentY, int width, float textSize)
	{
		DisplayMetrics metrics = cont.getResources().getDisplayMetrics();
		float textSizePxOld = text.getTextSize();
		// getTextSize returns pixels while setTextSize(float) reads scaled pixels, so 30 px at
		// density 2 is set as 15.
		text.setTextSize((textSizePxOld / metrics.density));	
		
		return text;
	}
	
	/**
	 * Scale factors are float divisions, so a 100 by 50 bitmap asked for 200 by 100 gets factors 2
	 * and 2; convertPicto computes the same way.
	 */
	private static Bitmap getResizedBitmap(Bitmap bm, float newHeight, float newWidth) {
		if(bm != null)
		{
			int width = bm.getWidth();
			int height = bm.getHeight();

			// CREATE A MATRIX FOR THE MANIPULATION
			Matrix matrix = new Matrix();
			// RESIZE THE BIT MAP
			matrix.postScale(newWidth/ width, newHeight/ height);

			// "RECREATE" THE NEW BITMAP
			Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
			return resizedBitmap;
		}
		else
			return null;

	}

	// Convert Drawable to Bitmap
	public static Bitmap drawableToBitmap (Drawable drawable) {

		if (drawable != null) {

			if (drawable instanceof BitmapDrawable) {

				return ((BitmapDrawable)drawable).getBitmap();

			}

			// Other drawables are rendered at their intrinsic size; an intrinsic width or height
			// of -1, as for drawables that have none, makes createBitmap throw.
			Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmap);

			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

			drawable.draw(canvas);

			return bitmap;

		}
		else
			return null;
	}

	// DOES resize AN IMAGE
	private static Bitmap convertPicto(Bitmap bm, float newHeight, float newWidth){

		if(bm != null)
		{
			int width = bm.getWidth();
			int height = bm.getHeight();
			// CREATE A MATRIX FOR THE MANIPULATION
			Matrix matrix = new Matrix();
			// RESIZE THE BIT MAP
			matrix.postScale(newWidth/ width,newHeight/ height);

			// "RECREATE" THE NEW BITMAP
			Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
			return resizedBitmap;
		}
		else
			return null;
	}

	public static Bitmap BITMAP_RESIZER(Bitmap bitmap,int newWidth,int newHeight) {
		Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

		float ratioX = newWidth / (float) bitmap.getWidth();
		float ratioY = newHeight / (float) bitmap.getHeight();
		float middleX = newWidth / 2.0f;
		float middleY = newHeight / 2.0f;

		Matrix scaleMatrix = new Matrix();
		// Scaling about the target centre, with the source drawn centred on it, stretches the
		// source over the whole target: 100 by 100 into 50 by 50 draws at -25, and -25 maps to 25
		// + (-50 times 0.5) = 0.
		scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

		Canvas canvas = new Canvas(scaledBitmap);
		canvas.setMatrix(scaleMatrix);
		canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));         

		return scaledBitmap;
	}

}

package com.caldeto.tc2.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class BitmapUtils {

    public static final int DEFAULT_VALUE = 0;

    public static Bitmap decodeAndRotate(byte[] data ,float bearing){
        // decodeByteArray returns null when the bytes cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, DEFAULT_VALUE,data.length);
        if (bitmap == null) {
            return null;
        }
        Bitmap rotatedImage = rotateBitmap(bitmap,bearing);
        return rotatedImage;
    }

    /**
     * With the matrix, createBitmap sizes the output to the rotated bounds. For example, a 100x50
     * source rotated by 90 becomes 50x100. Filtering is on for smooth edges.
     */
    public static Bitmap rotateBitmap(Bitmap src, float degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);
        // return new bitmap rotated using matrix
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

   public static Bitmap scaleBitmap(Bitmap bitmapToResize, int maximageHeight, int maximageWeight) {

       //Current Bitmap Original Height and Weight
       int currentImageHeight = bitmapToResize.getHeight();
       int currentImageWeight = bitmapToResize.getWidth();

       //ScaleWeight of the bitmap
       Float scaleWeight = (float) ((double) maximageWeight / currentImageWeight);
       //ScaleHeight of the bitmap
       Float scaleHeight = (float) ((double) maximageHeight / currentImageHeight);

       // A ratio is zero only when a maximum dimension is zero. In that case the input bitmap is
       // returned unchanged.
       if (scaleHeight.compareTo((float)DEFAULT_VALUE) == 0 || scaleWeight.compareTo((float)DEFAULT_VALUE) == 0) {
           return bitmapToResize;
       }

       Matrix matrix = new Matrix();
       matrix.postScale(scaleWeight, scaleHeight);

       return Bitmap.createBitmap(bitmapToResize, 0, 0, currentImageWeight,
               currentImageHeight, matrix, false);
    }
}

// Stand-in for the map SDK (not served).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.BMapManager;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(BMapManager.getContext().getResources(), resourceId);
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    /**
     * null when the app has no such asset
     */
    public static BitmapDescriptor fromAssetWithDpi(String assetName) {
        try (InputStream in = BMapManager.getContext().getAssets().open(assetName)) {
            // The bitmap is decoded at the asset's own size in this stub, while the map SDK's
            // fromAssetWithDpi scales it to the screen density.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDescriptor(bitmap);
        } catch (IOException e) {
            return null;
        }
    }
}

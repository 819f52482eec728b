/*
 * Tests TheImagePreviewDialog. Given a path, it loads the image through Picasso into its
 * PhotoView, and its close button dismisses it. Given a null path, it shows a toast and leaves the
 * view empty while staying open. The first test installs a Picasso singleton whose Downloader
 * returns a 4x3 bitmap and records each requested Uri, so the URL built from the path can be
 * checked.
 */
package com.example.haoruidoctor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.example.haoruidoctor.R;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class TheImagePreviewDialogTest {

    @Test
    public void previewLoadsTheImageIntoThePhotoViewAndCloseDismisses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 图片从本机的下载器来，不出外网
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        List<Uri> asked = new CopyOnWriteArrayList<>();
        // Picasso.setSingletonInstance throws when a singleton already exists, so the private
        // field is reset to null by reflection first.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(activity).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) {
                asked.add(uri);
                // Every request gets the same bitmap, marked as not loaded from cache.
                return new Response(bitmap, false);
            }

            @Override
            public void shutdown() {
            }
        }).build());

        TheImagePreviewDialog dialog = new TheImagePreviewDialog(activity, "film/a.png");
        dialog.show();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        PhotoView photoView = dialog.findViewById(R.id.App_Compat_Image_View);
        // Picasso decodes off the main thread and posts the result to the main looper. The loop
        // therefore sleeps and idles the looper until the drawable is set, giving up after ten
        // seconds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (photoView.getDrawable() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertSame(bitmap, ((BitmapDrawable) photoView.getDrawable()).getBitmap());
        // The dialog prefixes the relative path with the image host, so film/a.png is requested as
        // the full URL.
        assertEquals("https://obs-test.example/film/a.png", asked.get(0).toString());

        dialog.findViewById(R.id.Btn_OFF).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aMissingImagePathToastsAndLoadsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TheImagePreviewDialog dialog = new TheImagePreviewDialog(activity, null);
        dialog.show();
        // A null path produces the toast, yet the dialog still opens.
        assertEquals("图片异常", ShadowToast.getTextOfLatestToast());
        assertNull(((PhotoView) dialog.findViewById(R.id.App_Compat_Image_View)).getDrawable());
        assertTrue(dialog.isShowing());
    }
}

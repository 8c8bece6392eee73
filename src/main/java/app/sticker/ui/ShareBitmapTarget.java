/*
 * Glide target that, once a bitmap has loaded, saves it as a PNG in the gallery's cache directory
 * and opens a share chooser for it. The file is exposed through a FileProvider whose authority is
 * the package name plus .fileprovider, and that authority must match a provider declared in the
 * manifest. If writing the file throws an IOException, the stack trace is printed and no chooser
 * is shown.
 */
package app.sticker.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.EmojiGallery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShareBitmapTarget extends CustomTarget<Bitmap> {
    public final EmojiGallery gallery;

    /**
     * Nothing from the bitmap is kept after onResourceReady returns, so clearing the load needs no
     * cleanup.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public ShareBitmapTarget(EmojiGallery emojiGallery) {
        this.gallery = emojiGallery;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Context context = gallery;
        Intrinsics.checkNotNullParameter(context, "context");
        // Names the file by the current epoch milliseconds, so a time of 1000 gives 1000.png. Two
        // loads in the same millisecond write to the same file.
        File target = new File(context.getCacheDir(), new Date().getTime() + ".png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(fileOutputStream, error);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri build = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", target);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/png");
        intent.putExtra("android.intent.extra.STREAM", build);
        intent.addFlags(1);
        intent.setDataAndType(build, context.getContentResolver().getType(build));
        context.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}

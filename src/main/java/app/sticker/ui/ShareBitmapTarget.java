package app.sticker.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.zenroro.chat.sexy.sticker.keyboard.adult.game.EmojiGallery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the received bitmap as a PNG in the cache directory, then opens a share chooser with a
 * content URI for it.
 */
public final class ShareBitmapTarget extends h1.b_2 {
    public final EmojiGallery gallery;

    @Override
    public final void h(Drawable drawable) {
    }

    public ShareBitmapTarget(EmojiGallery emojiGallery) {
        this.gallery = emojiGallery;
    }

    @Override
    public final void i(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Context contaxt = gallery;
        Intrinsics.checkNotNullParameter(contaxt, "contaxt");
        // The file is named after the current millisecond, e.g. 1234567890123.png. Two shares in
        // the same millisecond write to the same file.
        File target = new File(contaxt.getCacheDir(), new Date().getTime() + ".png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    I2.a_2.a(fileOutputStream, error);
                    throw rethrown;
                }
            }
            I2.a_2.a(fileOutputStream, null);
        } catch (IOException e) {
            // A write failure prints the stack trace and returns without showing a chooser.
            e.printStackTrace();
            return;
        }
        // The authority is the package name plus ".fileprovider", and the URI built below uses it.
        D.d_2 config = androidx.core.content.FileProvider.c(contaxt, contaxt.getPackageName() + ".fileprovider");
        Map.Entry bestRoot = null;
        String canonicalPath = null;
        try {
            canonicalPath = target.getCanonicalPath();
        } catch (IOException unused) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + target);
        }
        // Keeps the longest root path that contains the file, so a nested root wins over its
        // parent.
        for (Map.Entry root : (Set<Map.Entry>) config.b.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            if (D.d_2.a(canonicalPath, rootPath) && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                bestRoot = root;
            }
        }
        if (bestRoot != null) {
            String rootPath2 = ((File) bestRoot.getValue()).getPath();
            // Strips the root prefix and its slash. For example, root /data/cache and file
            // /data/cache/17.png leave 17.png.
            String path2 = canonicalPath.substring(rootPath2.endsWith("/") ? rootPath2.length() : rootPath2.length() + 1);
            // The root name and the relative path are encoded separately, and the slashes in the
            // path are kept.
            String encodedPath = Uri.encode((String) bestRoot.getKey()) + '/' + Uri.encode(path2, "/");
            Uri.Builder scheme = new Uri.Builder().scheme("content");
            String str = config.a;
            Uri build = scheme.authority(str).encodedPath(encodedPath).build();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            intent.putExtra("android.intent.extra.STREAM", build);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the content
            // URI.
            intent.addFlags(1);
            intent.setDataAndType(build, contaxt.getContentResolver().getType(build));
            contaxt.startActivity(Intent.createChooser(intent, "Share Image"));
            return;
        }
        // Reached when no configured root contains the cache file, so the share ends in an
        // exception.
        throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
    }
}

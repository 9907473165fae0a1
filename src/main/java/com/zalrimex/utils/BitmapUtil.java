/*
 * Turns Android bitmaps into files and gallery entries, and applies pixel transforms to them:
 * compressing to disk, rotating, skewing, scaling, cropping, flipping, circular masking with
 * PorterDuff SRC_IN, desaturating, and drawing onto a canvas by ImageView scale-type rules. The
 * snapshot methods render a View, or every RecyclerView item, into one bitmap on the calling
 * thread. They then use Scheduler to encode it on a background thread through drawableToFile and
 * report back through a callback on the main thread. With scan set, drawableToFile hands the
 * written file to save2Gallery, which copies it into a media folder named by getFolderName.
 * Several transforms recycle the bitmap they are given, so callers keep only the returned one.
 */
package com.zalrimex.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrimex.thread.Scheduler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static; folderName is the only state shared between calls.
 */
public class BitmapUtil {
    /**
     * Starts empty and is read only through getFolderName, which replaces an empty value with
     * "Download" on first use; no shown code assigns any other value.
     */
    private static String folderName = "";

    public static boolean drawableToFile(Bitmap bitmap, File file,
                                         Bitmap.CompressFormat format, int quality) {
        // Delegates with scan off, so the file is written but not copied into the gallery.
        return drawableToFile(bitmap, file, format, quality, false);
    }

    /**
     * Encodes the bitmap into the file with the given format and quality, and returns false if
     * opening, compressing, flushing or closing throws anything, errors included, since Throwable
     * is caught. The stream is closed inside the try, so a failing close also counts as failure.
     * Only after the write completes does scan lead to a gallery copy.
     */
    public static boolean drawableToFile(Bitmap bitmap, File file,
                                         Bitmap.CompressFormat format, int quality, boolean scan) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            bitmap.compress(format, quality, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Throwable throwable) {
            // Closes the stream when a step before the in-try close threw and left it open.
            IOUtil.safeClose(outputStream);
            return false;
        }
        IOUtil.safeClose(outputStream);
        if (scan) {
            // Copies the finished file into the media folder; save2Gallery's own boolean is not
            // used here, so true means only that the local file was written.
            save2Gallery(file.getAbsolutePath());
        }
        return true;
    }

    public static boolean drawableToFile(Bitmap bitmap, File file) {
        // Default for callers that want a plain JPEG at quality 85 with no gallery copy.
        return drawableToFile(bitmap, file, Bitmap.CompressFormat.JPEG, 85, false);
    }

    /**
     * 获得bitmap的占用空间大小
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // Reports the bytes reserved for the pixel buffer, which can exceed width × height ×
        // bytes-per-pixel when the bitmap's memory has been reused for a smaller image.
        return bitmap.getAllocationByteCount();
    }

    /**
     * 通过路径解析bitmap
     */
    public static Bitmap decodeBitmap(String filePath) {
        // Decodes at full size with default options; BitmapFactory returns null when the path
        // cannot be read or decoded.
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * 压缩图片
     */
    public static void compressImage(String orignalFile, File file, int size) {
        if (orignalFile.startsWith("file://")) {
            orignalFile = orignalFile.substring(7);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(orignalFile);
        compressImage(bitmap, file, size);
    }

    /**
     * 压缩bitmap
     */
    public static void compressImage(Bitmap bitmap, File file, int size) {
        // Writes JPEG repeatedly, rewriting the same file on each pass, until the file is no
        // larger than size bytes or the quality floor is reached. Quality starts at 80 and drops
        // by 5 per pass: 80, 75, ..., 10, 5. After the pass at 5 the decrement yields 0 and the
        // loop ends, so there are at most 16 passes and the file may still exceed size. The bitmap
        // is recycled on each exit from the loop, so it cannot be used afterward.
        try {
            if (bitmap != null) {
                int options = 80;
                do {
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // A false return from compress ends the method at once, without trying
                        // lower qualities.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options, fos)) {
                            fos.close();
                            bitmap.recycle();
                            return;
                        }
                        fos.close();
                    } catch (Exception e) {
                        IOUtil.safeClose(fos);
                        break;
                    }
                } while (file.length() > size && ((options -= 5) > 0));
                bitmap.recycle();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 旋转bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degress) {
        // Rotates about the origin, and createBitmap sizes the output to the rotated bounds, so 90
        // degrees turns a 300×200 bitmap into 200×300. Null in gives null out.
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degress);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // createBitmap may hand back the source itself when nothing changes, such as a rotation of
        // 0 degrees on an immutable bitmap; the input is recycled only when a separate bitmap came
        // back.
        if (newBitmap.equals(bitmap)) return newBitmap;
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * 扭曲bitmap
     */
    public static Bitmap skewBitmap(Bitmap bitmap) {
        // Applies a fixed shear of -0.6 on x and -0.3 on y. The output grows to the sheared
        // bounds, so a 100×100 bitmap lands in a box of 160×130. The same same-instance check as
        // rotateBitmap decides whether the input is recycled.
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postSkew(-0.6f, -0.3f);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        if (newBitmap.equals(bitmap)) return newBitmap;
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * 剪切图片
     */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        // Takes a region from the top edge, starting one third of the way across. h first holds
        // the width and w the height; w then becomes half the smaller side, and h becomes that
        // value divided by 1.2. For 1200×900: w = 450, h = 375, and the region runs over x 400–850
        // and y 0–375. Because w is at most half the width and the start is a third of it, the
        // region ends by five sixths of the width and stays inside the bitmap. The input is not
        // recycled.
        int h = bitmap.getWidth();
        int w = bitmap.getHeight();

        w = (h < w ? h : w) / 2;

        h = (int) (w / 1.2);

        return Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, 0, w, h, null, false);
    }

    /**
     * 剪切图片
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int startX, int startY, int cropWidth, int cropHeight) {
        // Copies the requested rectangle into a new ARGB_8888 bitmap of exactly cropWidth ×
        // cropHeight. The source rectangle is clamped to the bitmap but the destination is not, so
        // a clamped region is stretched to fill the output: a 100-wide crop starting at x = -10
        // reads source columns 0–90 and spreads them across 100 columns. On any Throwable, such as
        // a non-positive size, the original bitmap is returned, and it is never recycled.
        Bitmap dst = null;
        try {
            dst = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(dst);
            canvas.drawBitmap(bitmap, new Rect(Math.max(0, startX), Math.max(0, startY),
                            Math.min(bitmap.getWidth(), startX + cropWidth), Math.min(bitmap.getHeight(), startY + cropHeight)),
                    new Rect(0, 0, cropWidth, cropHeight), null);

        } catch (Throwable throwable) {
            return bitmap;
        }
        return dst;
    }

    /**
     * 缩放图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleFactor) {
        // preScale on an identity matrix equals a plain scale, so 200×100 at 0.5 gives 100×50.
        // Recycling follows the same same-instance rule as rotateBitmap.
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scaleFactor, scaleFactor);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        if (newBitmap.equals(bitmap)) return newBitmap;
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * 缩放图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int nw, int nh) {
        // Scales each axis on its own so the result is nw × nh; 400×300 to 200×200 uses factors
        // 0.5 and about 0.667. This overload recycles the input whenever it is not already
        // recycled, so only the returned bitmap may be used afterward.
        if (bitmap == null) return null;
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();

        Matrix matrix = new Matrix();
        matrix.postScale(nw / (float) w, nh / (float) h);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);

        if (!bitmap.isRecycled()) bitmap.recycle();

        return newBitmap;
    }

    /**
     * 圆形裁剪
     * PorterDuff.Mode.DST_IN    交集:相交用目标图像 e.g. SRC_IN(源图像显示的形状显示目标图像)
     * PorterDuff.Mode.DST_OUT   补集:相交的地方不要  e.g. SRC_OUT(源图像抠相交的目标图像)
     * PorterDuff.Mode.DST       只显示目标图像 e.g. SRC(只显示源图像)
     * PorterDuff.Mode.DST_OVER   目标图像替换交集 e.g. SRC_OVER(用源图像覆盖目标图像)
     * PorterDuff.Mode.SRC_IN   交集映射源图像 e.g. DST_IN(抠目标图像相交的地方)
     * PorterDuff.Mode.SRC_OUT  补集映射源图像 e.g. DST_OUT
     * PorterDuff.Mode.SRC_OVER 图片映射源图像 e.g. DST_OVER
     * PorterDuff.Mode.DARKEN 混合
     * PorterDuff.Mode.LIGHTEN 揉合
     * PorterDuff.Mode.XOR 抠相交
     */
    public static Bitmap makeRoundCorner(Bitmap bitmap, int width, int height, float borderWidth, int borderColor) {
        // Produces a DW × DH bitmap that shows the centre square of the source inside a circle; a
        // width or height of 0 keeps the source size for that side. The radius is half the smaller
        // destination side, computed by integer division before widening to float. The circle is
        // centred at (radius, radius), so a 200×100 destination gets radius 50 with the circle at
        // its left end.
        int _width = bitmap.getWidth();
        int _height = bitmap.getHeight();

        int SW = _width;
        int DW = width == 0 ? SW : width;
        int SH = _height;
        int DH = height == 0 ? SH : height;

        float radius = DH / 2;
        if (DH > DW) {
            radius = DW / 2;
        }

        Rect src;
        // Picks the largest centred square of the source: for 400×300 the offset is 50, giving the
        // source rectangle (50, 0, 350, 300), which is then stretched over the whole destination
        // rectangle.
        if (_width > _height) {
            int dest = (_width - _height) / 2;
            src = new Rect(dest, 0, dest + SH, SH);
        } else if (_height > _width) {
            int dest = (_height - _width) / 2;
            src = new Rect(0, dest, SW, dest + SW);
        } else {
            src = new Rect(0, 0, SW, SH);
        }

        Bitmap output = Bitmap.createBitmap(DW, DH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect dest = new Rect(0, 0, DW, DH);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        // Draw rounded bitmap
        paint.setColor(0xff424242);
        // The opaque circle is the mask: under SRC_IN the bitmap drawn next keeps only the pixels
        // over the circle, at the circle's alpha, so the grey colour itself never shows.
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dest, paint);
        paint.reset();

        // Configure border paint
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        return output;
    }

    /**
     * 翻转图像
     */
    public static Bitmap flipImage(Bitmap bitmap, int style) {
        // Mirrors the bitmap into a new ARGB_8888 bitmap of the same size. Style 1 negates x
        // (left–right), 2 negates y (top–bottom), and 3 negates both, which equals a 180-degree
        // rotation; any other value copies the bitmap unchanged. createBitmap shifts the mirrored
        // bounds back to the origin, so the copy drawn at (0, 0) fills the output exactly. The
        // input is not recycled.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Matrix matrix = new Matrix();
        if (style == 1) { //Horizontal
            matrix.postScale(-1, 1);
        } else if (style == 2) { //Vertical
            matrix.postScale(1, -1);
        } else if (style == 3) {
            matrix.postScale(1, -1);
            matrix.postScale(-1, 1);
        }
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(0, 0, w, h), null);
        return output;
    }

    /**
     * 灰度Bitmap
     */
    public static Bitmap makeGrayBitmap(Bitmap original) {
        // Draws the original through a colour matrix with saturation 0, which replaces each
        // pixel's RGB with a luminance-weighted grey and leaves alpha alone. The result is a new
        // ARGB_8888 bitmap of the same size; if allocation or drawing throws, the original is
        // returned instead.
        try {
            //create a mutable empty bitmap
            Bitmap mutableBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);

            //create a canvas for drawing
            Canvas canvas = new Canvas(mutableBitmap);

            //create a paint instance
            Paint alphaPaint = new Paint();

            //now desaturate
            android.graphics.ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            alphaPaint.setColorFilter(f);
            canvas.drawBitmap(original, 0, 0, alphaPaint);

            return mutableBitmap;
        } catch (Throwable throwable) {
            return original;
        }
    }

    /**
     * 裁切bitmap
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        // Returns a square bitmap with the centred square of the input inside a circle, or null
        // for a null, recycled or empty bitmap. min is half the shorter side, so 300×200 gives min
        // = 100, source (50, 0, 250, 200) and a 200×200 output. An odd side loses its last pixel:
        // 301×201 still yields 200×200.
        if (bitmap == null || bitmap.isRecycled()) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width <= 0 || height <= 0) return null;

        int min = width < height ? width : height;
        min = min / 2;
        int left = width / 2 - min;
        int top = height / 2 - min;

        Rect src = new Rect(left, top, width / 2 + min, height / 2 + min);
        Rect dst = new Rect(0, 0, min * 2, min * 2);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap newBitmap = Bitmap.createBitmap(min * 2, min * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        // Adds anti-aliasing and bitmap filtering to every draw on this canvas, so the scaled
        // bitmap is filtered even though the paint never sets that flag.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        canvas.drawCircle(min, min, min, paint);
        //取交集
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);

        return newBitmap;
    }

    /**
     * bitmap 按 scaleType 绘制到 canvas
     */
    public static void drawableToCanvas(Canvas canvas, Bitmap bitmap, ImageView.ScaleType scaleType) {
        // Builds a matrix that places the bitmap on the canvas for CENTER_CROP, CENTER or
        // CENTER_INSIDE. Any other type, such as FIT_XY, leaves the identity matrix and draws the
        // bitmap unscaled at the top-left corner. A null canvas or bitmap draws nothing.
        if (canvas == null || bitmap == null) return;

        int drawableWidth = bitmap.getWidth();
        int drawableHeight = bitmap.getHeight();

        int w = canvas.getWidth();
        int h = canvas.getHeight();

        Matrix matrix = new Matrix();
        float dx = 0;
        float dy = 0;
        float scale;

        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // Compares aspect ratios by cross-multiplying instead of dividing. A relatively wider
            // bitmap is scaled to the canvas height and shifted left by half its overflow: 400×200
            // on a 100×100 canvas gives 40000 > 20000, scale 0.5 and dx = (100 − 200) × 0.5 = −50.
            // Otherwise the bitmap is scaled to the width and shifted vertically.
            if (drawableWidth * h > w * drawableHeight) {
                scale = (float) h / (float) drawableHeight;
                dx = (w - drawableWidth * scale) * 0.5f;
            } else {
                scale = (float) w / (float) drawableWidth;
                dy = (h - drawableHeight * scale) * 0.5f;
            }
            matrix.setScale(scale, scale);
            matrix.postTranslate(Math.round(dx), Math.round(dy));
        } else if (scaleType == ImageView.ScaleType.CENTER) {
            // No scaling; the bitmap is centred, may overflow on every side, and its offsets are
            // rounded to whole pixels.
            dx = Math.round((w - drawableWidth) * 0.5f);
            dy = Math.round((h - drawableHeight) * 0.5f);
            matrix.setTranslate(dx, dy);
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // Only shrinks. A bitmap that already fits is centred at scale 1; otherwise the
            // smaller ratio makes both sides fit, so 400×200 on 100×100 uses min(0.25, 0.5) = 0.25
            // and is centred with dx = 0 and dy = 25.
            if (drawableWidth <= w && drawableHeight <= h) {
                scale = 1.0f;
            } else {
                float scaleX = (float) w / (float) drawableWidth;
                float scaleY = (float) h / (float) drawableHeight;
                scale = Math.min(scaleX, scaleY);
            }

            dx = Math.round((w - drawableWidth * scale) * 0.5f);
            dy = Math.round((h - drawableHeight * scale) * 0.5f);
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);
        }

        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    /**
     * 获得ViewGroup的bitmap size
     */
    public static int getBitmapSize(ViewGroup viewGroup) {
        // Walks the hierarchy recursively and adds up getAllocationByteCount for bitmaps that
        // ImageViews hold through a BitmapDrawable. Other drawable types and non-image views add
        // nothing, and a bitmap shown by two ImageViews is counted twice. Each counted bitmap is
        // also logged with its size in kilobytes and its dimensions.
        int allSize = 0;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                allSize += getBitmapSize((ViewGroup) child);
            } else if (child instanceof ImageView) {
                Drawable drawable = ((ImageView) child).getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    allSize += getBitmapSize(bitmap);
                    LogUtil.d("bitmap byteSize=" + bitmap.getAllocationByteCount() / 1024
                            + "; size=" + bitmap.getWidth() + "x" + bitmap.getHeight());
                }
            }
        }
        return allSize;
    }

    /**
     * Renders every adapter item, not only the visible ones, into one tall bitmap and saves it as
     * a JPEG in the directory from FileUtil.getDCIMDir, with a gallery copy. Without the storage
     * write permission it asks for both storage permissions and returns; the grant callback calls
     * this method again with the same arguments. A missing or empty adapter reports failure with a
     * null path at once. Item rendering runs on the calling thread, and all item bitmaps stay in
     * memory until they are composed.
     */
    public static void recyclerView2File(final RecyclerView view, final String fileName, final OnSaveCallback callback) {
        if (PermissionHelper.lackPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.doWithPermissionCheckedAndRequest(AppContext.convert2Activity(view.getContext()), new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            }, new PermissionHelper.CommonCheckTipCallback2() {
                @Override
                public void onPermissionGranted() {
                    recyclerView2File(view, fileName, callback);
                }
            });
            return;
        }

        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            return;
        }

        final int count = adapter.getItemCount();

        Bitmap bigBitmap;
        float marginLeft = 0f;
        float marginTop = 0f;
        Paint paint = new Paint();

        final List<Bitmap> bitmaps = new ArrayList<>();

        int h = 0;

        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder unusedHolder = adapter.onCreateViewHolder(view, adapter.getItemViewType(i));
            View unusedItemView = unusedHolder.itemView;
            if (unusedItemView.getParent() != null) {
                ViewUtil.removeFromParent(unusedItemView);
            }

            // createViewHolder followed by onBindViewHolder gives each position its own freshly
            // bound holder, apart from the views the RecyclerView is showing.
            final RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);

            // The width is forced to the RecyclerView's current width while the height is
            // unspecified, so each item measures at its natural height; the RecyclerView must
            // already be laid out with a positive width.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            holder.itemView.measure(widthSpec, heightSpec);
            // Laying the item out at the origin gives it the bounds that the drawing cache and
            // draw() render.
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();

            Bitmap bitmap = holder.itemView.getDrawingCache();

            // When no drawing cache is available, the item is drawn directly into an ARGB_4444
            // bitmap of its laid-out size instead.
            if (bitmap != null) {
                bitmaps.add(bitmap);
            } else {
                bitmap = Bitmap.createBitmap(holder.itemView.getWidth(), holder.itemView.getHeight(),
                        Bitmap.Config.ARGB_4444);
                Canvas itemCanvas = new Canvas(bitmap);
                holder.itemView.draw(itemCanvas);
                bitmaps.add(bitmap);
            }

            // The running total of item heights becomes the height of the combined bitmap; it must
            // end up positive, since createBitmap rejects a zero height.
            h += holder.itemView.getMeasuredHeight();
        }

        // RGB_565 has no alpha channel, so areas that neither the background nor the items cover
        // come out black.
        bigBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), h, Bitmap.Config.RGB_565);
        Canvas bigCanvas = new Canvas(bigBitmap);

        Drawable lBackground = view.getBackground();
        if (lBackground != null) {
            // Only a GradientDrawable has its bounds stretched to the full composed size; any
            // other background is drawn with whatever bounds it already has.
            if (lBackground instanceof GradientDrawable) {
                lBackground.setBounds(0, 0, bigBitmap.getWidth(), h);
            }
            lBackground.draw(bigCanvas);
        }

        // Items are stacked top to bottom in adapter order at x = 0, each placed directly below
        // the previous one by that bitmap's height.
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap != null) {
                bigCanvas.drawBitmap(bitmap, marginLeft, marginTop, paint);
                marginTop += bitmap.getHeight();
            }
        }

        final Bitmap finalBigBitmap = bigBitmap;
        // Encoding and the gallery copy run on a background thread; the callback is then posted to
        // the main thread with the save result and the file's absolute path.
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                final File savePath = new File(FileUtil.getDCIMDir(), fileName);
                final boolean success = BitmapUtil.drawableToFile(finalBigBitmap, savePath,
                        Bitmap.CompressFormat.JPEG, 80, true);
                LogUtil.d("savePath=" + savePath.getAbsolutePath());
                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(success, savePath.getAbsolutePath());
                        }
                    }
                });
            }
        });

    }

    /**
     * Draws the view as currently laid out into an RGB_565 bitmap of its size and saves it the way
     * recyclerView2File does: JPEG at quality 80 in the directory from FileUtil.getDCIMDir, copied
     * to the gallery, with the result delivered on the main thread. The view must have a positive
     * width and height, and pixels it leaves transparent come out black. The permission branch
     * calls this method again after a grant.
     */
    public static void viewToFile(final View rootLy/*layout*/, final String fileName, final OnSaveCallback callback) {
        if (PermissionHelper.lackPermission(rootLy.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.doWithPermissionCheckedAndRequest(AppContext.convert2Activity(rootLy.getContext()),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new PermissionHelper.CommonCheckTipCallback2() {
                        @Override
                        public void onPermissionGranted() {
                            viewToFile(rootLy, fileName, callback);
                        }
                    });
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(rootLy.getWidth(), rootLy.getHeight(), Bitmap.Config.RGB_565);
        LogUtil.d("width=" + rootLy.getWidth() + "; height=" + rootLy.getHeight() + "; size=" + bitmap.getByteCount());
        Canvas canvas = new Canvas(bitmap);
        rootLy.draw(canvas);
        final Bitmap finalBitmap = bitmap;
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                final File file = new File(FileUtil.getDCIMDir(), fileName);
                final boolean success = BitmapUtil.drawableToFile(finalBitmap, file, Bitmap.CompressFormat.JPEG, 80, true);
                LogUtil.d("savePath=" + file.getAbsolutePath());
                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(success, file.getAbsolutePath());
                        }
                    }
                });
            }
        });
    }

    /**
     * Writes the bytes exactly as given, so data must already be an encoded image for the file to
     * open as one. Returns false, after logging the stack trace, on any IOException; the finally
     * block closes the stream again, which matters when write throws before the first close.
     */
    public static boolean cameraData2File(byte[] data, File outputFile) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outputFile);
            outputStream.write(data);
            outputStream.close();
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return true;
    }

    /**
     * Receives the processed bitmap and the path of the temporary file viewShot wrote.
     */
    public interface ShotCallback {
        void onShotComplete(Bitmap bitmap, String filePath);
    }

    /**
     * Gets whether the file was written and its absolute path; in the shown code the path is null
     * only when recyclerView2File finds no items.
     */
    public interface OnSaveCallback {
        void onResult(boolean success, String savePath);
    }

    /**
     * Keeps the view's own background, so the shot is written as PNG and keeps its transparency.
     */
    public static void viewShotShare(@NonNull final View view, @Nullable final ShotCallback shotCallback) {
        viewShot(view, false, shotCallback);
    }

    /**
     * @param view            控件
     * @param fillWithWhite   是否填充白色背景
     * @param shotCallback    回调
     */
    public static void viewShot(@NonNull final View view, final boolean fillWithWhite,
                                @Nullable final ShotCallback shotCallback) {
        // Captures the view's drawing cache on the calling thread. A background thread then
        // applies the view's scaleX and rotation and writes a timestamp-named file into the
        // directory from FileUtil.getTempCacheDir. With fillWithWhite the background is briefly
        // replaced by white and the file is a JPEG at quality 80; otherwise it is a PNG, a
        // lossless format for which quality 100 has no effect. The callback runs on the main
        // thread before the cache is destroyed and the background restored.
        final Drawable originalBackground = view.getBackground();
        if (fillWithWhite) {
            view.setBackground(new ColorDrawable(Color.WHITE));
        }

        view.buildDrawingCache();
        final Bitmap bitmap = view.getDrawingCache();
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                Bitmap newBitmap = bitmap;

                float scale = view.getScaleX();
                // A scale within 1% of 1 counts as unscaled, and scaleX alone is applied to both
                // axes.
                if (scale > 1.01f || scale < 0.99f) {
                    newBitmap = BitmapUtil.scaleBitmap(bitmap, view.getScaleX());
                }

                // 角度过大才处理旋转
                if (view.getRotation() > 1.0f || view.getRotation() < -1.0f) {
                    newBitmap = BitmapUtil.rotateBitmap(newBitmap, view.getRotation());
                }

                final File file;
                final Bitmap finalNewBitmap;
                if (fillWithWhite) {
                    file = new File(FileUtil.getTempCacheDir(view.getContext()), System.currentTimeMillis() + ".jpg");
                    BitmapUtil.drawableToFile(newBitmap, file, Bitmap.CompressFormat.JPEG, 80);
                } else {
                    file = new File(FileUtil.getTempCacheDir(view.getContext()), System.currentTimeMillis() + ".png");
                    BitmapUtil.drawableToFile(newBitmap, file, Bitmap.CompressFormat.PNG, 100);
                }
                finalNewBitmap = newBitmap;

                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The callback runs before destroyDrawingCache because, when no scaling or
                        // rotation was applied, finalNewBitmap is the cache bitmap itself, which
                        // destroyDrawingCache releases; receivers should copy it if they need it
                        // after this call.
                        if (shotCallback != null) {
                            shotCallback.onShotComplete(finalNewBitmap, file.getAbsolutePath());
                        }
                        view.destroyDrawingCache();
                        if (fillWithWhite) {
                            // The background that was there before the white fill is restored
                            // afterwards.
                            view.setBackground(originalBackground);
                        }
                    }
                });
            }

        });
    }

    /**
     * Returns the shared folder name, setting it to "Download" first when it is empty; the value
     * names the gallery subfolder for both gallery-save methods.
     */
    public static String getFolderName() {
        if (TextUtils.isEmpty(folderName)) {
            folderName = "Download";
        }
        return folderName;
    }

    /**
     * 尝试保存文件至相册
     */
    public static boolean save2Gallery(String path) {
        // Copies an image file into a public media folder under a new name "<millis>.<type>"; the
        // type comes from ImageUtil and falls back to jpeg when empty. On Q and later it inserts a
        // MediaStore row under Pictures/<folder>/ and streams the file into it. Earlier versions
        // copy the file into <external storage>/<folder>/ and register the source path through
        // UriUtil. Returns true only when the copy completes.
        String dir = getFolderName();

        String fileName = System.currentTimeMillis() + "";
        String imageType = ImageUtil.getImageTypeWithMime(path);
        if (TextUtils.isEmpty(imageType)) {
            // 类型会拼在 "image/" 之后并作为扩展名使用
            imageType = "jpeg";
        }
        fileName = fileName + "." + imageType;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = AppContext.get().getContentResolver();
            ContentValues values = new ContentValues();
            // 设置文件名
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + imageType);
            // 照片存储目录：Pictures/<dir>/
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir + "/");
            // 直接插入，会在上述目录下生成照片
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // 下面就是读写操作了
            OutputStream os = null;
            BufferedInputStream inputStream = null;
            try {
                // Opening the source can raise FileNotFoundException, which is an IOException, so
                // a missing file makes the method return false.
                inputStream = new BufferedInputStream(new FileInputStream(path));
                if (insertUri != null) {
                    os = resolver.openOutputStream(insertUri);
                }
                // A null stream means either the insert returned no row or no stream could be
                // opened for it; both cases report false.
                if (os == null) {
                    return false;
                }
                // Copies in 4 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[4 * 1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                os.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // The target path is the external storage root plus the folder, for example
            // <root>/Download/<millis>.jpeg.
            String DCIMPath = Environment.getExternalStorageDirectory() + "/" + dir + "/";
            FileUtil.createFileByDeleteOldFile(DCIMPath + fileName);
            boolean isSuccess = FileUtil.copyFile(new File(path), DCIMPath, fileName);
            // Media-store registration happens only after a successful copy, and it is given the
            // source path.
            if (isSuccess) {
                UriUtil.saveImgToMediaStore(AppContext.get(), path);
            }
            return isSuccess;
        }
    }

    /**
     * 保存文件至相册
     */
    public static String getSaveGalleryImagePath(Context context, String srcImgFile) {
        // Uses the same naming and Q-and-later MediaStore insert as save2Gallery, but returns a
        // path string instead of a flag, and "" on any failure on that branch. Below Q it copies
        // the file into the directory from FileUtil.getTempCacheDir for context, registers that
        // copy through UriUtil when copyfile returns 0, and returns srcImgFile unchanged whatever
        // the copy result.
        String dir = getFolderName();
        String fileName = System.currentTimeMillis() + "";
        String imageType = ImageUtil.getImageTypeWithMime(srcImgFile);
        if (TextUtils.isEmpty(imageType)) {
            imageType = "jpeg";
        }
        fileName = fileName + "." + imageType;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = AppContext.get().getContentResolver();
            ContentValues values = new ContentValues();
            // 设置文件名
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + imageType);
            // 照片存储目录：Pictures/<dir>/
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir + "/");
            // 直接插入，会在上述目录下生成照片
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // 下面就是读写操作了
            OutputStream os = null;
            BufferedInputStream inputStream = null;
            try {
                inputStream = new BufferedInputStream(new FileInputStream(srcImgFile));
                if (insertUri != null) {
                    os = resolver.openOutputStream(insertUri);
                }
                if (os == null) {
                    return "";
                }
                byte[] buffer = new byte[4 * 1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                os.flush();
                // Yields, for example, "Download/<millis>.jpeg", which is relative to the Pictures
                // directory named in RELATIVE_PATH and leaves out the Pictures/ prefix.
                return dir + "/" + fileName;
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            File file = new File(FileUtil.getTempCacheDir(context), fileName);
            // copyfile reports its outcome as an int, and only 0 leads to registration.
            int bitmap = FileUtil.copyfile(srcImgFile, file.getAbsolutePath(), true);
            LogUtil.d("bitmap :" + bitmap);
            if (bitmap == 0) {
                UriUtil.saveImgToMediaStore(AppContext.get(), file.getAbsolutePath());
            }
            return srcImgFile;
        }
    }

}

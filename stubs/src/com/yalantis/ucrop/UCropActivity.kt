/*
 * Stand-in for uCrop's crop page (com.yalantis.ucrop, which no registry reached here serves). It
 * shows no crop frame: it decodes the image at the input Uri, cuts the centre to the requested
 * aspect ratio (AspectRatioX:AspectRatioY), scales it down to fit MaxSizeX by MaxSizeY, writes it
 * as JPEG to the output file Uri (uCrop's output is a file) and answers that Uri under the same
 * extra name uCrop uses. The toolbar extras are read by no one.
 */
package com.yalantis.ucrop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import kotlin.math.min
import kotlin.math.roundToInt

class UCropActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        val output = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        val source = input?.let { uri ->
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        if (source == null || output == null) {
            setResult(RESULT_CANCELED)
        } else {
            val ratio = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 1f) /
                intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1f)
            val cropWidth = min(source.width, (source.height * ratio).roundToInt())
            val cropHeight = min(source.height, (source.width / ratio).roundToInt())
            val cropped = Bitmap.createBitmap(
                source,
                (source.width - cropWidth) / 2,
                (source.height - cropHeight) / 2,
                cropWidth,
                cropHeight
            )
            val scale = min(
                1f,
                min(
                    intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", cropWidth) / cropWidth.toFloat(),
                    intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", cropHeight) / cropHeight.toFloat()
                )
            )
            val scaled = Bitmap.createScaledBitmap(
                cropped,
                (cropWidth * scale).roundToInt(),
                (cropHeight * scale).roundToInt(),
                true
            )
            File(output.path!!).outputStream().use {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            setResult(RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", output))
        }
        finish()
    }
}

/*
 * Stand-in for uCrop's crop page (com.yalantis.ucrop, which no registry reached here serves). It
 * crops nothing: the image at the input Uri is written as it is to the output file Uri (uCrop's
 * output is a file), which comes back under the same extra name uCrop uses. The toolbar and size
 * extras are read by no one.
 */
package com.yalantis.ucrop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.File

class UCropActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        val output = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        if (input == null || output == null) {
            setResult(RESULT_CANCELED)
        } else {
            contentResolver.openInputStream(input)?.use { from ->
                File(output.path!!).outputStream().use { from.copyTo(it) }
            }
            setResult(RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", output))
        }
        finish()
    }
}

package storage

import android.content.Context
import java.io.File

/**
 * A file of the app's own storage by its number (its name in the code is a hidden string): 26 is the famous
 * attractions list that the main screen's load keeps and the famous screens read.
 */
class FileLocator(private val context: Context, private val index: Int) {
    fun getFile(): File = File(context.filesDir, "file_$index.json")
}

package app.decor

import java.io.File

object FileFinder {

    /**
     * Returns the directory holding name: path itself, or one direct subdirectory. Returns "" when
     * nothing matches or path is a file or missing.
     */
    fun findFile(path: String, name: String): String {
        val file = File(path)

        return when {
            // Check if the file exists and get the list of files
            file.exists() && !file.isFile -> {
                // listFiles gives null on an I/O error, which is treated as not found.
                val files = file.listFiles()

                // Check if the file we are looking for exists
                val isFileExist = files?.find { it.name == name } != null

                when {
                    isFileExist -> {
                        // File we are searching for exists in current directory
                        path
                    }

                    else -> {
                        // It's either a root dir with nested folders or directory with files
                        files?.forEach { file ->
                            if (file.isDirectory) {
                                // Only one level down is searched; deeper folders are never
                                // checked.
                                val plainFiles = file.list()

                                // Find if plainFiles contain the file we are searching for
                                if (plainFiles?.contains(name) == true) {
                                    // The first match in listFiles order wins, and that order is
                                    // unspecified.
                                    return path + File.separator + file.name
                                }
                            }
                        }
                        ""
                    }
                }
            }

            // The path is a file, or doesn't exist
            else -> {
                ""
            }
        }
    }
}

/*
 * Private subclass forwarding two files and a name to BaseFileReference.
 */
package unnamed

import java.io.File

private class FileReference(file: File, secondFile: File, name: String) :
  BaseFileReference(file, secondFile, name)

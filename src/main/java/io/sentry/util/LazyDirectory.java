/*
 * Wraps a directory path in a File that is built once, at construction.
 */
package io.sentry.util;

import java.io.File;

public final class LazyDirectory {

  public final File file;

  public LazyDirectory(final String directoryPath) {
    this.file = new File(directoryPath);
  }
}

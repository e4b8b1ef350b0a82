/*
 * Builds the path directory/baseName.pb and wraps it in a File, taking both parts from lazy
 * providers that are evaluated on the first get.
 */
package unnamed;

import java.io.File;

public final class PbFile {
    public final Executor3 dispatcher = DefaultExecutor.INSTANCE;
    public final PathProvider directory;
    public final PathProvider baseName;

    public PbFile(FileInfo info, String name) {
        this.directory = Lazies.lazy(new DirectoryResolver(this, info));
        this.baseName = Lazies.lazy(new StringBytesProvider(this, name));
    }

    public final File resolveFile() {
        String dir = (String) this.directory.get();
        String base = (String) this.baseName.get();
        // The capacity adds one for the slash and three for the extension, and String.valueOf
        // counts a null part as the four characters of null.
        StringBuilder sb = new StringBuilder(String.valueOf(dir).length() + 1 + String.valueOf(base).length() + 3);
        String path = StringConcat.concat(sb, dir, "/", base, ".pb");

        return new File(path);
    }
}

/*
 * Glide Resource that just holds a non-null File. get returns that file, recycle releases nothing,
 * and the size reported to the cache is a constant 1.
 */
package app.loader.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public final class FileDataFetcher implements Resource {

    public FileDataFetcher(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final void recycle() {
        // Do nothing.
    }

    @Override
    public final Class getResourceClass() {
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    public final Object file;
}
